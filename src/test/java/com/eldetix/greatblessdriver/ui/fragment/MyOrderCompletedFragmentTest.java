/*
 * Checks the completed tab of my orders. One completed order, G1003, is listed with tag 已完成, and
 * tapping its row body opens MyOrderDetailActivity. The detail shows status 已完成 with
 * layout_myOrderDetail_clickBody gone.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.ui.activity.MyOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyOrderCompletedFragmentTest {

    /**
     * The completed tab's list is looked up by this id name.
     */
    private static final String LIST = "rv_myOrderAll_list";
    private final AppHost host = new AppHost();

    @Test
    public void aCompletedOrderIsListedAndOpensItsDetail() {
        Orders.completed("13700000941", "G1003");
        Orders.startMyOrders(host);
        Orders.tab(host, 2);
        // Waits for at least one tag before comparing, so an empty first read does not fail the
        // test.
        Orders.until(host, () -> !Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        assertEquals(Collections.singletonList("已完成"), Orders.column(host, LIST, R.id.tv_itemMyOrder_tag));

        Orders.tapFirstRow(host, LIST, R.id.layout_itemMyOrder_body);
        assertTrue(host.top() instanceof MyOrderDetailActivity);
        Orders.until(host, () -> "已完成".equals(Orders.text(host, "tv_myOrderDetail_status")));
        assertEquals(View.GONE, host.find("layout_myOrderDetail_clickBody").getVisibility());
    }
}
