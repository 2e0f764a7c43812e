/*
 * Tests the settings screen: each test starts as a fresh tourist with a newly set-up
 * SettingActivity, taps one row through click() and checks what follows. The rows covered are the
 * about page with its version name and cache clearing limited to books on the shelf. The update
 * check is covered in three outcomes: a newer version whose dialog downloads and starts the
 * installer, a version that is not newer, and the server being down.
 */
package com.pelrilor.reader.modules.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.about.view.AboutusActivity;
import com.pelrilor.reader.modules.setting.view.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Set anew in setUp before each test, so no screen state carries over between tests.
     */
    private SettingActivity setting;

    @Before
    public void setUp() {
        Screens.freshTourist();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void click(int id) {
        Screens.waitFor(() -> true);
        setting.findViewById(id).performClick();
    }

    @After
    public void tearDown() {
        Screens.waitFor(() -> true);
    }

    @Test
    public void aboutShowsTheVersionName() {
        click(R.id.about_us);
        AboutusActivity about = Screens.follow(AboutusActivity.class);
        assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("1.0.0"));
    }

    @Test
    public void clearCacheDeletesTheShelfBooksChaptersOnly() {
        BookRepository books = BookRepository.getInstance();
        books.deleteCollBook();
        // deleteCollBook first empties the shelf, so 1001 is the only shelved book, while 1002 has
        // a chapter saved without a shelf entry.
        CollBookBean shelved = new CollBookBean();
        shelved.setBookId("1001");
        books.saveCollBook(shelved);
        books.saveChapterInfo("1001", "第一章", "正文");
        books.saveChapterInfo("1002", "第一章", "别的书");

        click(R.id.clean_cahe);
        // A dialog shows while clearing runs. It is closed by the time the done toast appears, and
        // no failure toast is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("清除缓存完毕")));
        assertFalse(ShadowToast.showedToast("加载失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Only the shelved book's chapter is removed; the other book's chapter keeps its text.
        assertNull(books.getChapterInfo("1001", "第一章"));
        assertEquals("别的书", books.getChapterInfo("1002", "第一章"));
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseUpdateDownloadsAndInstalls() {
        click(R.id.update_version);
        // Waits until the latest dialog is the one holding update_content, which marks it as the
        // update dialog.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_content) != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(update.getWindow().getDecorView()).contains("1.新增夜间阅读模式\n2.优化翻页体验\n3.修复已知问题"));

        Screens.waitFor(() -> true);
        // Tapping ok closes the update dialog, and the latest dialog becomes the download progress
        // dialog, captured before the download ends.
        update.findViewById(R.id.umeng_update_id_ok).performClick();
        assertFalse(update.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent[] install = new Intent[1];
        // The started intent marks the end of the download. It is kept in a one-element array so
        // the lambda can store it.
        assertTrue(Screens.waitFor(() -> (install[0] = Screens.startedIntent()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer gets a view intent with the package-archive type pointing at the
        // downloaded file, which must be 4096 bytes.
        assertEquals(4096, new File(install[0].getData().getPath()).length());
        // The progress bar is the first child of the first view in the dialog's content. It must
        // read 100, with the dialog closed.
        ViewGroup hud = (ViewGroup) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(100, ((ProgressBar) hud.getChildAt(0)).getProgress());
        assertFalse(progress.isShowing());
    }

    @Test
    public void updateCheckToastsLatestWhenNotNewerAndNetworkErrorWhenDown() {
        // Raising the installed versionCode to 2 makes the server's version not newer, so only a
        // toast appears and the latest dialog has no update_content.
        shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName()).versionCode = 2;
        click(R.id.update_version);
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("当前版本已经是最新版本!")));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.update_content));

        // The same tap with the server down toasts a network error instead.
        Screens.serverDown(() -> {
            click(R.id.update_version);
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("网络出错，请稍后重试")));
        });
    }
}
