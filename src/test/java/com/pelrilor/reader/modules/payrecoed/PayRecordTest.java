/*
 * Tests the pay-record screen and provides order(), which MessageTest also uses to make orders.
 * order() calls a payment route of the test server over HTTP with the plan and the stored user's
 * session key. It reads the whole answer and, when asked, marks the newest order paid. open()
 * builds the screen and waits for rows, and row() scrolls a position into view and returns its
 * texts. The tests cover newest-first paid records, paging, the empty view's link and retrying a
 * failed load.
 */
package com.pelrilor.reader.modules.payrecoed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.TestReaderApplication;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.payrecoed.view.PayRecordActivity;
import com.pelrilor.reader.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayRecordTest {

    /** Orders a plan for the current user through the server's route and, if paid, pays it. */
    public static void order(String route, String plan, boolean paid) throws Exception {
        URL url = new URL(TestReaderApplication.server.url() + route + "?pay_value=" + plan
                + "&session_key=" + UserUtils.getUserInfo().getSessionKey());
        try (InputStream in = url.openStream()) {
            // Reading the answer to its end means that the server has made the order before
            // latestOrderNo is asked for it.
            in.readAllBytes();
        }
        if (paid) {
            // Because the request has already completed, the latest order number is the one this
            // call just made.
            TestReaderApplication.server.payOrder(TestReaderApplication.server.latestOrderNo());
        }
        // Orders made back to back are spaced by at least 5 ms.
        Thread.sleep(5);
    }

    private PayRecordActivity activity;
    private RecyclerView list;

    @Before
    public void tourist() {
        Screens.freshTourist();
    }

    private void open(int rows) {
        activity = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // The adapter holds one row beyond the records, so two paid orders give a count of 3.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > rows);
    }

    private List<String> row(int position) {
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return Screens.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listsPaidOrdersNewestFirst() throws Exception {
        order("api/ali/alipay", "1", true);
        // This plan "4" order is never paid, so it is not listed and the count stays at 3.
        order("api/ali/alipay", "4", false);
        order("api/beifubao/beiFuBaoWechatH5Pay", "2", true);
        open(2);
        assertEquals(3, list.getAdapter().getItemCount());
        // A row's texts are the pay method's initial, the plan, something at index 2, and the
        // price. The newest row is the WeChat H5 order for plan "2": 90 days at ￥30.00.
        assertEquals("微", row(0).get(0));
        assertEquals(Arrays.asList("VIP会员90天", "￥30.00"), Arrays.asList(row(0).get(1), row(0).get(3)));
        assertEquals("支", row(1).get(0));
        assertEquals(Arrays.asList("VIP会员30天", "￥12.00"), Arrays.asList(row(1).get(1), row(1).get(3)));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            order("api/ali/alipay", "1", true);
        }
        open(10);
        // Twelve paid orders give a first page of 10 records plus the extra row, which makes 11.
        // After scrolling, 12 plus 1 makes 13.
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 13));
    }

    @Test
    public void noneLeadsToTheMemberCentre() {
        open(0);
        Screens.waitFor(() -> activity.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("消费记录", "还没有消费记录，去开通VIP"), Screens.texts(activity.getWindow().getDecorView()));
        activity.findViewById(R.id.tv_target).performClick();
        // The link finishes the record screen and opens the member centre.
        assertTrue(activity.isFinishing());
        assertEquals(MemberCenterActivity.class.getName(), Screens.startedIntent().getComponent().getClassName());
    }

    @Test
    public void failedLoadCanBeRetried() throws Exception {
        Screens.serverDown(() -> {
            open(0);
            assertTrue(Screens.waitFor(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
            // The error view's first text invites a tap to retry.
            assertEquals("加载失败，点击重试", Screens.texts(activity.findViewById(R.id.errorView)).get(0));
        });
        // A new tourist is stored after the server is back, and the order below is made for that
        // user. The retry loads that user's single paid record, plus the extra row, which makes 2.
        Screens.freshTourist();
        order("api/ali/alipay", "3", true);
        activity.findViewById(R.id.errorView).performClick();
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Plan "3" is listed as 180 days.
        assertEquals("VIP会员180天", row(0).get(1));
    }
}
