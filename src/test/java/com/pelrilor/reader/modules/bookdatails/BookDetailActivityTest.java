/*
 * Drives the book detail screen against the stub API server. One test checks that book 1001's
 * fields and recommendations appear, adds the book to the shelf and removes it again on both the
 * server and the local store, then starts the reader and the member center. The other takes the
 * server down to check that a failed add leaves everything as it was and that a failed first load
 * shows an error view, then brings the server back and retries from that view. Each test starts
 * with Screens.freshTourist and an empty local shelf, so the shelf state from the other test
 * cannot leak in.
 */
package com.pelrilor.reader.modules.bookdatails;

import static com.pelrilor.reader.modules.read.ReadActivityTest.server;
import static com.pelrilor.reader.modules.read.ReadActivityTest.serverHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.read.view.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    private static BookDetailActivity open(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", bookId);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // open returns once the favirate view is visible or after 10 s; callers then read the
        // screen without further waiting.
        Screens.waitFor(() -> detail.findViewById(R.id.favirate).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * The add button's label is the test's view of shelf state: "+加入书架" means not shelved and
     * "-已在书架" means shelved.
     */
    private static String button(BookDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.add_into_bookcase)).getText().toString();
    }

    @Test
    public void showsTheBookAddsRemovesAndStartsReading() throws IOException {
        Screens.freshTourist();
        BookRepository.getInstance().deleteCollBook();
        BookDetailActivity detail = open("1001");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("星河剑主", "作者：云中客", "分类：玄幻", "版权来源：青云文学")));
        assertEquals("少年林远自边陲小镇出发，手持一柄残剑，踏上寻找星河剑宗的道路。",
                ((TextView) detail.findViewById(R.id.etv)).getText().toString());
        // guess you like: the other books of the category, at most 6
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(texts.containsAll(List.of("九霄神帝", "万古灵尊", "荒原行者")));
        assertEquals("+加入书架", button(detail));

        detail.findViewById(R.id.add_into_bookcase).performClick();
        // The label changes only after the request completes, so waiting for it also means the
        // server and local store have been updated.
        assertTrue(Screens.waitFor(() -> button(detail).equals("-已在书架")));
        assertTrue(serverHas("api/book/bookcase", "\"bookId\":\"1001\""));
        assertTrue(BookRepository.getInstance().hasCollBook("1001"));

        detail.findViewById(R.id.add_into_bookcase).performClick();
        assertTrue(Screens.waitFor(() -> button(detail).equals("+加入书架")));
        // The second click removes the book from the server's shelf and from the local repository.
        assertFalse(server("api/book/bookcase").contains("1001"));
        assertFalse(BookRepository.getInstance().hasCollBook("1001"));

        detail.findViewById(R.id.start_reader).performClick();
        // peekNextStartedActivity leaves the intent queued, so startedIntent on the next line can
        // still take it.
        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent read = Screens.startedIntent();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("星河剑主", ((CollBookBean) read.getSerializableExtra("extra_coll_book")).getBookName());
        // The default of true makes this fail if the extra is missing, so it proves the extra was
        // sent as false.
        assertFalse(read.getBooleanExtra("extra_is_collected", true));

        detail.findViewById(R.id.kt_vip).performClick();
        // The member center starts during the click itself, so no wait is needed before reading
        // the intent.
        assertEquals(MemberCenterActivity.class.getName(), Screens.startedIntent().getComponent().getClassName());
    }

    @Test
    public void failuresShowErrorsAndChangeNothing() {
        Screens.freshTourist();
        BookRepository.getInstance().deleteCollBook();
        BookDetailActivity detail = open("2002");
        // A one-element array lets the lambda store the activity it builds, since captured locals
        // must be effectively final.
        BookDetailActivity[] failed = new BookDetailActivity[1];
        Screens.serverDown(() -> {
            detail.findViewById(R.id.add_into_bookcase).performClick();
            assertTrue(Screens.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("+加入书架", button(detail));
            // The failed add writes nothing locally either, so the shelf stays empty.
            assertTrue(BookRepository.getInstance().getCollBooks().isEmpty());

            // A second detail screen is built while the server is still down, so its first load
            // fails and it shows the error view.
            failed[0] = Robolectric.buildActivity(BookDetailActivity.class, detail.getIntent()).setup().get();
            assertTrue(Screens.waitFor(() -> failed[0].findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
        });
        // The tourist registers again with the server restarted at the same port before the retry.
        Screens.freshTourist();
        // Tapping the error view reloads the page, which succeeds now and shows book 2002's title.
        failed[0].findViewById(R.id.errorView).performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(failed[0].getWindow().getDecorView()).contains("锦绣嫡女")));
    }
}
