/*
 * Tests the VIP member centre: its plan grid, the label on the pay button, and the two payment
 * flows. open() builds the centre for a fresh tourist and waits for four plans. unpaid() resets
 * the fake Alipay outcome after each test. Alipay answers within the screen, so pay() waits for
 * the toast that ends the payment. With WeChat, the answer is only asked when the activity comes
 * back. So wechatOrder() waits for a new order number on the test server and for the latest dialog
 * to close, and the test then runs the activity through a stop and a restart.
 */
package com.pelrilor.reader.modules.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.TestReaderApplication;
import com.pelrilor.reader.modules.login.view.LoginActivity;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.membership.view.dialog.LoginDialog;
import com.pelrilor.reader.modules.payrecoed.view.PayRecordActivity;
import com.pelrilor.reader.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    private ActivityController<MemberCenterActivity> controller;
    private MemberCenterActivity activity;

    @Before
    public void open() {
        Screens.freshTourist();
        controller = Robolectric.buildActivity(MemberCenterActivity.class).setup();
        activity = controller.get();
        GridView plans = activity.findViewById(R.id.rv_pay_list);
        // Four plans are waited for, because later steps click the plan at index 1.
        Screens.waitFor(() -> plans.getChildCount() == 4);
    }

    @After
    public void unpaid() {
        PayTask.setTestPaid(false);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Screens.waitFor(() -> true);
    }

    /**
     * The label joins the chosen pay method and the chosen plan's price, for example
     * "微信支付(12.0元)".
     */
    private String label() {
        return ((TextView) activity.findViewById(R.id.tv_wx_pay)).getText().toString();
    }

    /** Clicks the pay button and waits for the toast that ends the payment. */
    private String pay() {
        // Clearing toasts first means that only a toast raised by this payment can end the wait.
        ShadowToast.reset();
        click(R.id.tv_wx_pay);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsUserAndPlansAndLabelFollowsChoices() {
        View decor = activity.getWindow().getDecorView();
        assertTrue(Screens.texts(decor).containsAll(Arrays.asList(UserUtils.getUserName(),
                "开通VIP会员，全站书籍免费读", "30天", "12.0元", "20元", "90天", "180天", "365天", "98.0元")));
        assertTrue(UserUtils.getUserName().startsWith("游客："));
        assertEquals(View.GONE, activity.findViewById(R.id.vip_description).getVisibility());
        // WeChat and the first plan (12.0) are chosen by default.
        assertEquals("微信支付(12.0元)", label());

        click(R.id.ali_pay);
        assertEquals("支付宝支付(12.0元)", label());
        GridView plans = activity.findViewById(R.id.rv_pay_list);
        // Picking the second plan changes only the price: Alipay stays chosen and the label reads
        // 30.0.
        plans.performItemClick(plans.getChildAt(1), 1, 1);
        assertEquals("支付宝支付(30.0元)", label());
        click(R.id.wx_pay);
        assertEquals("微信支付(30.0元)", label());

        click(R.id.right_title);
        assertEquals(PayRecordActivity.class.getName(), Screens.startedIntent().getComponent().getClassName());
    }

    @Test
    public void alipayMakesAnOrderAndShowsItsAnswer() {
        click(R.id.ali_pay);
        String before = TestReaderApplication.server.latestOrderNo();
        assertEquals("支付失败", pay());
        assertNotEquals(before, TestReaderApplication.server.latestOrderNo());

        PayTask.setTestPaid(true);
        String session = UserUtils.getUserInfo().getSessionKey();
        assertEquals("支付成功", pay());
        // The session key changes after the toast, so the check polls instead of reading it once.
        assertTrue(Screens.waitFor(() -> !session.equals(UserUtils.getUserInfo().getSessionKey())));
    }

    /** Clicks pay with WeChat chosen; returns the order once the app has handed it to Pay. */
    private String wechatOrder() {
        String before = TestReaderApplication.server.latestOrderNo();
        click(R.id.tv_wx_pay);
        assertTrue(Screens.waitFor(() -> !Objects.equals(before, TestReaderApplication.server.latestOrderNo())
                && !ShadowDialog.getLatestDialog().isShowing()));
        return TestReaderApplication.server.latestOrderNo();
    }

    @Test
    public void wechatAsksTheOrderOnReturn() {
        ShadowToast.reset();
        wechatOrder();
        // Before the activity comes back, no payment result has been shown.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Pause, stop, restart, start and resume stand for the user leaving the app and returning,
        // which makes the centre ask about the order.
        controller.pause().stop().restart().start().resume();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isVip());

        ShadowToast.reset();
        // The order is marked paid on the server before the return, so the check on return finds
        // it paid.
        TestReaderApplication.server.payOrder(wechatOrder());
        controller.pause().stop().restart().start().resume();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserUtils.isVip() && UserUtils.isTourist());
        String vip = ((TextView) activity.findViewById(R.id.vip_description)).getText().toString();
        // A 30-day plan bought moments ago leaves just under 30 days, which shows as 29 days and
        // 23 hours.
        assertTrue(vip, vip.startsWith("VIP会员剩余29天23小时"));

        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.login).performClick();
        // The dialog's login button closes it and starts LoginActivity.
        assertFalse(login.isShowing());
        assertEquals(LoginActivity.class.getName(), Screens.startedIntent().getComponent().getClassName());
    }

    @Test
    public void failedOrderSaysSo() {
        click(R.id.ali_pay);
        // With the server down, the order request fails and the toast reads "加载失败".
        Screens.serverDown(() -> assertEquals("加载失败", pay()));
    }

    @Test
    public void withNoStoredUserTheCentreOpensWithoutAName() {
        // as after a registration that failed: the drawer's VIP entry still opens the centre
        UserUtils.delete();
        // With no stored user, the name is empty and the login prompt is visible.
        MemberCenterActivity none = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        assertEquals("", ((TextView) none.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, none.findViewById(R.id.go_to_login).getVisibility());
    }
}
