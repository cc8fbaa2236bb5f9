/*
 * Tests the quote form FindGoodsOfferActivity, which open() starts directly with a goods id and
 * owner name after logging a phone in. One test fills the form, follows it to
 * QuotationSuccessActivity and then GoodsSrcDetailActivity, and reads the stored quote back from
 * the server through OrderService. The other test clears the prefilled phone and fills fields one
 * at a time to walk through the form's messages. toast() reads the text of toasts that carry their
 * own view.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.service.OrderService;
import com.google.gson.JsonElement;
import com.valsavan.base.AppManager;
import com.valsavan.base.api.network.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class FindGoodsOfferActivityTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    /** A full quote reaches the server and the success screen, whose button opens the goods detail. */
    @Test
    public void quoteReachesSuccessScreenThenDetail() {
        open("13700000731", "G1005");
        // The form comes prefilled with the phone that open() passed to Sessions.login.
        assertEquals("13700000731", ((TextView) host.find("et_findGoodsOffer_driverPhone")).getText().toString());
        host.type("et_findGoodsOffer_totalPrice", "5000");
        host.type("et_findGoodsOffer_otherPrice", "200");
        host.type("et_findGoodsOffer_carNumber", "沪A12345");
        host.type("et_findGoodsOffer_driverName", "张三");
        host.click("btn_findGoodsOffer_addPrice");
        host.settle(1000);

        assertEquals(QuotationSuccessActivity.class, host.top().getClass());
        assertEquals("您对货主甬城机械制造已报价成功", ((TextView) host.find("tv_quotationSuccess_title")).getText().toString());
        // The typed total 5000 is shown as "￥5000.0", while the other price of 200 is not part of
        // the shown amount.
        assertEquals("报价金额：￥5000.0", ((TextView) host.find("tv_quotationSuccess_quotaPrice")).getText().toString());
        // The quote is fetched through the app's own RetrofitClient service with a raw JSON body
        // and mapped by LogisStatusFunc like the app's calls. This checks what the server stored,
        // not only what the screen shows.
        JsonElement quote = RetrofitClient.createService(OrderService.class)
                .goodsPriceDetail(RequestBody.create(MediaType.parse("application/json"), "{\"goodsId\":\"G1005\"}"))
                .map(new LogisStatusFunc<>()).blockingFirst();
        assertEquals("5000", quote.getAsJsonObject().get("amount").getAsString());
        assertEquals("沪A12345", quote.getAsJsonObject().get("truckNo").getAsString());

        // Location permissions are granted before the tap that opens GoodsSrcDetailActivity, so
        // that screen finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host.click("btn_quotationSuccess_lookOrder");
        host.settle(1000);
        assertEquals(GoodsSrcDetailActivity.class, host.top().getClass());
        assertEquals("浙江省 宁波市 海曙区", ((TextView) host.find("tvCityStart")).getText().toString());
    }

    /** Each empty required field shows its message and nothing is sent. */
    @Test
    public void emptyFieldsShowTheirMessages() {
        open("13700000732", "G1004");
        // The phone starts prefilled, so it is cleared first; otherwise the last message, 请输入联系电话,
        // could not appear.
        host.type("et_findGoodsOffer_driverPhone", "");
        // Each submit stops at the first empty field in the order price, car number, name, phone,
        // so filling one field moves to the next message. The other price is never typed, and no
        // step expects a message for it.
        host.click("btn_findGoodsOffer_addPrice");
        assertEquals("请输入报价金额", toast());
        host.type("et_findGoodsOffer_totalPrice", "1500");
        host.click("btn_findGoodsOffer_addPrice");
        assertEquals("请输入车牌号", toast());
        host.type("et_findGoodsOffer_carNumber", "苏E88888");
        host.click("btn_findGoodsOffer_addPrice");
        assertEquals("请输入司机姓名", toast());
        host.type("et_findGoodsOffer_driverName", "李四");
        host.click("btn_findGoodsOffer_addPrice");
        assertEquals("请输入联系电话", toast());
        host.settle(500);
        assertEquals(FindGoodsOfferActivity.class, host.top().getClass());
    }

    /** utilcode's ToastUtils shows its text in the toast's own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Falls back to ShadowToast's text when there is no toast, it has no view, or no
        // android.R.id.message inside it, so plain toasts read too.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** The screen has no caller: the host starts it as the manifest declares it, with the goods. */
    private void open(String phone, String goodsId) {
        Sessions.login(phone);
        AppManager.getInstance().setAppStatus(2);
        // ownerName is the name that appears in the success title, "您对货主甬城机械制造已报价成功".
        host.start(new Intent(app, FindGoodsOfferActivity.class)
                .putExtra("goodsId", goodsId).putExtra("ownerName", "甬城机械制造"));
        host.settle(1000);
    }
}
