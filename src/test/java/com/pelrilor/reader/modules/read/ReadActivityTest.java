/*
 * Tests the reading screen against the test server: moving through chapters, the pay dialog, the
 * shelf prompt on leaving, settings applied on return, a failed chapter, and stopping downloads.
 * server() fetches an API path with the stored user's session key appended, and serverHas() polls
 * that answer until it holds a given text. open() starts ReadActivity the way the app does, builds
 * it from the started intent, and waits for chapter text. pick() taps an entry in the catalogue
 * dialog, and click() taps a button and waits for both the new title and its text. Two tests delay
 * the RxJava IO scheduler by 300 ms so that work outlasts the screen, and each resets it in a
 * finally block.
 */
package com.pelrilor.reader.modules.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.TestReaderApplication;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.local.ReadSettingManager;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.modules.bookshelf.BookShelfFragmentTest;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.moresetting.view.MoreSettingActivity;
import com.pelrilor.reader.modules.read.view.ReadActivity;
import com.pelrilor.reader.modules.read.view.dialog.PayDialog;
import com.pelrilor.reader.utils.BookManager;
import com.pelrilor.reader.utils.UserUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    /** The server's answer to an API path for the user signed in on the device. */
    public static String server(String path) throws IOException {
        // The session key is joined with "&" when the path already has a query, and with "?" when
        // it does not.
        String url = TestReaderApplication.server.url() + path + (path.contains("?") ? "&" : "?")
                + "session_key=" + UserUtils.getUserInfo().getSessionKey();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Whether the server's answer to the path comes to hold the text. */
    public static boolean serverHas(String path, String text) {
        return Screens.waitFor(() -> {
            try {
                return server(path).contains(text);
            } catch (IOException e) {
                // The condition given to waitFor cannot throw IOException, so the exception is
                // wrapped in an AssertionError, which fails the test.
                throw new AssertionError(e);
            }
        });
    }

    private static ActivityController<ReadActivity> open(String bookId, String name, boolean collected) {
        CollBookBean book = new CollBookBean();
        book.setBookId(bookId);
        book.setBookName(name);
        ReadActivity.startActivity(RuntimeEnvironment.getApplication(), book, collected);
        ActivityController<ReadActivity> reader = Robolectric.buildActivity(ReadActivity.class, Screens.startedIntent()).setup();
        // More than ten characters excludes the five-character "正在加载…" placeholder, so the wait
        // ends only once real chapter text is shown.
        Screens.waitFor(() -> text(reader.get(), R.id.read_content).length() > 10);
        return reader;
    }

    /** Taps a chapter in the catalogue; answers the number of chapters listed. */
    private static int pick(ReadActivity reader, int position) {
        reader.findViewById(R.id.read_category).performClick();
        AlertDialog catalogue = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(catalogue.getListView()).performItemClick(position);
        // The count is read after the tap, and it gives the number of chapters in the catalogue.
        return catalogue.getListView().getCount();
    }

    private static String text(ReadActivity reader, int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    private static void click(ReadActivity reader, int id, String title) {
        reader.findViewById(id).performClick();
        assertTrue(Screens.waitFor(() -> text(reader, R.id.read_chapter_title).equals(title)
                && text(reader, R.id.read_content).length() > 10));
    }

    @Test
    public void readsOnAndBackMeetsThePayDialogAndReopensAtTheLastChapter() throws IOException {
        Screens.freshTourist();
        // The local record and shelf are cleared first, so the book opens at its first chapter.
        BookRepository.getInstance().deleteBookRecord("1001");
        BookRepository.getInstance().deleteCollBook();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "1001");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("星河剑主"));
        detail.findViewById(R.id.start_reader).performClick();
        // Clicking start_reader starts the reader asynchronously, so the test waits for the
        // started activity before following it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ReadActivity reader = Screens.follow(ReadActivity.class);
        Screens.waitFor(() -> text(reader, R.id.read_content).contains("边陲小镇的清晨"));
        assertEquals("第一章 残剑", text(reader, R.id.read_chapter_title));
        assertTrue(Screens.texts(reader.getWindow().getDecorView()).contains("星河剑主"));
        click(reader, R.id.read_next, "第二章 出镇");
        // Reaching chapter two sends a reading record with that chapter's id, which appears in the
        // server's answer.
        assertTrue(serverHas("api/book/broewerRecord", "\"chapterId\":\"100102\""));
        click(reader, R.id.read_prev, "第一章 残剑");
        // The catalogue lists three chapters, and position 1 is the second chapter.
        assertEquals(3, pick(reader, 1));
        assertTrue(Screens.waitFor(() -> text(reader, R.id.read_chapter_title).equals("第二章 出镇")));

        // Going past chapter two shows the pay dialog, and the title stays on chapter two.
        reader.findViewById(R.id.read_next).performClick();
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        assertEquals("第二章 出镇", text(reader, R.id.read_chapter_title));
        pay.findViewById(R.id.pay).performClick();
        assertFalse(pay.isShowing());
        assertEquals(MemberCenterActivity.class.getName(), Screens.startedIntent().getComponent().getClassName());

        // Reopening the book lands on chapter two, the last chapter reached.
        ReadActivity again = open("1001", "星河剑主", false).get();
        assertEquals("第二章 出镇", text(again, R.id.read_chapter_title));
    }

    @Test
    public void aShelfBookWithNoLocalRecordOpensAtTheShelfsChapter() throws IOException {
        BookShelfFragmentTest.shelve();
        BookRepository.getInstance().deleteBookRecord("1003");
        // The book's chapter is set only on the server, with the local record deleted, so the
        // chapter opened can only come from the shelf data.
        server("api/book/addBookCase?bookId=1003&chapterId=100302");
        ReadSettingManager.getInstance().setBookManagerModel(true);
        MainActivity main = BookShelfFragmentTest.shelf("正在阅读:第二章 灵草");
        BookShelfFragmentTest.tap(main, 0);
        ReadActivity reader = Screens.follow(ReadActivity.class);
        assertTrue(Screens.waitFor(() -> text(reader, R.id.read_chapter_title).equals("第二章 灵草")
                && text(reader, R.id.read_content).contains("悬崖边上")));
        ReadSettingManager.getInstance().setBookManagerModel(false);
    }

    @Test
    public void leavingABookOffShelfAsksToAddIt() throws IOException {
        Screens.freshTourist();
        BookRepository.getInstance().deleteCollBook();
        ReadActivity onShelf = open("1005", "都市之巅", true).get();
        // A book already on the shelf closes on back without asking.
        onShelf.onBackPressed();
        assertTrue(onShelf.isFinishing());

        ReadActivity declined = open("1007", "城南旧事录", false).get();
        declined.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.isFinishing());

        // The add must reach the server although the reader is gone before the request leaves.
        ActivityController<ReadActivity> reader = open("1003", "万古灵尊", false);
        reader.get().onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("是否将本书加入书架？"));
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(run -> io.scheduleDirect(run, 300, MILLISECONDS)));
        try {
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(reader.get().isFinishing());
            reader.pause().stop().destroy();
            assertTrue(serverHas("api/book/bookcase", "\"bookId\":\"1003\""));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertFalse(server("api/book/bookcase").contains("1007"));
        // The local shelf was emptied at the start of the test, and the added book is now its
        // first entry.
        assertEquals("万古灵尊", BookRepository.getInstance().getCollBooks().get(0).getBookName());
    }

    @Test
    public void settingsTakeEffectWhenTheReaderComesBack() {
        Screens.freshTourist();
        BookRepository.getInstance().deleteBookRecord("1005");
        // Both settings are set off first, so the two clicks in the settings screen turn them on.
        ReadSettingManager.getInstance().setVolumeTurnPage(false);
        ReadSettingManager.getInstance().setFullScreen(false);
        ActivityController<ReadActivity> controller = open("1005", "都市之巅", true);
        ReadActivity reader = controller.get();
        reader.findViewById(R.id.read_setting).performClick();
        // The reader is paused and stopped, as it is when the settings screen covers it.
        controller.pause().stop();
        MoreSettingActivity settings = Screens.follow(MoreSettingActivity.class);
        settings.findViewById(R.id.more_setting_rl_volume).performClick();
        settings.findViewById(R.id.more_setting_rl_full_screen).performClick();
        settings.finish();
        // Only on restart and resume does the reader apply the changed settings.
        controller.restart().resume();
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // the short chapter has nothing left to scroll, so the keys turn chapters
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(Screens.waitFor(() -> text(reader, R.id.read_chapter_title).startsWith("第二章")));
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(Screens.waitFor(() -> text(reader, R.id.read_chapter_title).startsWith("第一章")));
        // Both settings are set back off so that other tests start from the same state.
        ReadSettingManager.getInstance().setVolumeTurnPage(false);
        ReadSettingManager.getInstance().setFullScreen(false);
    }

    @Test
    public void aFailedChapterOffersRetryAndVipUsersMeetNoPayDialog() {
        Screens.freshTourist();
        // The record and cached chapters are deleted, so picking a chapter must fetch it from the
        // server.
        BookRepository.getInstance().deleteBookRecord("1005");
        BookRepository.getInstance().deleteBook("1005");
        ReadActivity reader = open("1005", "都市之巅", true).get();
        Screens.serverDown(() -> {
            pick(reader, 2);
            assertTrue(Screens.waitFor(() -> reader.findViewById(R.id.read_error).getVisibility() == View.VISIBLE));
        });
        // A new tourist is stored after the server is back, and the tap on the error view retries
        // the chapter.
        Screens.freshTourist();
        reader.findViewById(R.id.read_error).performClick();
        assertTrue(Screens.waitFor(() -> text(reader, R.id.read_content).length() > 10));
        assertEquals(View.GONE, reader.findViewById(R.id.read_error).getVisibility());

        // a VIP (as the app stores one) is sent to the VIP chapter, not to the pay dialog
        UserInfo user = UserUtils.getUserInfo();
        user.setUserType("4");
        UserUtils.saveUserInfo(user);
        BookRepository.getInstance().deleteBookRecord("1004");
        ReadActivity vip = open("1004", "荒原行者", false).get();
        pick(vip, 2);
        // The test expects the error view for this VIP chapter, and no pay dialog.
        assertTrue(Screens.waitFor(() -> vip.findViewById(R.id.read_error).getVisibility() == View.VISIBLE));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog);
        UserUtils.delete();
    }

    @Test
    public void closingTheReaderStopsItsChapterDownloads() {
        Screens.freshTourist();
        BookRepository.getInstance().deleteBookRecord("1006");
        BookRepository.getInstance().deleteBook("1006");
        CollBookBean book = new CollBookBean();
        book.setBookId("1006");
        book.setBookName("神医归来");
        // Each IO task is delayed by 300 ms, so the first chapter's download has not run when the
        // reader shows its placeholder.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(run -> io.scheduleDirect(run, 300, MILLISECONDS)));
        try {
            ReadActivity.startActivity(RuntimeEnvironment.getApplication(), book, true);
            ActivityController<ReadActivity> reader = Robolectric.buildActivity(ReadActivity.class, Screens.startedIntent()).setup();
            assertTrue(Screens.waitFor(() -> text(reader.get(), R.id.read_content).equals("正在加载…")));
            reader.pause().stop().destroy();
            // The test waits 1.5 s, five times the delay, so a download that was not stopped would
            // have had time to finish and cache the chapter.
            long end = System.nanoTime() + 1_500_000_000L;
            Screens.waitFor(() -> System.nanoTime() > end);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The first chapter is not cached, which shows that closing the reader dropped its
        // download.
        assertFalse(BookManager.isChapterCached("1006", "第一章 归乡"));
    }
}
