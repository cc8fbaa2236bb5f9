/*
 * Robolectric tests of the driver's cancel-order screen, reached from a signed order's detail.
 * Orders.signed prepares the order on the server for a given phone. open walks from the in-transit
 * tab into that order's detail, then taps 取消订单. The tests check the validation toasts, the confirm
 * dialog, the request fields the server stored, and that both screens close.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test drives its own AppHost and activity
     * stack.
     */
    private final AppHost host = new AppHost();

    /** The detail of a signed order, then its 取消订单 button. */
    private CancelOrderActivity open() {
        Orders.startMyOrders(host);
        // Tab 1 holds rv_myOrderInTransit_list, the list the next lines wait on and tap.
        Orders.tab(host, 1);
        Orders.until(host, () -> !Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, "rv_myOrderInTransit_list", R.id.layout_itemMyOrder_body);
        // The first button reads 取消订单 only after the detail has loaded, so clicking before that
        // would not reach the cancel screen.
        Orders.until(host, () -> "取消订单".equals(Orders.text(host, "btn_myOrderDetail_click1")));
        host.click("btn_myOrderDetail_click1");
        assertTrue(host.top() instanceof CancelOrderActivity);
        return (CancelOrderActivity) host.top();
    }

    private void chooseType(int row) {
        // getChildAt counts the laid-out rows on screen, not adapter positions, so row works only
        // for reasons already visible.
        Orders.touch(host, ((RecyclerView) host.find("rv_cancelOrder_reasonList")).getChildAt(row));
    }

    @Test
    public void aMissingTypeOrReasonIsAskedFor() {
        String goodsId = Orders.signed("13700001011", "G1004");
        open();
        host.click("tv_cancelOrder_confirm");
        // Confirming with no type picked gives the first message; once a type is picked, an empty
        // reason gives the second.
        assertEquals("请选择取消订单的理由", Orders.toast());
        chooseType(0);
        host.click("tv_cancelOrder_confirm");
        assertEquals("请输入取消订单的理由", Orders.toast());
        // cancelStatus still "0" on the server shows that neither rejected confirm sent anything.
        assertEquals("0", Orders.detail(goodsId).get("cancelStatus").getAsString());
    }

    @Test
    public void aRequestWithTypeAndReasonReachesTheServer() {
        String goodsId = Orders.signed("13700001012", "G1005");
        CancelOrderActivity screen = open();
        // The cancel screen is the last activity started, so the one before it is the detail that
        // should close afterwards.
        MyOrderDetailActivity detail = (MyOrderDetailActivity) host.started.get(host.started.size() - 2);
        chooseType(1);
        host.type("et_cancelOrder_reasonInput", "车辆故障");
        host.click("tv_cancelOrder_confirm");
        assertTrue(host.dialog() instanceof ConfirmCancelDialog);
        // A back press leaves the confirm dialog open, so it has to be answered with its confirm
        // button.
        host.dialog().onBackPressed();
        assertTrue(host.dialog() instanceof ConfirmCancelDialog);
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, screen::isFinishing);
        assertEquals("取消订单申请成功，请等待货主确认", Orders.toast());
        JsonObject request = Orders.cancelRequest(goodsId);
        // Picking reason row 1 comes out as cancelType "2" in the stored request.
        assertEquals("2", request.get("cancelType").getAsString());
        assertEquals("车辆故障", request.get("cancelReason").getAsString());
        assertEquals("02", request.get("cancelObject").getAsString());
        // 8226 closes the detail under it
        assertTrue(detail.isFinishing());
    }
}
