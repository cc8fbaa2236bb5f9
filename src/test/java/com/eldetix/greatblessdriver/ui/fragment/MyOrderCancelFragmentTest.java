/*
 * Checks the cancelled tab of my orders for a driver with two cancelled orders: G1004, revoked by
 * the driver, and G1005, cancelled by the owner and agreed to. Each is tagged by who cancelled it.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyOrderCancelFragmentTest {

    private static final String LIST = "rv_myOrderCancel_list";
    private final AppHost host = new AppHost();

    @Test
    public void cancelledOrdersShowWhoCancelled() {
        String byDriver = Orders.grab("13700000951", "G1004");
        Orders.revoke(byDriver);
        String byOwner = Orders.signed("13700000951", "G1005");
        TestServer.get().ownerRequestCancel("13700000951", byOwner, "2", "改期");
        Orders.agreeCancel(byOwner);

        Orders.startMyOrders(host);
        Orders.tab(host, 3);
        // Waits until both rows are in before reading the tags; the expected order puts the
        // owner-cancelled order first.
        Orders.until(host, () -> Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).size() == 2);
        assertEquals(Arrays.asList("货主取消", "司机取消"), Orders.column(host, LIST, R.id.tv_itemMyOrder_tag));
    }
}
