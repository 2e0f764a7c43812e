/*
 * Tests the message list, which shows one entry for each paid order. Orders are placed for the
 * fresh tourist with PayRecordTest.order, and then open() builds the screen and waits for rows.
 * message() scrolls a position into view before reading it, because RecyclerView only binds
 * holders for rows it has laid out. The tests cover newest-first order, loading a second page when
 * scrolled to the end, and the empty view.
 */
package com.pelrilor.reader.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.modules.message.view.MessageActivity;
import com.pelrilor.reader.modules.payrecoed.PayRecordTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private MessageActivity activity;
    private RecyclerView list;

    @Before
    public void tourist() {
        Screens.freshTourist();
    }

    private void open(int rows) {
        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // The adapter holds one row beyond the messages. With two paid orders the count reaches 3,
        // so open(2) waits for more than two rows.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > rows);
    }

    private String message(int position) {
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_message_info)).getText().toString();
    }

    @Test
    public void oneMessagePerPaidOrderNewestFirst() throws Exception {
        // Only paid orders produce messages: plan "1" is left unpaid, and plans "4" and "3" show
        // as 365 and 180 days, newest first.
        PayRecordTest.order("api/ali/alipay", "3", true);
        PayRecordTest.order("api/beifubao/beiFuBaoWechatH5Pay", "1", false);
        PayRecordTest.order("api/beifubao/beiFuBaoWechatH5Pay", "4", true);
        open(2);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("您购买的365天会员已生效", message(0));
        assertEquals("您购买的180天会员已生效", message(1));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 11; i++) {
            PayRecordTest.order("api/ali/alipay", "2", true);
        }
        open(10);
        // Scrolling far past the end asks for the next page. Eleven messages give 10 on the first
        // page, then 11 plus the extra row, which makes 12.
        list.scrollBy(0, 10000);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 12));
    }

    @Test
    public void noneShowsTheEmptyView() {
        open(0);
        Screens.waitFor(() -> activity.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE);
        // These two texts are the only ones on the screen, so no message rows are shown.
        assertEquals(Arrays.asList("我的消息", "还没消息通知"), Screens.texts(activity.getWindow().getDecorView()));
    }
}
