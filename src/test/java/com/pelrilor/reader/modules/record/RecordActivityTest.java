/*
 * Checks the reading-history screen, RecordActivity, against the test server helpers imported from
 * ReadActivityTest. One test records twelve books' chapter updates on the server, then checks
 * paging of the history list and that a row's add button moves the book to the local shelf and the
 * server's bookcase. The other test starts with no history and follows the empty view's link to
 * the store tab. Both begin with Screens.freshTourist() and open the screen through open().
 */
package com.pelrilor.reader.modules.record;

import static com.pelrilor.reader.modules.read.ReadActivityTest.server;
import static com.pelrilor.reader.modules.read.ReadActivityTest.serverHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.record.view.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Starts the activity from the application context, takes the started instance from
     * Screens.follow, and waits until its loading view is not visible, so callers see the first
     * page or the empty view.
     */
    private static RecordActivity open() {
        RecordActivity.start(RuntimeEnvironment.getApplication());
        RecordActivity record = Screens.follow(RecordActivity.class);
        Screens.waitFor(() -> record.findViewById(R.id.loadingView).getVisibility() != View.VISIBLE);
        return record;
    }

    @Test
    public void historyIsPagedAndARowGoesToTheShelf() throws IOException {
        Screens.freshTourist();
        BookRepository.getInstance().deleteCollBook();
        // One update call per book, with a chapter id of bookId plus "01", e.g. 1001 gives 100101;
        // 2005, sent last, is the row later found at the top.
        for (String id : "1001 1002 1003 1004 1005 1006 1007 2001 2002 2003 2004 2005".split(" ")) {
            server("api/book/update?bookId=" + id + "&chapterId=" + id + "01");
        }
        RecordActivity record = open();
        RecyclerView rows = record.findViewById(R.id.recycler_view);
        // the newest first, ten a page; the list's last row is the load-more footer
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("星光与你", Screens.texts(rows.getChildAt(0)).get(0));
        rows.scrollBy(0, 10_000);
        // Scrolling past the end loads the second page: the two remaining books join the ten, plus
        // the footer, for 13 items.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 13));

        rows.scrollToPosition(0);
        Screens.waitFor(() -> true);
        // Row 0 is the newest entry, book 2005. Adding it to the shelf drops it from the history,
        // which leaves 12 items.
        rows.getChildAt(0).findViewById(R.id.add_bookcase).performClick();
        assertTrue(Screens.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(12, rows.getAdapter().getItemCount());
        assertFalse(Screens.texts(rows).contains("星光与你"));
        assertTrue(BookRepository.getInstance().hasCollBook("2005"));
        // The add is also posted to the server's bookcase endpoint with that book id.
        assertTrue(serverHas("api/book/bookcase", "\"bookId\":\"2005\""));
    }

    @Test
    public void noHistoryLeadsToTheStore() {
        Screens.freshTourist();
        RecordActivity record = open();
        // With no history the empty view shows. Its link starts MainActivity on the R.id.book_case
        // tab and finishes this screen.
        assertEquals(View.VISIBLE, record.findViewById(R.id.rl_empty_view).getVisibility());
        assertTrue(Screens.texts(record.getWindow().getDecorView()).contains("还没有看过书哟，去找本书"));
        record.findViewById(R.id.tv_target).performClick();
        Intent store = Screens.startedIntent();
        assertEquals(MainActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(R.id.book_case, store.getIntExtra("index", 0));
        assertTrue(record.isFinishing());
    }
}
