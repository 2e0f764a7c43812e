/*
 * Drives the bookshelf tab of MainActivity against the stub API server. shelve prepares each test:
 * a newly registered tourist, a server shelf holding the given books, a stale local-only book
 * 2001, and the manager-mode setting turned off. shelf then opens the tab and waits for the
 * expected titles. The tests check that the server's shelf replaces the local one, that list view
 * and manage mode work, that deleting reaches the server, and that tapping a book opens the
 * reader. They also check that the drawer icon toggles, that the row after the books leads to the
 * store, and that a server outage keeps the local shelf. Manage mode must also end when the screen
 * resumes after a failed delete.
 */
package com.pelrilor.reader.modules.bookshelf;

import static com.pelrilor.reader.modules.read.ReadActivityTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.local.ReadSettingManager;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.read.view.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {

    public static MainActivity shelf(String... names) {
        // The index extra selects the shelf tab when MainActivity opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", R.id.book_shelf);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Returns after the titles appear or after 10 s, so callers must check the screen
        // themselves.
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).containsAll(List.of(names)));
        return main;
    }

    /** A fresh tourist with the books on the server's shelf and a stale book on the local one. */
    public static void shelve(String... bookIds) throws IOException {
        Screens.freshTourist();
        BookRepository.getInstance().deleteCollBook();
        CollBookBean stale = new CollBookBean();
        // Book 2001 exists only locally; a successful sync from the server should drop it, and an
        // outage should keep it.
        stale.setBookId("2001");
        stale.setBookName("凤栖梧桐");
        BookRepository.getInstance().saveCollBook(stale);
        for (String id : bookIds) {
            // Each id is added to the server's shelf through the stub API before the screen opens.
            server("api/book/addBookCase?bookId=" + id);
        }
        // Sets the manager-mode setting to false before each test.
        ReadSettingManager.getInstance().setBookManagerModel(false);
    }

    /** The list inside the pull-to-refresh layout, which holds its spinner first. */
    private static RecyclerView list(MainActivity main) {
        return (RecyclerView) ((ViewGroup) main.findViewById(R.id.book_shelf_rv_content)).getChildAt(1);
    }

    private static PopupWindow popup(MainActivity main) {
        main.findViewById(R.id.icon_editor).performClick();
        // Returns the popup opened by the editor icon click, or null if none was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void tap(MainActivity main, int position) {
        list(main).getChildAt(position).performClick();
        // waitFor with a condition that is already true runs exactly one 100 ms looper step, which
        // flushes the work the click posted.
        Screens.waitFor(() -> true);
    }

    @Test
    public void shelfComesFromTheServerSwitchesViewAndDeletesInManageMode() throws IOException {
        shelve("1001", "2002");
        MainActivity main = shelf("星河剑主", "锦绣嫡女");
        // The server's two books replaced the local shelf, which is why the stale 2001 is gone.
        assertEquals(2, BookRepository.getInstance().getCollBooks().size());
        assertFalse(BookRepository.getInstance().hasCollBook("2001"));

        // list_show switches to list layout, whose rows show the author with a half-width colon.
        popup(main).getContentView().findViewById(R.id.list_show).performClick();
        assertTrue(ReadSettingManager.getInstance().isList());
        Screens.waitFor(() -> true);
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("作者:云中客"));

        popup(main).getContentView().findViewById(R.id.book_shelf_manager).performClick();
        Screens.waitFor(() -> true);
        // The bottom menu is visible only in manage mode.
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu).getVisibility());
        TextView delete = main.findViewById(R.id.delete);
        // In manage mode a tap selects a book instead of opening it, and choose selects every
        // book, giving a count of 2.
        tap(main, 0);
        assertEquals("删除(1)", delete.getText().toString());
        main.findViewById(R.id.choose).performClick();
        assertEquals("删除(2)", delete.getText().toString());
        delete.performClick();
        // Deleting clears the local repository and the screen, and the server's shelf comes back
        // as an empty rows array.
        assertTrue(Screens.waitFor(() -> BookRepository.getInstance().getCollBooks().isEmpty()
                && !Screens.texts(main.getWindow().getDecorView()).contains("星河剑主")));
        assertEquals("{\"rows\":[]}", server("api/book/bookcase"));
        // After a successful delete the screen leaves manage mode, hiding the menu.
        assertEquals(View.GONE, main.findViewById(R.id.menu).getVisibility());
    }

    @Test
    public void aBookOpensTheReaderTheFooterTheStoreAndTheIconTheDrawer() throws IOException {
        shelve("1003");
        MainActivity main = shelf("万古灵尊");
        tap(main, 0);
        // Outside manage mode, tapping the only book starts the reader, which shows the first
        // chapter.
        ReadActivity reader = Screens.follow(ReadActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(reader.getWindow().getDecorView()).contains("第一章 药童")));

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.user_icon_photo).performClick();
        assertTrue(Screens.waitFor(() -> {
            // computeScroll steps the drawer's slide animation on each check, because no frames
            // are drawn here; a second icon click closes the drawer again.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        }));
        main.findViewById(R.id.user_icon_photo).performClick();
        assertTrue(Screens.waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerVisible(Gravity.START);
        }));

        // With one book shelved, position 1 is the row after it; tapping that row switches the
        // bottom navigation to the store tab.
        tap(main, 1);
        assertTrue(((RadioButton) main.findViewById(R.id.book_case)).isChecked());
    }

    @Test
    public void aFailingServerLeavesTheLocalShelf() throws IOException {
        // No ids are passed, so the server's shelf is empty and only the stale local book exists.
        shelve();
        // With the server down, the shelf still lists the local book, and the check after it shows
        // that the book stayed stored.
        Screens.serverDown(() -> assertTrue(Screens.texts(shelf("凤栖梧桐").getWindow().getDecorView()).contains("凤栖梧桐")));
        assertTrue(BookRepository.getInstance().hasCollBook("2001"));
    }

    @Test
    public void aFailedDeleteSaysSoAndComingBackLeavesManageMode() throws IOException {
        shelve("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", R.id.book_shelf);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // the load of the first resume ends before manage mode starts
        long loaded = System.nanoTime() + 1_000_000_000L;
        Screens.waitFor(() -> System.nanoTime() > loaded);
        popup(main).getContentView().findViewById(R.id.book_shelf_manager).performClick();
        Screens.waitFor(() -> true);
        tap(main, 0);
        assertEquals("删除(1)", ((TextView) main.findViewById(R.id.delete)).getText().toString());
        // Clearing earlier toasts makes the check below see only the delete failure.
        ShadowToast.reset();
        Screens.serverDown(() -> {
            main.findViewById(R.id.delete).performClick();
            assertTrue(Screens.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast())));
        });
        // The failed delete keeps the local book.
        assertEquals(1, BookRepository.getInstance().getCollBooks().size());

        // Pausing and resuming ends manage mode: the menu hides, the navigation bar returns,
        // checkboxes disappear, and a tap opens the reader again instead of selecting.
        controller.pause().resume();
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.menu).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation_bar).getVisibility());
        assertEquals(View.GONE, list(main).getChildAt(0).findViewById(R.id.coll_book_cb_selected).getVisibility());
        tap(main, 0);
        assertEquals(ReadActivity.class.getName(), Screens.startedIntent().getComponent().getClassName());
    }
}
