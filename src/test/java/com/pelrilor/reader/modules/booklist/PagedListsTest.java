package com.pelrilor.reader.modules.booklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.booklist.view.BookListActivity;
import com.pelrilor.reader.modules.freemore.view.FreeMoreActivity;
import com.pelrilor.reader.modules.frequency.view.FrequencyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The paged book lists: a section's list (BookListActivity) pages up to its total, one sex's list
 * (FrequencyActivity) ends at a short page; pull-down starts both again; a book opens its details.
 * These and the free list of one sex (FreeMoreActivity) show the error view when the first load fails.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListsTest {

    private static int rows(RecyclerView list) {
        return ((BaseRefreshAdapter<?, ?>) list.getAdapter()).getAdapterItemCount();
    }

    /** Lets a second of real time pass, so that a request nobody should make would have arrived. */
    private static void settle() {
        // Uses real time, since the server's replies do not depend on looper time.
        long end = System.nanoTime() + 1_000_000_000L;
        Screens.waitFor(() -> System.nanoTime() > end);
    }

    /** Pulls down, then checks the list holds the first page again and its first book opens. */
    private static void pullDownAndOpenFirst(BaseRefreshLceActivity<?, ?, ?> activity, int firstPage, String bookId) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Calls the listener directly instead of dragging. The refresh replaces the list with the
        // first page rather than appending to it.
        activity.getRefreshView().onRefresh();
        settle();
        assertEquals(firstPage, rows(list));
        list.scrollToPosition(0);
        // Rows are laid out on the looper, so the holder appears only after a step.
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a row starts the detail screen with the book id as an extra.
        assertEquals(bookId, Screens.startedIntent().getStringExtra("bookId"));
    }

    @Test
    public void sectionListPagesUpToTheTotal() {
        BookListActivity.start(RuntimeEnvironment.getApplication(), "主编力荐", 2);
        BookListActivity activity = Screens.follow(BookListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page brings 10 books.
        assertTrue(Screens.waitFor(() -> rows(list) == 10));
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // The title comes first, then the first book's name and its author.
        assertEquals(Arrays.asList("主编力荐", "九霄神帝", "作者：墨上尘"), texts.subList(0, 3));

        // section 2 holds 12 books: the second page brings 2, then the total is reached
        list.scrollBy(0, 100000);
        assertTrue(Screens.waitFor(() -> rows(list) == 12));
        // Scrolling up and down again would start another load if one were still due. After
        // settling, the count must still be 12.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(12, rows(list));
        // texts sees only attached rows, so these two are books near the end of the list.
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("星河剑主", "凤栖梧桐")));

        pullDownAndOpenFirst(activity, 10, "1002");
    }

    @Test
    public void sexListShowsThatSexAndEndsAtAShortPage() {
        FrequencyActivity.start(RuntimeEnvironment.getApplication(), 1, "女频");
        FrequencyActivity activity = Screens.follow(FrequencyActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 7 books make a short page, so the list ends there.
        assertTrue(Screens.waitFor(() -> rows(list) == 7));
        assertEquals(Arrays.asList("女频", "凤栖梧桐", "作者：花间月"), Screens.texts(activity.getWindow().getDecorView()).subList(0, 3));

        list.scrollBy(0, 100000);
        settle();
        // Scrolling to the end after a short page loads nothing more.
        assertEquals(7, rows(list));
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("星光与你", "时光微凉", "南风知我意")));

        pullDownAndOpenFirst(activity, 7, "2001");
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorView() {
        Screens.serverDown(() -> {
            // Each start is followed at once, so the queue holds only that screen's intent.
            BookListActivity.start(RuntimeEnvironment.getApplication(), "主编力荐", 2);
            Activity bookList = Screens.follow(BookListActivity.class);
            FrequencyActivity.start(RuntimeEnvironment.getApplication(), 1, "女频");
            Activity frequency = Screens.follow(FrequencyActivity.class);
            FreeMoreActivity.start(RuntimeEnvironment.getApplication(), "女生免费", 1);
            Activity freeMore = Screens.follow(FreeMoreActivity.class);
            for (Activity activity : Arrays.asList(bookList, frequency, freeMore)) {
                // The activity's text identifies the one that failed. Loading must be hidden once
                // the error shows.
                assertTrue(activity.toString(), Screens.waitFor(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
                assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
            }
        });
    }
}
