/*
 * Tests the login screen with a stubbed social SDK and the test server. setUp makes a fresh
 * tourist, installs a fake WeChat account with UMShareAPI.setTestAccount, and builds
 * LoginActivity. tearDown clears that account. One test reads the tourist's session key before a
 * WeChat click and compares the stored user after it. Another repeats the click with the server
 * down and expects the tourist to be kept. A third checks that QQ and Sina only toast, while the
 * protocol line opens the agreement screen.
 */
package com.pelrilor.reader.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.local.UserInfoRepository;
import com.pelrilor.reader.modules.login.view.LoginActivity;
import com.pelrilor.reader.modules.protocol.view.ProtocolActivity;
import com.pelrilor.reader.utils.UserUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;
    private final String openid = "wx-" + System.nanoTime();

    @Before
    public void setUp() {
        Screens.freshTourist();
        Map<String, String> account = new HashMap<>();
        account.put("openid", openid);
        account.put("screen_name", "读书人");
        account.put("gender", "男");
        account.put("iconurl", "http://img/me.png");
        // The fake account must be installed before the WeChat button is clicked, so it is set
        // here, ahead of building the activity.
        UMShareAPI.setTestAccount(account);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UMShareAPI.setTestAccount(null);
        Screens.waitFor(() -> true);
    }

    private void click(int id) {
        Screens.waitFor(() -> true);
        login.findViewById(id).performClick();
    }

    @Test
    public void wechatLogsInSavesTheUserAndCloses() {
        String tourist = UserUtils.getUserInfo().getSessionKey();
        click(R.id.WX);
        assertTrue(Screens.waitFor(login::isFinishing));
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
        UserInfo user = UserUtils.getUserInfo();
        assertEquals("2", user.getUserType());
        assertEquals("读书人", user.getUserName());
        assertFalse(tourist.equals(user.getSessionKey()));
        assertEquals(openid, UserInfoRepository.getInstance().getQQ_WX_INFO().getOpenid());
    }

    @Test
    public void serverFailureKeepsTheTouristAndToasts() {
        String tourist = UserUtils.getUserInfo().getSessionKey();
        // Only the click and its failure toast run inside serverDown. The assertions after the
        // block check that the activity stayed open and the stored session key did not change.
        Screens.serverDown(() -> {
            click(R.id.WX);
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("登录失败！请稍后重试！")));
        });
        assertFalse(login.isFinishing());
        assertEquals(tourist, UserUtils.getUserInfo().getSessionKey());
    }

    @Test
    public void qqAndSinaAreNotReadyAndTheProtocolLineOpensTheAgreement() {
        click(R.id.QQ);
        assertTrue(ShadowToast.showedToast("正在对接中"));
        // Clearing toasts here means the Sina assertion cannot pass on the toast that QQ already
        // showed.
        ShadowToast.reset();
        click(R.id.SINA);
        assertTrue(ShadowToast.showedToast("正在对接中"));
        click(R.id.user_read_protocol);
        ProtocolActivity protocol = Screens.follow(ProtocolActivity.class);
        List<String> texts = Screens.texts(protocol.getWindow().getDecorView());
        assertTrue(texts.contains("用户使用协议"));
        // Index 1 is the text right after the first one, and it must open the agreement body.
        assertTrue(texts.get(1).startsWith("欢迎使用本阅读软件。"));
    }
}
