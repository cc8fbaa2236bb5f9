/*
 * Checks the loading and unloading confirmation screen, reached from the in-transit tab's second
 * row button. The first test picks two photos and confirms, expecting the status to move from 3 to
 * 4 and the list tag to refresh. It then reopens the screen in view mode from the order detail and
 * finds both photos. The second test confirms without a photo and expects the status to stay 3.
 * The third installs one map app package and follows the map-choice dialog to the Intent it
 * starts.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.module_gaode_map.SelectMapLocationDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class OrderLoadUnloadDetailActivityTest {

    /**
     * ID name of the in-transit RecyclerView used by every test here.
     */
    private static final String TRANSIT = "rv_myOrderInTransit_list";
    private final AppHost host = new AppHost();

    /** From the in-transit tab, the row's 装货确认 / 卸货确认 button. */
    private OrderLoadUnloadDetailActivity openConfirm() {
        Orders.startMyOrders(host);
        Orders.tab(host, 1);
        Orders.until(host, () -> !Orders.column(host, TRANSIT, R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, TRANSIT, R.id.btn_itemMyOrder_no2);
        // The confirmation screen is expected on top right after the tap, with no settle between.
        assertTrue(host.top() instanceof OrderLoadUnloadDetailActivity);
        return (OrderLoadUnloadDetailActivity) host.top();
    }

    /**
     * Shorthand for Orders.text on this host, reading a view's text by its ID name.
     */
    private String text(String id) {
        return Orders.text(host, id);
    }

    @Test
    public void loadingWithTwoPhotosMovesTheOrderOnAndShowsThePhotosAfterwards() {
        String goodsId = Orders.signed("13700001001", "G1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OrderLoadUnloadDetailActivity screen = openConfirm();
        assertEquals("装货详情", text("tv_includeDefaultTitle_title"));
        Orders.pickPhotos(host, "rv_orderLoadUnloadDetail_photo", Orders.photo("a.jpg"), Orders.photo("b.jpg"));
        // The counter shows 2 photos picked out of at most 10.
        assertEquals("装货图片(2/10)", text("tv_orderLoadUnloadDetail_photoNum"));

        host.click("btn_orderLoadUnloadDetail_click2");
        // Confirming goes through a confirm-cancel dialog; only its confirm button sends the
        // request.
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, screen::isFinishing);
        assertEquals("装货成功", Orders.toast());
        JsonObject order = Orders.detail(goodsId);
        // A signed order reads 3, as the second test shows, so 4 is the status after loading.
        assertEquals("4", order.get("status").getAsString());
        // 8217 refreshes the in-transit list
        Orders.until(host, () -> "运输中".equals(Orders.column(host, TRANSIT, R.id.tv_itemMyOrder_tag).get(0)));

        // view mode: the detail's loading row
        Orders.tapFirstRow(host, TRANSIT, R.id.layout_itemMyOrder_body);
        Orders.until(host, () -> host.top() instanceof MyOrderDetailActivity
                && text("tv_myOrderDetail_waybillNo").endsWith(goodsId));
        host.click("layout_myOrderDetail_loadDetail");
        assertTrue(host.top() instanceof OrderLoadUnloadDetailActivity);
        // In view mode the screen loads the stored photos, so the test polls for the counter
        // before reading the list.
        Orders.until(host, () -> "装货图片(2/10)".equals(text("tv_orderLoadUnloadDetail_photoNum")));
        assertEquals(2, ((RecyclerView) host.find("rv_orderLoadUnloadDetail_photo")).getAdapter().getItemCount());
    }

    @Test
    public void confirmingWithoutAPhotoAsksForOne() {
        // No camera permission is granted, since this test picks no photo.
        String goodsId = Orders.signed("13700001002", "G1002");
        openConfirm();
        host.click("btn_orderLoadUnloadDetail_click2");
        assertEquals("请选择装货图片", Orders.toast());
        assertEquals("3", Orders.detail(goodsId).get("status").getAsString());
    }

    @Test
    public void navigationHandsTheAddressToAnInstalledMapApp() {
        Orders.signed("13700001003", "G1003");
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Only this one map package is installed. Choosing entry 0 shows a not-installed message,
        // while entry 1 starts an activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        openConfirm();
        host.click("btn_orderLoadUnloadDetail_navigation");
        assertTrue(host.dialog() instanceof SelectMapLocationDialog);

        ((RecyclerView) host.find("rv_selectMapLocation_list")).getChildAt(0).performClick();
        host.settle(50);
        assertEquals("没有安装高德地图！", ShadowToast.getTextOfLatestToast());

        // The map-choice dialog is opened again for the second choice.
        host.click("btn_orderLoadUnloadDetail_navigation");
        ((RecyclerView) host.find("rv_selectMapLocation_list")).getChildAt(1).performClick();
        // getNextStartedActivity gives the Intent the tap started. Its data string is also the
        // failure message, so a mismatch prints the whole URI.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(map.getDataString(), map.getDataString().startsWith("baidumap://map/direction?destination=name:天河区科韵路16号|latlng:23.13"));
        assertTrue(map.getDataString().endsWith("coord_type=bd09ll"));
    }
}
