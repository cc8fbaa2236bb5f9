/*
 * Checks the exception report screen for a signed, in-transit order. The open helper goes from my
 * orders to tab 1, waits for rows, and taps the first row's first button. One test submits with no
 * type chosen and expects the order to stay unchanged. The other picks two types, an explanation
 * and two photos, then submits. It then follows the order through the refreshed list and its
 * detail to the exception photo screen, which should hold both photos.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyOrderFeedbackActivityTest {

    /**
     * ID name of the in-transit RecyclerView, passed to the Orders helpers.
     */
    private static final String LIST = "rv_myOrderInTransit_list";
    private final AppHost host = new AppHost();

    /** The in-transit row's 异常反馈 button. */
    private MyOrderFeedbackActivity open() {
        Orders.startMyOrders(host);
        Orders.tab(host, 1);
        // The tap must wait for a row to exist; before the list loads there is nothing to tap.
        Orders.until(host, () -> !Orders.column(host, LIST, R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, LIST, R.id.btn_itemMyOrder_no1);
        // The feedback screen is expected on top right after the tap, with no settle between.
        assertTrue(host.top() instanceof MyOrderFeedbackActivity);
        return (MyOrderFeedbackActivity) host.top();
    }

    @Test
    public void aReportWithoutATypeIsAskedFor() {
        String goodsId = Orders.signed("13700001031", "G1008");
        open();
        host.click("btn_myOrderFeedback_submit");
        assertEquals("请选择异常类型", Orders.toast());
        // exceptionStatus still reads 0, so the rejected submit recorded no report.
        assertEquals("0", Orders.detail(goodsId).get("exceptionStatus").getAsString());
    }

    @Test
    public void aReportWithPhotosIsShownOnTheExceptionPhotoScreen() {
        String goodsId = Orders.signed("13700001032", "G1001");
        // Camera permission is granted before the screen opens, for the photo-picking step below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyOrderFeedbackActivity screen = open();
        RecyclerView types = (RecyclerView) host.find("rv_myOrderFeedback_type");
        // Type rows 0 and 3 are chosen. The stored exceptionType joins their labels with a comma
        // in list order, as the assertion below shows.
        Orders.touch(host, types.getChildAt(0));
        Orders.touch(host, types.getChildAt(3));
        host.type("et_myOrderFeedback_input", "外箱破损");
        Orders.pickPhotos(host, "rv_myOrderFeedback_photo", Orders.photo("e1.jpg"), Orders.photo("e2.jpg"));
        host.click("btn_myOrderFeedback_submit");
        // The screen finishing after submit is what marks the report as sent.
        Orders.until(host, screen::isFinishing);

        JsonObject order = Orders.detail(goodsId);
        assertEquals("1", order.get("exceptionStatus").getAsString());
        assertEquals("装货异常,货物异常", order.get("exceptionType").getAsString());
        assertEquals("外箱破损", order.get("exceptionExplain").getAsString());
        // 8215 refreshes the in-transit list
        Orders.until(host, () -> Collections.singletonList("异常").equals(Orders.column(host, LIST, R.id.tv_itemMyOrder_tag)));

        // Tapping the row body opens the order detail. Its exception section becomes visible only
        // once the loaded order has an exception.
        Orders.tapFirstRow(host, LIST, R.id.layout_itemMyOrder_body);
        Orders.until(host, () -> host.top() instanceof MyOrderDetailActivity
                && host.find("layout_myOrderDetail_exceptionBody").getVisibility() == View.VISIBLE);
        host.click("layout_myOrderDetail_exceptionImg");
        assertTrue(host.top() instanceof OrderExceptionImageActivity);
        // Two photo rows, one for each image picked in the report above.
        Orders.until(host, () -> ((RecyclerView) host.find("rv_orderExceptionImg_list")).getChildCount() == 2);
    }
}
