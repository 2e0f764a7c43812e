/*
 * Opens MainActivity on the tab chosen by R.id.book_sort, waits for the categories to load, and
 * checks the titles in order, the hidden back button and where a tile leads. A woman tile's intent
 * carries sex 1 and the category name. A man tile is followed into FrequencyActivity, whose list
 * is checked for its header texts, books and footer.
 */
package com.pelrilor.reader.modules.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.modules.frequency.view.FrequencyActivity;
import com.pelrilor.reader.modules.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The categories tab: woman and man grids under their titles; a tile opens that sex and category. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void gridsShowTheCategoriesOfEachSexAndATileOpensItsBooks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", R.id.book_sort);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits for "都市", the last category, then compares every text in the container in order:
        // page title, then each sex's title followed by its categories.
        assertTrue(Screens.waitFor(() -> Screens.texts(main.findViewById(R.id.container)).contains("都市")));
        assertEquals(Arrays.asList("分类", "女生分类", "古代言情", "现代言情", "男生分类", "玄幻", "都市"),
                Screens.texts(main.findViewById(R.id.container)));
        assertEquals(View.GONE, main.findViewById(R.id.container).findViewById(R.id.iv_back).getVisibility());

        RecyclerView woman = main.findViewById(R.id.woman);
        // Position 1 is the grid's second category, "现代言情" for the woman grid.
        woman.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = Screens.startedIntent();
        // The default -1 differs from any sex value the tests use, so a missing extra fails the
        // check.
        assertEquals(1, started.getIntExtra("sex", -1));
        assertEquals("现代言情", started.getStringExtra("cate_name"));

        RecyclerView man = main.findViewById(R.id.man);
        man.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The man tile is followed into the started activity, whose list counts as loaded once it
        // holds more than one item.
        FrequencyActivity books = Screens.follow(FrequencyActivity.class);
        RecyclerView list = books.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() > 1));
        // The page's first three texts are the category title, then a book title and its author
        // line.
        assertEquals(Arrays.asList("都市", "都市之巅", "作者：江南烟"), Screens.texts(books.getWindow().getDecorView()).subList(0, 3));
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("神医归来", "城南旧事录")));
        assertEquals(4, list.getAdapter().getItemCount()); // 3 books and the footer
    }
}
