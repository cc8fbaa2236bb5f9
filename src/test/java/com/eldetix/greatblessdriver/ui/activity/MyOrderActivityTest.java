/*
 * Checks where freshly grabbed goods appear on the my-orders screen. The test waits for the
 * wait-sign list to fill, then reads its tag column and the second button's text on the first row.
 * It then switches to tab 1 and expects the in-transit list to have no rows.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private final AppHost host = new AppHost();

    @Test
    public void grabbedGoodsShowsInWaitingToSignTabOnly() {
        Orders.grab("13700000901", "G1001");
        Orders.startMyOrders(host);
        // Rows load after the screen opens, so the test polls until one shows before comparing
        // whole columns.
        Orders.until(host, () -> !Orders.column(host, "rv_myOrderWaitSign_list", R.id.tv_itemMyOrder_tag).isEmpty());
        assertEquals(Collections.singletonList("待签约"), Orders.column(host, "rv_myOrderWaitSign_list", R.id.tv_itemMyOrder_tag));
        assertEquals("确认签约", Orders.column(host, "rv_myOrderWaitSign_list", R.id.btn_itemMyOrder_no2).get(0));

        Orders.tab(host, 1);
        host.settle(500);
        // An empty in-transit tag column shows the unsigned order appears only under the first
        // tab.
        assertTrue(Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag).isEmpty());
    }
}
