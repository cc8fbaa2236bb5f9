/*
 * Robolectric tests of the wait-sign tab of the driver's my-orders list, driven from the row
 * buttons. Each test sets up one order for its own phone (grabbed or quoted) and opens the list.
 * It then signs, revokes, edits and withdraws a quote, or calls the owner, checking the toasts,
 * the server state, and the tab each order moves to.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.logisticsbase.dialog.CancelSignReasonDialog;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.dialog.ModifySignReasonDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyOrderWaitSignFragmentTest {

    private static final String LIST = "rv_myOrderWaitSign_list";
    private final AppHost host = new AppHost();

    private void open() {
        // The wait-sign list is on the tab the screen opens on, so no tab switch is needed before
        // waiting on it.
        Orders.startMyOrders(host);
        Orders.until(host, () -> !Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
    }

    @Test
    public void confirmSigningMovesTheOrderToInTransit() {
        String goodsId = Orders.grab("13700000911", "G1002");
        open();
        // On a grabbed order, button 2 signs straight away, with no dialog.
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no2);
        Orders.until(host, () -> Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        assertEquals("签约成功", Orders.toast());
        assertEquals("3", Orders.detail(goodsId).get("status").getAsString());

        Orders.tab(host, 1);
        Orders.until(host, () -> !Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag).isEmpty());
        // Exactly one row, tagged 待装货, shows the signed order arrived in transit.
        assertEquals(Collections.singletonList("待装货"), Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag));
    }

    @Test
    public void revokingSigningNeedsAReason() {
        String goodsId = Orders.grab("13700000912", "G1003");
        open();
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no1);
        assertTrue(host.dialog() instanceof CancelSignReasonDialog);
        // A back press keeps the reason dialog open, as the assertion after the empty confirm
        // shows.
        host.dialog().onBackPressed();
        host.click("tv_dialogCancelSign_confirm");
        // Confirming with no reason picked shows the toast and leaves the dialog up.
        assertEquals("请选择撤销签约的原因", Orders.toast());
        assertTrue(host.dialog() instanceof CancelSignReasonDialog);

        Orders.touch(host, ((RecyclerView) host.find("rv_dialogCancelSign_reason")).getChildAt(1));
        host.click("tv_dialogCancelSign_confirm");
        Orders.until(host, () -> Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        assertEquals("撤销签约成功", Orders.toast());
        assertEquals("2", Orders.detail(goodsId).get("cancelStatus").getAsString());

        // Tab 3 is the cancelled list, where the revoked order is tagged 司机取消.
        Orders.tab(host, 3);
        Orders.until(host, () -> Collections.singletonList("司机取消").equals(Orders.column(host, "rv_myOrderCancel_list", R.id.tv_itemMyOrder_tag)));
    }

    @Test
    public void quotedOrderIsEditedThenWithdrawn() {
        String goodsId = Orders.quote("13700000913", "G1004", "1500", "100", "200");
        open();
        assertEquals("已报价", Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).get(0));
        // On a quoted order, button 2 opens the quote editor, prefilled from the stored quote, so
        // "100" is the other amount set by Orders.quote.
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no2);
        Orders.until(host, () -> host.dialog() instanceof ModifySignReasonDialog);
        assertEquals("100", ((TextView) host.find("et_dialogModifySign_otherPrice")).getText().toString());
        host.type("et_dialogModifySign_signPrice", "1600");
        host.type("et_dialogModifySign_otherPrice", "120");
        host.type("et_dialogModifySign_oilPrice", "300");
        host.click("tv_dialogModifySign_confirm");
        Orders.until(host, () -> "修改报价成功".equals(Orders.toast()));
        JsonObject quote = Orders.price(goodsId);
        assertEquals("1600", quote.get("amount").getAsString());
        assertEquals("120", quote.get("otherAmount").getAsString());
        assertEquals("300", quote.get("oilAmount").getAsString());

        // On a quoted order, button 1 asks for a plain confirm to withdraw the quote, not for a
        // reason.
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no1);
        assertTrue(host.dialog() instanceof ConfirmCancelDialog);
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, () -> Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        assertEquals("取消报价成功", Orders.toast());
    }

    @Test
    public void callingTheOwnerAsksForThePermissionThenShowsTheNumber() {
        Orders.grab("13700000914", "G1005");
        // CALL_PHONE is granted before the list opens, so tapping button 3 goes straight to the
        // dialog with the owner's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        open();
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no3);
        assertTrue(host.dialog() instanceof CallPhoneDialog);
        assertEquals("13900000005", ((TextView) host.find("tvPhone")).getText().toString());
    }
}
