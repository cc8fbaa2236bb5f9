/*
 * Checks the goods table that opens from an order's detail. After grabbing goods, the test opens
 * the first wait-sign order and waits for its waybill number to load. It then taps the goods row
 * and compares the header's weight and volume with the table's columns.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrderGoodsInfoActivityTest {

    private final AppHost host = new AppHost();

    @Test
    public void theDetailsGoodsRowOpensTheGoodsTable() {
        Orders.grab("13700001051", "G1002");
        Orders.startMyOrders(host);
        Orders.until(host, () -> !Orders.column(host, "rv_myOrderWaitSign_list", R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, "rv_myOrderWaitSign_list", R.id.layout_itemMyOrder_body);
        // Waybill text longer than four characters is the sign used here that the detail has
        // loaded, so the goods row is not tapped on an empty screen.
        Orders.until(host, () -> Orders.text(host, "tv_myOrderDetail_waybillNo").length() > 4);
        host.click("layout_myOrderDetail_goodsInfo");
        assertTrue(host.top() instanceof OrderGoodsInfoActivity);

        assertEquals("18吨", ((TextView) host.find("tv_orderGoodsInfo_weight")).getText().toString());
        assertEquals("30方", ((TextView) host.find("tv_orderGoodsInfo_volume")).getText().toString());
        // Each column starts with the table's header cell, followed by one cell per goods line;
        // here there is a single line of 18 and 30.
        assertEquals(Arrays.asList("重量/吨", "18"), Orders.column(host, "rv_orderGoodsInfo_list", R.id.tv_itemOrderGoodsInfo_weight));
        assertEquals(Arrays.asList("体积/方", "30"), Orders.column(host, "rv_orderGoodsInfo_list", R.id.tv_itemOrderGoodsInfo_volume));
    }
}
