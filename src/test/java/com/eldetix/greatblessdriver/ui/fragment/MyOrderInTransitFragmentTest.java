/*
 * Tests the in-transit tab of My Orders, tab 1, with orders set up on TestServer in different
 * states: loaded, signed with an owner cancel request, and marked as an exception. Each test opens
 * the tab and waits for a row. It checks the row tag and the labels of the three row buttons. It
 * then taps one button and follows the effect into a new screen, a confirm dialog, the server's
 * stored fields and the list's refreshed tags. The accepted-cancel test also switches to the
 * cancelled tab to find the order there.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.greatblessdriver.ui.activity.MyOrderFeedbackActivity;
import com.eldetix.greatblessdriver.ui.activity.OrderLoadUnloadDetailActivity;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyOrderInTransitFragmentTest {

    /**
     * Resource name of the in-transit list, shared by every lookup in these tests.
     */
    private static final String LIST = "rv_myOrderInTransit_list";
    private final AppHost host = new AppHost();

    private void open() {
        Orders.startMyOrders(host);
        Orders.tab(host, 1);
        // The list loads asynchronously; the first row tag is the sign that it has arrived.
        Orders.until(host, () -> !Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
    }

    private String buttons() {
        // The empty string turns the first list into a String, so the other lists append as text.
        // With one row this reads like [查看原因][拒绝取消][同意取消]. With more rows each bracket would hold
        // comma-separated labels.
        return Orders.column(host, LIST, R.id.btn_itemMyOrder_no1) + "" + Orders.column(host, LIST, R.id.btn_itemMyOrder_no2)
                + Orders.column(host, LIST, R.id.btn_itemMyOrder_no3);
    }

    @Test
    public void rowButtonsOpenTheOrderActionScreens() {
        // A loaded order appears on this tab tagged 运输中.
        Orders.loaded("13700000921", "G1006");
        open();
        assertEquals("运输中", Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).get(0));
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no1);
        // The first button opens the feedback screen; finishing it returns to the list for the
        // next tap.
        assertTrue(host.top() instanceof MyOrderFeedbackActivity);
        host.top().finish();

        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no2);
        // The second button opens the load/unload detail, titled 卸货详情 for this order.
        assertTrue(host.top() instanceof OrderLoadUnloadDetailActivity);
        assertEquals("卸货详情", Orders.text(host, "tv_includeDefaultTitle_title"));
    }

    @Test
    public void acceptingTheOwnersCancelMovesTheOrderToCancelled() {
        String goodsId = Orders.signed("13700000922", "G1007");
        TestServer.get().ownerRequestCancel("13700000922", goodsId, "1", "货物临时取消");
        open();
        // An owner cancel request tags the row 处理中 and sets its buttons to view, refuse and agree.
        assertEquals("处理中", Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).get(0));
        assertEquals("[查看原因][拒绝取消][同意取消]", buttons());
        // The third button only opens a confirm dialog titled 同意取消; the confirm click sends the
        // agreement.
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no3);
        assertTrue(host.dialog() instanceof ConfirmCancelDialog);
        assertEquals("同意取消", Orders.text(host, "tv_dialogConfirmCancel_title"));
        host.click("tv_dialogConfirmCancel_confirm");
        // The accepted order leaves the in-transit list, and the server records cancelStatus "2".
        Orders.until(host, () -> Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        assertEquals("已成功取消订单", Orders.toast());
        assertEquals("2", Orders.detail(goodsId).get("cancelStatus").getAsString());

        // On tab 3 the same order reappears tagged 货主取消.
        Orders.tab(host, 3);
        Orders.until(host, () -> Collections.singletonList("货主取消").equals(Orders.column(host, "rv_myOrderCancel_list", R.id.tv_itemMyOrder_tag)));
    }

    @Test
    public void refusingTheOwnersCancelKeepsTheOrder() {
        String goodsId = Orders.signed("13700000923", "G1008");
        TestServer.get().ownerRequestCancel("13700000923", goodsId, "2", "改期");
        open();
        // Here the second button refuses. The server records cancelStatus "3" and the row returns
        // as 待装货.
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no2);
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, () -> "已拒绝取消订单".equals(Orders.toast()));
        assertEquals("3", Orders.detail(goodsId).get("cancelStatus").getAsString());
        Orders.until(host, () -> Arrays.asList("待装货").equals(Orders.column(host, LIST, R.id.tv_itemMyOrder_tag)));
    }

    @Test
    public void cancellingAnExceptionReturnsTheOrderToItsStatus() {
        String goodsId = Orders.signed("13700000924", "G1001");
        // Marking an exception tags the row 异常 and changes its buttons to cancel, contact owner
        // and undo exception.
        Orders.exception(goodsId, "货物异常");
        open();
        assertEquals("异常", Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).get(0));
        assertEquals("[取消订单][联系货主][撤销异常]", buttons());
        // The third button undoes the exception. The row goes back to 待装货 and the server's
        // exceptionStatus becomes "0".
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no3);
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, () -> Arrays.asList("待装货").equals(Orders.column(host, LIST, R.id.tv_itemMyOrder_tag)));
        assertEquals("撤销异常成功", Orders.toast());
        assertEquals("0", Orders.detail(goodsId).get("exceptionStatus").getAsString());
    }
}
