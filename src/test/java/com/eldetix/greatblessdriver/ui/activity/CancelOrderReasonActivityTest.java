/*
 * Tests the screen that shows the owner's cancel-request reason, reached from the first row of the
 * in-transit tab. Each test signs an order on TestServer and has the owner request cancellation
 * with a code and a reason. It then refuses or accepts the request. It checks the toast, the
 * server's cancelStatus and the in-transit list afterwards.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderReasonActivityTest {

    /**
     * Resource name of the in-transit list, used to read row tags through Orders.column.
     */
    private static final String LIST = "rv_myOrderInTransit_list";
    private final AppHost host = new AppHost();

    /** The in-transit row's 查看原因 button. */
    private CancelOrderReasonActivity open() {
        Orders.startMyOrders(host);
        Orders.tab(host, 1);
        // The list loads asynchronously, so the tap waits until at least one row tag exists.
        Orders.until(host, () -> !Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no1);
        assertTrue(host.top() instanceof CancelOrderReasonActivity);
        // The reason arrives after the screen opens; an empty label means it has not loaded yet.
        Orders.until(host, () -> !reason().isEmpty());
        return (CancelOrderReasonActivity) host.top();
    }

    private String reason() {
        return Orders.text(host, "tv_cancelOrderReason_value");
    }

    @Test
    public void refusingTheOwnersRequestKeepsTheOrder() {
        String goodsId = Orders.signed("13700001021", "G1006");
        // With code "1" the test expects the reason text to hold both the owner's reason and the
        // driver-compensation sentence.
        TestServer.get().ownerRequestCancel("13700001021", goodsId, "1", "货物临时取消");
        CancelOrderReasonActivity screen = open();
        assertTrue(reason(), reason().contains("货物临时取消") && reason().contains("司机将赔付您违约金"));
        // Refusing takes two steps: the cancel button, then the confirm dialog.
        host.click("tv_cancelOrderReason_cancel");
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, screen::isFinishing);
        assertEquals("已拒绝取消订单", Orders.toast());
        // After a refusal the server holds cancelStatus "3", and the order stays listed as 待装货.
        assertEquals("3", Orders.detail(goodsId).get("cancelStatus").getAsString());
        // 8227 refreshes the in-transit list
        Orders.until(host, () -> Collections.singletonList("待装货").equals(Orders.column(host, LIST, R.id.tv_itemMyOrder_tag)));
    }

    @Test
    public void acceptingTheOwnersRequestCancelsTheOrder() {
        String goodsId = Orders.signed("13700001022", "G1007");
        TestServer.get().ownerRequestCancel("13700001022", goodsId, "2", "改期");
        CancelOrderReasonActivity screen = open();
        assertTrue(reason(), reason().contains("免赔付"));
        // The confirm button opens a dialog titled 同意取消; nothing is sent until its confirm is
        // clicked.
        host.click("tv_cancelOrderReason_confirm");
        assertEquals("同意取消", Orders.text(host, "tv_dialogConfirmCancel_title"));
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, screen::isFinishing);
        assertEquals("已成功取消订单", Orders.toast());
        // Acceptance leaves cancelStatus "2", and the order drops out of the in-transit list.
        assertEquals("2", Orders.detail(goodsId).get("cancelStatus").getAsString());
        Orders.until(host, () -> Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
    }
}
