/*
 * Calls each REST service interface through RetrofitClient.createService against the server that
 * TestServer.get returns. Typed responses are decoded with LogisStatusFunc, and each call blocks
 * for its first item. Most tests first log in with captcha, SMS code and login, and store the
 * returned token in DriverPrefs. Each then runs good calls followed by one the server rejects,
 * checking its status code. Helpers build JSON bodies, unwrap success, capture the failure
 * exception and move one goods item through order, sign and loading. The server object is read
 * back for captchas, SMS codes and stored feedback.
 */
package com.valsavan.base.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import app.logis.network.api.BannerApi;
import app.logis.network.api.CommonApi;
import app.logis.network.api.PushApi;
import app.logis.network.api.UserApi;

import com.app.network.api.DictApi;
import com.app.network.api.DriverApi;
import com.app.network.api.FeedbackApi;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.greatblessdriver.ui.activity.LoginActivity;
import com.eldetix.logisticsbase.http.ApiService;
import com.eldetix.logisticsbase.http.HttpManager;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.paramvo.CommonPathParamVo;
import com.eldetix.network.paramvo.FeedBackParamVo;
import com.eldetix.network.paramvo.FindGoodsParamVo;
import com.eldetix.network.paramvo.PageParamVo;
import com.eldetix.network.service.DriverService;
import com.eldetix.network.service.OrderService;
import com.eldetix.network.service.RoutePathService;
import com.eldetix.network.service.UserService;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.FindGoodsVo;
import com.eldetix.network.vo.GoodsDetailVo;
import com.eldetix.network.vo.LoginVo;
import com.eldetix.network.vo.RoutePathVo;
import com.eldetix.network.vo.ZJXLLocationVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.logistics.network.api.LocationApi;
import com.valsavan.base.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import platformserver.PlatformServer;

/**
 * Each API family through RetrofitClient (with the app's client, which sends the stored token)
 * against the platform server stand-in: good input, then one error the app handles.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    /**
     * Read directly for the captcha and SMS codes it issued and the feedback it stored, which the
     * tests must echo back or check.
     */
    private PlatformServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @Test
    public void userPushCommonBanner() {
        String phone = "13700000401";
        AppManager.getInstance().setAppStatus(2);
        // The captcha from before the login screen opens is kept, to prove the screen requested a
        // new one.
        String before = server.lastCaptcha();
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.settle(1500);
        assertNotEquals("the login screen draws its captcha on the set server", before, server.lastCaptcha());

        // The SMS request must echo the server's latest captcha; userType 02 is sent the same way
        // in every login here.
        call(api(UserApi.class).getSmsCode(body("userName", phone, "userType", "02", "verCode", server.lastCaptcha())));
        // 12345 is not the code the server sent, so this login must fail with status 30005.
        LogisApiException wrong = fails(api(UserApi.class).login(body("userName", phone, "userType", "02", "verCode", "12345")));
        assertEquals("30005", wrong.getLogisStatusVo().getCode());
        LoginVo vo = call(api(UserApi.class).login(body("userName", phone, "userType", "02",
                "verCode", server.lastSmsCode(phone))));
        assertEquals(phone, vo.getSysUser().getUserName());
        // Later calls depend on this token; driverDictFeedback shows that an empty token makes the
        // detail call fail.
        DriverPrefs.putStringValue("shared_preference_token", vo.getToken());

        call(api(PushApi.class).upRegistrationId(body("registrationId", "reg-401")));
        assertFalse(call(api(BannerApi.class).getBanner()).isEmpty());
        assertFalse(call(api(CommonApi.class).getCityDict()).isEmpty());
        GoodsDetailVo goods = call(api(CommonApi.class).goodsDetail(body("goodsId", "G1001")));
        assertEquals("G1001", goods.getGoodsId());
    }

    @Test
    public void driverDictFeedback() {
        String phone = "13700000402";
        login(phone);
        // The first vehicle_type entry supplies the car model value, and its label must come back
        // in the driver detail.
        DirctByTypeVo type = call(api(DictApi.class).dirctByType("vehicle_type")).get(0);
        String pic = upload();
        AddDriverParamVo p = new AddDriverParamVo();
        p.setRealName("张三");
        p.setIdentityCard("110101199001011234");
        p.setTruckNo("京A12345");
        p.setCarModel(type.getDictValue());
        p.setUserPic(pic);
        call(api(DriverApi.class).addDriver(p));
        DriverDetailVo d = call(api(DriverApi.class).getDriverDetail());
        assertEquals("1", d.getAuditStatus());
        assertEquals(type.getDictLabel(), d.getCarModelValue());
        assertEquals(pic, d.getUserPic());

        FeedBackParamVo f = new FeedBackParamVo();
        f.setFeedBack("货源太少");
        f.setMobile(phone);
        call(api(FeedbackApi.class).feedBack(f));
        List<JsonObject> all = server.feedbacks();
        // The server's last stored feedback must carry the text just sent.
        assertEquals("货源太少", all.get(all.size() - 1).get("feedBack").getAsString());

        // Clearing the token makes the next driver call fail with 20004.
        DriverPrefs.putStringValue("shared_preference_token", "");
        assertEquals("20004", fails(api(DriverApi.class).getDriverDetail()).getLogisStatusVo().getCode());
    }

    @Test
    public void findGoodsAndRecords() {
        login("13700000403");
        FindGoodsParamVo p = page();
        p.setStartCityCode("440100");
        // Only the start city code 440100 is set, and every returned record must carry the
        // matching city name.
        List<FindGoodsVo.RecordsBean> found = call(api(lib.network.api.service.DriverApiService.class).findGoodsList(p)).getRecords();
        assertFalse(found.isEmpty());
        for (FindGoodsVo.RecordsBean r : found) {
            assertEquals("广州市", r.getStartCityName());
        }
        // Contacting the first found goods must make it the first entry of the goods records.
        call(api(lib.network.api.service.DriverApiService.class).driverContactsGoods(found.get(0).getGoodsId()));
        assertEquals(found.get(0).getGoodsId(), call(api(lib.network.api.service.DriverApiService.class)
                .goodsRecords(page())).getRecords().get(0).getGoodsId());

        // An id the server does not list, G0, must fail with 20202.
        LogisApiException none = fails(api(lib.network.api.service.DriverApiService.class).driverContactsGoods("G0"));
        assertEquals("20202", none.getLogisStatusVo().getCode());
    }

    @Test
    public void routesDriverAndLogout() {
        String phone = "13700000404";
        login(phone);
        assertEquals(phone, call(api(DriverService.class).getDriverDetail()).getMobile());
        CommonPathParamVo path = new CommonPathParamVo();
        path.setRouteType(2);
        path.setRouteStartCode("320100");
        path.setRouteStartName("南京市");
        path.setRouteEndCode("310100");
        path.setRouteEndName("上海市");
        call(api(RoutePathService.class).addCommonPath(path));
        PageParamVo page = new PageParamVo();
        page.setPageNo(1);
        page.setPageSize(10);
        // The route just added is expected first; its id is copied into path so the update edits
        // that record.
        RoutePathVo.RecordsBean route = call(api(RoutePathService.class).routeList(page)).getRecords().get(0);
        assertEquals("南京市", route.getRouteStartName());
        path.setId(route.getId());
        path.setRouteStartName("苏州市");
        path.setRouteStartCode("320500");
        call(api(RoutePathService.class).updateCommonPath(path));
        route = call(api(RoutePathService.class).routeList(page)).getRecords().get(0);
        assertEquals("苏州市", route.getRouteStartName());
        // Deleting this route must leave the list empty, so the phone must start with no other
        // routes.
        call(api(RoutePathService.class).deleteCommonPath(route));
        assertTrue(call(api(RoutePathService.class).routeList(page)).getRecords().isEmpty());

        call(api(UserService.class).logout());
        // After logout the same detail call fails; this check reads the code from getDetailMessage
        // rather than the status object.
        assertEquals("20005", fails(api(DriverService.class).getDriverDetail()).getDetailMessage());
    }

    @Test
    public void vehicleTrack() {
        Map<String, String> order = transitOrder("13700000405");
        GoodsDetailVo goods = call(api(CommonApi.class).goodsDetail(body("goodsId", order.get("goodsId"))));
        Map<String, String> form = new HashMap<>();
        // The location API takes a form whose json field holds {"orderId": goodsId}, serialized
        // with Gson.
        form.put("json", new Gson().toJson(Collections.singletonMap("orderId", order.get("goodsId"))));
        List<ZJXLLocationVo> track = call(api(LocationApi.class).getZjxlMap(form));
        List<Double> start = track.get(0).getPath().get(0);
        // The first point of the first track is read as longitude then latitude, and must equal
        // the goods' start address within 1e-6.
        assertEquals(Double.parseDouble(goods.getStartAddressLongitude()), start.get(0), 1e-6);
        assertEquals(Double.parseDouble(goods.getStartAddressLatitude()), start.get(1), 1e-6);

        // An empty form has no json field and must fail with 20002.
        assertEquals("20002", fails(api(LocationApi.class).getZjxlMap(new HashMap<>())).getLogisStatusVo().getCode());
    }

    @Test
    public void orderCancelAndExceptionRaw() throws Exception {
        Map<String, String> order = transitOrder("13700000406");
        String goodsId = order.get("goodsId");
        String pic = upload();
        call(api(OrderService.class).addExceptionReason(body("goodsId", goodsId, "types", "1",
                "content", "货物破损", "imgs", Collections.singletonList(Collections.singletonMap("url", pic)))));
        // The raw ApiService returns bodies undecoded, so these checks parse the JSON and read
        // code and msg themselves.
        ApiService raw = HttpManager.getInstance().getApi("");
        JsonObject detail = json(raw.getExceptionDetail(body("goodsId", goodsId)));
        assertEquals(pic, detail.getAsJsonObject("data").getAsJsonArray("images").get(0)
                .getAsJsonObject().get("url").getAsString());

        RequestBody cancel = body("goodsId", goodsId, "cancelType", "1", "cancelReason", "车辆故障", "status", "1");
        assertEquals("200", json(raw.orderApplyCancel(cancel)).get("code").getAsString());
        // A second cancel for the same goods, while the first is pending, must get a non-200 code
        // and its own message.
        JsonObject again = json(raw.orderApplyCancel(body("goodsId", goodsId, "cancelType", "1",
                "cancelReason", "车辆故障", "status", "1")));
        assertNotEquals("200", again.get("code").getAsString());
        assertEquals("取消申请处理中", again.get("msg").getAsString());
    }

    // ---------------------------------------------------------------- the app's way of calling

    private static <S> S api(Class<S> service) {
        // Every service comes from the app's own factory, so requests use the same client setup as
        // in the app.
        return RetrofitClient.createService(service);
    }

    /** A JSON body as the presenters build it. */
    private static RequestBody body(Object... keyValues) {
        // Arguments alternate key and value, e.g. body("goodsId", "G1001") gives
        // {"goodsId":"G1001"}; LinkedHashMap keeps argument order, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }

    private static <T> T call(Observable<LogisStatusVo<T>> call) {
        // LogisStatusFunc unwraps the envelope to its data; a failed status comes out as the
        // unchecked LogisApiException, which blockingFirst rethrows.
        return call.map(new LogisStatusFunc<T>()).blockingFirst();
    }

    private static <T> LogisApiException fails(Observable<LogisStatusVo<T>> call) {
        try {
            call(call);
        } catch (LogisApiException e) {
            return e;
        }
        // Reached only when the call returned data, so a success where a failure was expected
        // fails the test.
        throw new AssertionError("the call did not fail");
    }

    private static JsonObject json(Observable<okhttp3.ResponseBody> call) throws Exception {
        // string() reads the whole body once and consumes it.
        return JsonParser.parseString(call.blockingFirst().string()).getAsJsonObject();
    }

    private static FindGoodsParamVo page() {
        FindGoodsParamVo p = new FindGoodsParamVo();
        p.setPageNo(1);
        p.setPageSize(10);
        // An empty sort field is sent explicitly along with page 1 of size 10.
        p.setOrderByField("");
        return p;
    }

    /** Picture captcha, SMS code, login; the token is stored where the login screen stores it. */
    private void login(String phone) {
        try {
            // A plain OkHttp call to the captcha endpoint, outside Retrofit, only makes the server
            // issue a fresh captcha; the response is closed unread.
            okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(common.net.base.config.ServerConfig.getServerHost() + "sys/createCode").build()).execute();
            r.close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        call(api(UserApi.class).getSmsCode(body("userName", phone, "userType", "02", "verCode", server.lastCaptcha())));
        LoginVo vo = call(api(UserApi.class).login(body("userName", phone, "userType", "02",
                "verCode", server.lastSmsCode(phone))));
        DriverPrefs.putStringValue("shared_preference_token", vo.getToken());
    }

    private static String upload() {
        // The map key places the filename into the part's Content-Disposition header; the path of
        // the first uploaded file is returned.
        return call(api(DriverApi.class).upload(Collections.singletonMap("files\";filename=\"a.jpg",
                RequestBody.create(MediaType.parse("application/otcet-stream"), new byte[]{1, 2, 3})))).get(0).getPath();
    }

    /** Takes open goods, signs and confirms loading: the order is in transit. */
    private Map<String, String> transitOrder(String phone) {
        login(phone);
        String goodsId = null;
        // The first record with status 1 is taken as open goods; with none, the test fails before
        // any order is placed.
        for (FindGoodsVo.RecordsBean r : call(api(lib.network.api.service.DriverApiService.class).findGoodsList(page())).getRecords()) {
            if ("1".equals(r.getStatus())) {
                goodsId = r.getGoodsId();
                break;
            }
        }
        if (goodsId == null) {
            fail("no open goods left on the server");
        }
        // placeOrder's data is read as a map for its priceId, which the sign call and the loading
        // call both need.
        Map<?, ?> placed = (Map<?, ?>) call(api(CommonApi.class).placeOrder(body("goodsId", goodsId)));
        String priceId = (String) placed.get("priceId");
        OrderService orders = api(OrderService.class);
        call(orders.extSign(body("goodsId", goodsId, "priceId", priceId)));
        // Loading confirmation uploads a fresh picture and sends its url in imgs.
        call(orders.loadGoodsConfirm(body("goodsId", goodsId, "priceId", priceId,
                "imgs", Collections.singletonList(Collections.singletonMap("url", upload())))));
        Map<String, String> order = new HashMap<>();
        order.put("goodsId", goodsId);
        order.put("priceId", priceId);
        return order;
    }
}
