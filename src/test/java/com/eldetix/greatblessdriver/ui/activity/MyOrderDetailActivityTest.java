/*
 * Robolectric tests of the driver's order detail screen, opened from the first row of a my-orders
 * tab. Each test sets up one order for its own phone through Orders or TestServer, opens it, then
 * drives buttons and dialogs. It checks the screen text, the server's stored state, and the lists
 * under the detail. One test checks the rounded-corner Glide transformation and its disk-cache key
 * directly, with no screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.dialog.OrderDetailPriceOwnerInfoDialog;
import com.eldetix.greatblessdriver.helper.RoundedCornersTransform;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.dialog.ModifySignReasonDialog;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.module_fadada.webview.FDDFaceVerifyActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyOrderDetailActivityTest {

    private final AppHost host = new AppHost();

    /** Opens the detail from the first row of the tab's list. */
    private MyOrderDetailActivity open(int tab, String list) {
        Orders.startMyOrders(host);
        Orders.tab(host, tab);
        Orders.until(host, () -> !Orders.column(host, list, R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, list, R.id.layout_itemMyOrder_body);
        assertTrue(host.top() instanceof MyOrderDetailActivity);
        // The waybill line starts with 运单号： only once the order's detail has loaded, so callers
        // can read fields right away.
        Orders.until(host, () -> text("tv_myOrderDetail_waybillNo").startsWith("运单号："));
        return (MyOrderDetailActivity) host.top();
    }

    private String text(String id) {
        return Orders.text(host, id);
    }

    @Test
    public void confirmingSigningFromTheDetailMovesTheOrderOn() {
        String goodsId = Orders.grab("13700000931", "G1002");
        open(0, "rv_myOrderWaitSign_list");
        assertEquals("运单号：" + goodsId, text("tv_myOrderDetail_waybillNo"));
        assertEquals("待签约", text("tv_myOrderDetail_status"));
        // For an order waiting to be signed, button 1 is 撤销签约 and button 2 signs after the confirm
        // dialog.
        assertEquals("撤销签约", text("btn_myOrderDetail_click1"));

        host.click("btn_myOrderDetail_click2");
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, () -> "待装货".equals(text("tv_myOrderDetail_status")));
        assertEquals("签约成功", Orders.toast());
        // After signing, button 2 changes to the loading step, 装货确认.
        assertEquals("装货确认", text("btn_myOrderDetail_click2"));
        // 8224 reaches the list under the detail
        Orders.until(host, () -> Orders.column(host, "rv_myOrderWaitSign_list", R.id.tv_itemMyOrder_tag).isEmpty());
    }

    @Test
    public void theFaceCheckPassingSignsTheOrderShownInTheDetail() {
        String goodsId = Orders.grab("13700000935", "G1006");
        open(0, "rv_myOrderWaitSign_list");
        // the e-sign face check page reports the real-name check passed (8229); the list under the
        // detail started no signing and leaves it to the detail
        EventBus.getDefault().post(new EventMessage<>(8229, null));
        Orders.until(host, () -> "待装货".equals(text("tv_myOrderDetail_status")));
        // Server status "3" is the same state that confirming signing reaches in the list tests.
        assertEquals("3", Orders.detail(goodsId).get("status").getAsString());
    }

    @Test
    public void ownerAndPriceDialogsShowTheOrder() {
        Orders.signed("13700000932", "G1003");
        open(1, "rv_myOrderInTransit_list");
        host.click("layout_myOrderDetail_ownerInfo");
        assertTrue(host.dialog() instanceof OrderDetailPriceOwnerInfoDialog);
        assertEquals("陈小姐", text("layout_priceOwnerInfo_name"));
        assertEquals("13900000103", text("tv_priceOwnerInfo_phone"));
        // The dialog must be closed before the price row can open it again in price mode.
        host.click("tv_priceOwnerInfo_exit");

        host.click("layout_myOrderDetail_priceInfo");
        // The price part is filled in asynchronously, so the test waits until the dialog is
        // showing and its price body is visible.
        Orders.until(host, () -> host.dialog() instanceof OrderDetailPriceOwnerInfoDialog
                && host.find("layout_priceOwnerInfo_priceBody").getVisibility() == View.VISIBLE);
        assertEquals("900.0元", text("tv_priceOwnerInfo_quotedPrice"));
    }

    /**
     * The owner's picture goes through ImageLoader.loadCorner's transformation: a square slot takes a
     * centred square of a portrait picture, and the transformation, used again, keeps its radius and
     * so its cache key, which tells another radius apart.
     */
    @Test
    public void ownerPictureCornersCropToTheSourceAndKeepTheirKey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BitmapPool pool = Glide.get(app).getBitmapPool();
        RoundedCornersTransform transform = new RoundedCornersTransform(app, 6f);
        // Portrait 100x200 source: the shorter side is 100.
        Bitmap portrait = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        // Asked for 50x50, the result is 100x100, a centred square of the source's shorter side
        // rather than a scale-down to the slot.
        Bitmap square = transform.transform(app, BitmapResource.obtain(portrait, pool), 50, 50).get();
        assertEquals(100, square.getWidth());
        assertEquals(100, square.getHeight());
        String first = cacheKey(transform);
        transform.transform(app, BitmapResource.obtain(portrait, pool), 50, 50);
        // A second transform with the same object leaves its key the same, so Glide's disk cache
        // still finds the earlier result.
        assertEquals(first, cacheKey(transform));
        assertNotEquals(first, cacheKey(new RoundedCornersTransform(app, 8f)));
    }

    private static String cacheKey(Key key) throws Exception {
        // The key writes its fields into a SHA-256 digest, and the printed bytes let two keys be
        // compared as strings; equal strings mean the same disk-cache contribution.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return Arrays.toString(digest.digest());
    }

    /** The contract row opens the preview on the order's document, which the server answers with that order's contract. */
    @Test
    public void contractRowPreviewsTheOrdersContract() throws Exception {
        String goodsId = Orders.signed("13700000936", "G1003");
        open(1, "rv_myOrderInTransit_list");
        host.click("layout_myOrderDetail_contract");
        host.settle(200);
        // The contract preview reuses the e-sign web activity and passes the page address as its
        // "webUrl" extra.
        assertTrue(host.top() instanceof FDDFaceVerifyActivity);
        String webUrl = host.top().getIntent().getStringExtra("webUrl");
        // The address must point at the test server, and it is passed as the message so a failure
        // shows it.
        assertTrue(webUrl, webUrl.startsWith(TestServer.get().baseUrl()));
        // The page is fetched over HTTP as the WebView would fetch it, and try-with-resources
        // closes the stream.
        try (InputStream in = new URL(webUrl).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("运单号：" + goodsId) && page.contains("陈小姐") && page.contains("运费合计：900元"));
        }
    }

    @Test
    public void editingTheQuoteFromTheDetailKeepsOtherAndOilApart() {
        // A quoted order with amount 1500, other 100 and oil 200, as the wait-sign list tests read
        // it.
        String goodsId = Orders.quote("13700000933", "G1004", "1500", "100", "200");
        open(0, "rv_myOrderWaitSign_list");
        assertEquals("已报价", text("tv_myOrderDetail_status"));
        host.click("btn_myOrderDetail_click2");
        Orders.until(host, () -> host.dialog() instanceof ModifySignReasonDialog);
        host.type("et_dialogModifySign_otherPrice", "150");
        host.type("et_dialogModifySign_oilPrice", "250");
        host.click("tv_dialogModifySign_confirm");
        Orders.until(host, () -> "修改报价成功".equals(Orders.toast()));
        JsonObject quote = Orders.price(goodsId);
        // The two fields typed into separate boxes, 150 and 250, must land in otherAmount and
        // oilAmount respectively, not swapped or merged.
        assertEquals("150", quote.get("otherAmount").getAsString());
        assertEquals("250", quote.get("oilAmount").getAsString());
    }

    /** Until the order's detail has come, its buttons and the contract and owner rows do nothing. */
    @Test
    public void buttonsAndRowsWaitForTheOrdersDetail() {
        Sessions.login("13700000937");
        // A bare order bean with only a goodsId and a status, so the screen starts before any
        // detail for it has arrived.
        MyOrderBean order = new MyOrderBean();
        order.setGoodsId("G0000");
        order.setStatus("3");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class).putExtra("orderInfo", order));
        host.settle(500);
        for (String id : new String[]{"btn_myOrderDetail_click1", "btn_myOrderDetail_click2",
                "layout_myOrderDetail_contract", "layout_myOrderDetail_ownerInfo"}) {
            host.click(id);
        }
        // Still on the detail with no dialog showing proves none of the four clicks did anything.
        assertTrue(host.top() instanceof MyOrderDetailActivity);
        assertNull(host.dialog());
    }

    @Test
    public void agreeingToTheOwnersCancelClosesTheDetailAndRefreshesTheList() {
        String goodsId = Orders.signed("13700000934", "G1005");
        // The owner asks to cancel before the driver opens the order, so the detail opens in the
        // 处理中 state with the third button showing.
        TestServer.get().ownerRequestCancel("13700000934", goodsId, "2", "改期");
        MyOrderDetailActivity detail = open(1, "rv_myOrderInTransit_list");
        assertEquals("处理中", text("tv_myOrderDetail_status"));
        assertEquals(View.VISIBLE, host.find("btn_myOrderDetail_click3").getVisibility());
        host.click("btn_myOrderDetail_click2");
        host.click("tv_dialogConfirmCancel_confirm");
        Orders.until(host, detail::isFinishing);
        assertEquals("已同意取消订单", Orders.toast());
        // cancelStatus "2" is the same value a revoked signing leaves on the server in the list
        // tests.
        assertEquals("2", Orders.detail(goodsId).get("cancelStatus").getAsString());
        // 8227 reaches the in-transit list
        Orders.until(host, () -> Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag).isEmpty());
    }
}
