/*
 * Drives the store tab of MainActivity under Robolectric, opened by passing R.id.book_case as the
 * "index" extra, and checks what each tap starts. The first test waits until the section titles
 * "热门连载" and "新书上架" both appear. It then taps the banner, the four category tiles, the centre grid
 * and its header, and each further section. Each started intent is compared as a "ShortName
 * extras" string. The second test opens the store while the server is down, expects the error view
 * in place of the content, and checks that tapping the error view loads the data.
 */
package com.pelrilor.reader.modules.recomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.modules.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The store tab: banner, category tiles, centre grid, further sections, failed first load. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * setup() creates, starts and resumes the activity, and the "index" extra picks the tab it
     * shows.
     */
    private static MainActivity store() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", R.id.book_case);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * The store counts as loaded only once both further-section titles are among the window's
     * texts, so the test waits on this before touching any list.
     */
    private static boolean loaded(MainActivity main) {
        return Screens.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("热门连载", "新书上架"));
    }

    /**
     * Reduces the last started intent to "ShortName extras" so one string comparison checks both
     * the target and its arguments. The greedy regex strips everything up to the last dot, so
     * "a.b.FreeActivity" becomes "FreeActivity", and an intent without extras prints "null".
     */
    private static String started() {
        Intent intent = Screens.startedIntent();
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getExtras();
    }

    @Test
    public void storeShowsSectionsAndOpensBooksListsAndCategories() {
        MainActivity main = store();
        assertTrue(Screens.waitFor(() -> loaded(main)));

        // banner: the covers of the banner section (type 1); a tap opens the shown book's details
        ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0).performClick();
        String banner = started();
        // Any of four ids is accepted, so the check does not depend on which banner cover sits at
        // child 0.
        assertTrue(banner, banner.matches("BookDetailActivity Bundle\\[\\{bookId=(1001|2001|1006|2003)}]"));

        RecyclerView tiles = main.findViewById(R.id.category);
        // Tiles are expected in adapter order: two frequency pages with sex 0 and 1 and their
        // titles, then two screens started without extras.
        String[] expected = {"FrequencyActivity Bundle[{sex=0, title=男频}]", "FrequencyActivity Bundle[{sex=1, title=女频}]",
                "FreeActivity null", "MemberCenterActivity null"};
        for (int i = 0; i < 4; i++) {
            // Each tap is checked right after it, pairing tile i with expected[i].
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(expected[i], started());
        }

        // centre grid: 6 books of type 2 (total 12, so "查看更多" shows)
        RecyclerView center = main.findViewById(R.id.center);
        assertEquals(6, center.getAdapter().getItemCount());
        View header = main.findViewById(R.id.header);
        assertEquals("主编力荐", ((TextView) header.findViewById(R.id.header_type_name)).getText());
        // The header's more link passes the grid's type 2 and the header's own title to the book
        // list.
        header.findViewById(R.id.header_more_layout).performClick();
        assertEquals("BookListActivity Bundle[{TYPE_KEY=2, TITLE_KEY=主编力荐}]", started());
        center.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 of the grid is the book with id 1002.
        assertEquals("BookDetailActivity Bundle[{bookId=1002}]", started());

        // further sections, in either order: header, books; "更多" for its own type, hidden under 10
        RecyclerView others = main.findViewById(R.id.other_list);
        // Each section gives a header row at an even position and a books row right after it,
        // which is why the loop steps by two.
        assertEquals(4, others.getAdapter().getItemCount());
        for (int i = 0; i < 4; i += 2) {
            View section = others.findViewHolderForAdapterPosition(i).itemView;
            RecyclerView books = others.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(R.id.recycler_view);
            String name = ((TextView) section.findViewById(R.id.header_type_name)).getText().toString();
            View more = section.findViewById(R.id.header_more_layout);
            // every reply rebinds every row: the section's books keep one divider
            assertEquals(1, books.getItemDecorationCount());
            // Sections are told apart by title. The 10-book section is checked through its more
            // link and the 5-book section through its first book, so both kinds of tap are
            // covered.
            if (name.equals("热门连载")) {
                assertEquals(10, books.getAdapter().getItemCount());
                more.performClick();
                assertEquals("BookListActivity Bundle[{TYPE_KEY=3, TITLE_KEY=热门连载}]", started());
            } else {
                assertEquals("新书上架", name);
                assertEquals(5, books.getAdapter().getItemCount());
                assertEquals(View.GONE, more.getVisibility());
                books.findViewHolderForAdapterPosition(0).itemView.performClick();
                assertEquals("BookDetailActivity Bundle[{bookId=2007}]", started());
            }
        }
        List<String> texts = Screens.texts(main.findViewById(R.id.other_list));
        // Titles and "作者：" author lines from both sections must be rendered inside the list. On
        // failure the whole text list is printed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("神医归来", "作者：秦川", "南风知我意", "作者：七月")));
    }

    @Test
    public void failedFirstLoadShowsErrorViewAndATapLoadsAgain() {
        // A one-element array lets the lambda assign the activity, since a captured local must be
        // effectively final.
        MainActivity[] main = new MainActivity[1];
        // Creation and the wait for the error view run inside serverDown, so the first load fails;
        // the retry tap below runs after the block returns.
        Screens.serverDown(() -> {
            main[0] = store();
            assertTrue(Screens.waitFor(() -> main[0].findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
        });
        assertEquals(View.GONE, main[0].findViewById(R.id.contentView).getVisibility());

        main[0].findViewById(R.id.errorView).performClick();
        assertTrue(Screens.waitFor(() -> loaded(main[0])));
        assertEquals(View.GONE, main[0].findViewById(R.id.errorView).getVisibility());
        // After the retry the centre grid holds the same 6 books as a normal first load.
        assertEquals(6, ((RecyclerView) main[0].findViewById(R.id.center)).getAdapter().getItemCount());
    }
}
