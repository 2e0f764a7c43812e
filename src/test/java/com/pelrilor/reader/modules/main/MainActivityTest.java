/*
 * Exercises the main screen's bottom tabs, its drawer and the back key. start() goes through
 * MainActivity.start, so the tab travels in the same intent another screen would send, and then
 * builds the activity from Screens.startedIntent(). shown(), checked() and header() read the
 * visible fragment, a tab's radio state and the drawer header texts. assertOpens() clicks an entry
 * and compares the class of the component started. saveUser() writes a user straight into storage
 * from JSON, which sets type, name and VIP expiry without the login flow.
 * controller.pause().resume() then makes the screen show the stored user.
 */
package com.pelrilor.reader.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.modules.bookshelf.view.BookShelfFragment;
import com.pelrilor.reader.modules.login.view.LoginActivity;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.message.view.MessageActivity;
import com.pelrilor.reader.modules.recomment.view.RecommentFragment;
import com.pelrilor.reader.modules.record.view.RecordActivity;
import com.pelrilor.reader.modules.setting.view.SettingActivity;
import com.pelrilor.reader.modules.sort.view.SortFragment;
import com.pelrilor.reader.modules.suggestion.view.SuggestionActivity;
import com.pelrilor.reader.utils.UserUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * tab is the id of a radio button, such as R.id.book_case or R.id.book_shelf.
     */
    private static ActivityController<MainActivity> start(int tab) {
        MainActivity.start(RuntimeEnvironment.getApplication(), tab);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, Screens.startedIntent()).setup();
        Screens.waitFor(() -> true);
        return controller;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.waitFor(() -> true);
    }

    /**
     * Returns null when no container fragment is visible. It fails at once if a second visible one
     * is found, because only one tab may show at a time.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                assertTrue("one tab at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    private static boolean checked(MainActivity main, int tab) {
        return ((RadioButton) main.findViewById(tab)).isChecked();
    }

    /** The drawer's header: name and the one visible prompt line. */
    private static List<String> header(MainActivity main) {
        return Screens.texts(main.findViewById(R.id.ll_login));
    }

    private static void assertOpens(MainActivity main, int entry, Class<?> screen) {
        click(main, entry);
        assertEquals(screen.getName(), Screens.startedIntent().getComponent().getClassName());
    }

    private static void saveUser(String type, String name, long expTime) {
        // Gson reads the unquoted keys and single quotes leniently. The session key "k" plus type
        // differs for each type saved, for example "k3" for type "3".
        UserUtils.saveUserInfo(new UserInfo(new Gson().fromJson("{data:{sessionKey:'k" + type + "',userType:'" + type
                + "',userName:'" + name + "',expTime:" + expTime + "}}", AppUserInfo.class)));
    }

    @Test
    public void tabsSwitchShowingEachFragmentMadeOnce() {
        Screens.freshTourist();
        MainActivity main = start(R.id.book_case).get();
        Fragment store = shown(main);
        // The book_case tab shows RecommentFragment.
        assertTrue(store instanceof RecommentFragment);
        click(main, R.id.book_shelf);
        Fragment shelf = shown(main);
        assertTrue(shelf instanceof BookShelfFragment);
        assertTrue(checked(main, R.id.book_shelf) && !checked(main, R.id.book_case));
        click(main, R.id.book_sort);
        assertTrue(shown(main) instanceof SortFragment);
        click(main, R.id.book_case);
        // assertSame shows that switching back reuses the hidden fragment instead of making a new
        // one.
        assertSame(store, shown(main));
        click(main, R.id.book_shelf);
        assertSame(shelf, shown(main));
        // Five switches over three tabs leave exactly three fragments in the container, one per
        // tab.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container).count());
    }

    @Test
    public void anotherScreenStartsTheMainScreenOnItsTab() {
        Screens.freshTourist();
        ActivityController<MainActivity> controller = start(R.id.book_shelf);
        click(controller.get(), R.id.read_record);
        RecordActivity record = Screens.follow(RecordActivity.class);
        // A fresh tourist has no reading record, so the empty view with its tv_target link
        // appears.
        assertTrue(Screens.waitFor(() -> record.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE));
        click(record, R.id.tv_target);
        // newIntent hands the record screen's intent to the running activity instead of building a
        // second one.
        controller.newIntent(Screens.startedIntent());
        Screens.waitFor(() -> true);
        assertTrue(checked(controller.get(), R.id.book_case));
        assertTrue(shown(controller.get()) instanceof RecommentFragment);
    }

    @Test
    public void drawerShowsTheTouristAndOpensEachScreen() {
        Screens.freshTourist();
        MainActivity main = start(R.id.book_shelf).get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        click(main, R.id.user_icon_photo);
        // The drawer opens with an animation. Each step advances the main looper by 20 ms and
        // calls computeScroll, for up to 30 steps (600 ms), stopping once the drawer is open.
        for (int i = 0; i < 30 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // A tourist's name carries the "游客：" prefix, and the second line invites the user to log
        // in.
        assertEquals(Arrays.asList("游客：" + UserUtils.getUserInfo().getUserName(), "立即登录，账户信息云同步"), header(main));

        assertOpens(main, R.id.ll_login, LoginActivity.class);
        assertOpens(main, R.id.read_record, RecordActivity.class);
        assertOpens(main, R.id.ll_setting, SettingActivity.class);
        // Both the settings row and the title open SettingActivity.
        assertOpens(main, R.id.title, SettingActivity.class);
        assertOpens(main, R.id.VIP, MemberCenterActivity.class);
        assertOpens(main, R.id.back_idea, SuggestionActivity.class);
        assertOpens(main, R.id.mine_message, MessageActivity.class);
    }

    @Test
    public void drawerShowsOrdinaryAndVipUsers() {
        Screens.freshTourist();
        ActivityController<MainActivity> controller = start(R.id.book_shelf);
        MainActivity main = controller.get();
        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-main-" + System.nanoTime());
        account.put("screen_name", "小明");
        account.put("gender", "男");
        UMShareAPI.setTestAccount(account);
        // finally clears the fake account even when the login assertions fail, so later tests do
        // not inherit it.
        try {
            click(main, R.id.ll_login);
            LoginActivity login = Screens.follow(LoginActivity.class);
            click(login, R.id.WX);
            assertTrue(Screens.waitFor(login::isFinishing));
        } finally {
            UMShareAPI.setTestAccount(null);
        }
        controller.pause().resume();
        assertEquals(Arrays.asList("小明", "开通VIP会员，全站书籍免费读"), header(main));
        // Once logged in, the header entry opens the member centre instead of the login screen.
        assertOpens(main, R.id.ll_login, MemberCenterActivity.class);

        // Worked value: (2*24+3) = 51 hours, 51*60+30 = 3090 minutes, and 3090*60000 = 185,400,000
        // ms. The extra 30,000 ms keeps the shown remainder at 2 days 3 hours 30 minutes while the
        // test runs.
        long left = ((2 * 24 + 3) * 60 + 30) * 60_000L + 30_000;
        saveUser("3", "小明", System.currentTimeMillis() + left);
        controller.pause().resume();
        assertEquals(Arrays.asList("小明", "VIP会员剩余2天3小时30分钟"), header(main));
        // With a VIP user stored, the go_to_login view is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.go_to_login).getVisibility());

        // a tourist who paid stays a tourist: the prefix, and the login screen from the header
        saveUser("4", "书友7", System.currentTimeMillis() + left);
        controller.pause().resume();
        assertEquals(Arrays.asList("游客：书友7", "VIP会员剩余2天3小时30分钟"), header(main));
        assertOpens(main, R.id.ll_login, LoginActivity.class);
    }

    @Test
    public void backTwiceLeavesOnceWarns() {
        // No fresh tourist is made here, because the back key behaviour does not depend on the
        // stored user.
        MainActivity main = start(R.id.book_case).get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A full first press only toasts and leaves the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press ends the activity on the key-down alone.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
