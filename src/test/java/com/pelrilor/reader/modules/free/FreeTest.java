/*
 * Drives the free-books screen and then one section's "more" screen. The test starts FreeActivity
 * and follows the started intent with Screens.follow. It waits for three section children and
 * checks their flattened texts for order and for the first books shown. It then clicks the third
 * section's header to open FreeMoreActivity, waits for its rows, and clicks one row to read the
 * book id it hands on. The h1600dp qualifier gives a tall screen, so more rows are laid out at
 * once.
 */
package com.pelrilor.reader.modules.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.free.view.FreeActivity;
import com.pelrilor.reader.modules.freemore.view.FreeMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Free books: the sections in type order, and a section's "more" list that ends at a short page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FreeTest {

    /**
     * Casts the adapter to BaseRefreshAdapter and reads its getAdapterItemCount. The cast throws
     * ClassCastException if the list holds any other adapter.
     */
    private static int rows(RecyclerView list) {
        return ((BaseRefreshAdapter<?, ?>) list.getAdapter()).getAdapterItemCount();
    }

    @Test
    public void sectionsInTypeOrderAndMoreOpensTheSectionsBooks() {
        FreeActivity.start(RuntimeEnvironment.getApplication());
        FreeActivity free = Screens.follow(FreeActivity.class);
        RecyclerView sections = free.findViewById(R.id.recycler_view);
        // waitFor reports whether the condition came true, so the assertion fails if three
        // sections never appear.
        assertTrue(Screens.waitFor(() -> sections.getChildCount() == 3));
        List<String> texts = Screens.texts(sections);
        assertTrue(texts.toString(), texts.indexOf("今日免费") == 0 && texts.indexOf("男生免费") < texts.indexOf("女生免费"));
        // today's strip holds every free book; the man's and woman's sections their own
        RecyclerView today = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.free_section_list);
        // The first section holds its own horizontal list, and that list must hold six books.
        assertEquals(6, today.getAdapter().getItemCount());
        // Indexes 3 and 4 fall after the first section's header texts, so they are its first two
        // book titles.
        assertEquals(Arrays.asList("万古灵尊", "都市之巅"), texts.subList(3, 5));
        int man = texts.indexOf("男生免费");
        // Each section puts its first title and author line three texts after its own heading.
        assertEquals(Arrays.asList("万古灵尊", "作者：青衫"), texts.subList(man + 3, man + 5));
        int woman = texts.indexOf("女生免费");
        assertEquals(Arrays.asList("锦绣嫡女", "作者：素心"), texts.subList(woman + 3, woman + 5));
        assertEquals("南风知我意", texts.get(texts.size() - 3));

        View header = sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.header_more_layout);
        header.performClick();
        FreeMoreActivity more = Screens.follow(FreeMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.recycler_view);
        // Three rows are expected on the "more" screen, so the paging stops at this short page.
        assertTrue(Screens.waitFor(() -> rows(list) == 3));
        assertEquals(Arrays.asList("女生免费", "锦绣嫡女", "作者：素心"), Screens.texts(more.getWindow().getDecorView()).subList(0, 3));
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("星光与你", "南风知我意")));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Clicking the third row starts an intent whose bookId extra is "2007".
        assertEquals("2007", Screens.startedIntent().getStringExtra("bookId"));
    }
}
