package com.eldetix.greatblessdriver.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.activity.MyOrderActivity;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderCancelFragment;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderCompletedFragment;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderInTransitFragment;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderWaitSignFragment;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.OrderService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsavan.base.api.network.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.logis.network.api.CommonApi;
import com.app.network.api.DriverApi;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders for the my-orders tests, made through the app's own API interfaces with the logged-in
 * driver's session: goods the owner publishes to that driver (server hook ownerPublishGoods), taken
 * as the goods screens take them, so the goods hall the other tests read stays as seeded.
 */
public final class Orders {

    /**
     * Static helpers only; never instantiated.
     */
    private Orders() {
    }

    /** Logs the driver in and takes goods like the seed goods, published to this driver (goods/placeOrder): status 2, waiting to sign. */
    public static String grab(String phone, String seedGoodsId) {
        // Log in first: login also points RetrofitClient at this test's server and stores the
        // token, so the publish and order calls below run as this driver.
        Sessions.login(phone);
        String goodsId = TestServer.get().ownerPublishGoods(phone, seedGoodsId);
        // placeOrder already yields a LogisStatusVo, so it goes through check instead of call; any
        // code but "200" throws.
        check(RetrofitClient.createService(CommonApi.class).placeOrder(json("{\"goodsId\":\"" + goodsId + "\"}")).blockingFirst());
        return goodsId;
    }

    /** Logs the driver in and quotes on goods like the seed goods, published to this driver (order/goodsAddPrice): status 1, quoted. */
    public static String quote(String phone, String seedGoodsId, String amount, String otherAmount, String oilAmount) {
        Sessions.login(phone);
        String goodsId = TestServer.get().ownerPublishGoods(phone, seedGoodsId);
        // The amounts go into the body as the given strings; truck number and driver name are
        // always the same fixed values.
        call(service().goodsAddPrice(json("{\"goodsId\":\"" + goodsId + "\",\"amount\":\"" + amount
                + "\",\"otherAmount\":\"" + otherAmount + "\",\"oilAmount\":\"" + oilAmount
                + "\",\"truckNo\":\"沪A12345\",\"driverName\":\"张师傅\",\"driverPhone\":\"" + phone + "\"}")));
        return goodsId;
    }

    /** The quote of the order (order/goodsPriceDetail). */
    public static JsonObject price(String goodsId) {
        // Throws if the server's data is not a JSON object.
        return call(service().goodsPriceDetail(json("{\"goodsId\":\"" + goodsId + "\"}"))).getAsJsonObject();
    }

    /** As grab, then signed (order/extSign): status 3, waiting to load. */
    public static String signed(String phone, String seedGoodsId) {
        // Each state builds on the one before, so every call publishes and takes fresh goods.
        String goodsId = grab(phone, seedGoodsId);
        call(service().extSign(json("{\"goodsId\":\"" + goodsId + "\"}")));
        return goodsId;
    }

    /** As signed, then loaded with one photo (file/upload, order/loadGoodsConfirm): status 4, in transit. */
    public static String loaded(String phone, String seedGoodsId) {
        String goodsId = signed(phone, seedGoodsId);
        // The photo is named after the goods id, so orders made in one test write distinct cache
        // files.
        call(service().loadGoodsConfirm(json("{\"goodsId\":\"" + goodsId + "\",\"imgs\":[{\"url\":\"" + upload(goodsId + "-zh.jpg") + "\"}]}")));
        return goodsId;
    }

    /** As loaded, then unloaded with one photo (order/unloadGoodsConfirm): status 5, completed. */
    public static String completed(String phone, String seedGoodsId) {
        String goodsId = loaded(phone, seedGoodsId);
        // Same naming as the load photo, with its own suffix, so the two files never overwrite
        // each other.
        call(service().unloadGoodsConfirm(json("{\"goodsId\":\"" + goodsId + "\",\"imgs\":[{\"url\":\"" + upload(goodsId + "-xh.jpg") + "\"}]}")));
        return goodsId;
    }

    /** Uploads a photo (file/upload) and returns its path on the server. */
    private static String upload(String name) {
        // Writes a fresh 8×8 JPEG under this name in the cache before sending it.
        File file = new File(photo(name));
        Map<String, RequestBody> parts = new HashMap<>();
        // The key closes the part's name and adds a filename, so a header built as name="<key>"
        // reads name="files";filename="G1-zh.jpg".
        parts.put("files\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // Only the first returned file's path is used; an empty data list throws.
        return check(RetrofitClient.createService(DriverApi.class).upload(parts).blockingFirst()).getData().get(0).getPath();
    }

    /** The driver reports an exception on the order with these photos (order/addExceptionReason). */
    public static void exception(String goodsId, String types, String... photoNames) {
        // The photo entries are joined with commas; with no photo names imgs stays empty and the
        // body sends "imgs":[].
        StringBuilder imgs = new StringBuilder();
        for (String name : photoNames) {
            imgs.append(imgs.length() == 0 ? "" : ",").append("{\"url\":\"").append(upload(name)).append("\"}");
        }
        call(service().addExceptionReason(json("{\"goodsId\":\"" + goodsId + "\",\"types\":\"" + types
                + "\",\"content\":\"货物受潮\",\"imgs\":[" + imgs + "]}")));
    }

    /** The driver revokes the signing (order/cancelOrderSignInform): the order ends cancelled by the driver. */
    public static void revoke(String goodsId) {
        call(service().cancelOrderSignInform(json("{\"goodsId\":\"" + goodsId + "\"}")));
    }

    /** The driver agrees to the owner's cancel request (order/acceptCancelReason, status 2). */
    public static void agreeCancel(String goodsId) {
        call(service().acceptCancelReason(json("{\"goodsId\":\"" + goodsId + "\",\"status\":\"2\"}")));
    }

    /** The pending cancel request of the order (order/cancelOrderReason). */
    public static JsonObject cancelRequest(String goodsId) {
        return call(service().cancelOrderReason(json("{\"goodsId\":\"" + goodsId + "\"}"))).getAsJsonObject();
    }

    /** The order as the detail screen reads it (order/orderDetail). */
    public static JsonObject detail(String goodsId) {
        return call(service().orderDetail(json("{\"goodsId\":\"" + goodsId + "\"}"))).getAsJsonObject();
    }

    /** A small JPEG in the app's cache, as the picture picker hands back. */
    public static String photo(String name) {
        // A second call with the same name overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on an 8×8 bitmap keeps the file tiny while still a real JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Wrapped so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /**
     * MyOrderActivity as the host starts it in a new process: the tab fragments are process-wide
     * singletons (getInstance), so the ones of an earlier test are dropped first.
     */
    public static Activity startMyOrders(AppHost host) {
        MyOrderWaitSignFragment.instance = null;
        MyOrderInTransitFragment.instance = null;
        MyOrderCompletedFragment.instance = null;
        MyOrderCancelFragment.instance = null;
        com.valsavan.base.AppManager.getInstance().setAppStatus(2);
        return host.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
    }

    /** Shows the tab at this index, as a swipe does. */
    public static void tab(AppHost host, int index) {
        ((ViewPager) host.find("vp_myOrder_body")).setCurrentItem(index);
        // Lets the page change and the tab's loading run before the caller reads it.
        host.settle(50);
    }

    /** The texts of one view in each row of a list, on the showing window or under it (the empty view has none). */
    public static List<String> column(AppHost host, String listId, int viewId) {
        // The list may sit under a dialog's window, so it is looked up on every started activity.
        RecyclerView list = (RecyclerView) anywhere(host, listId);
        List<String> out = new ArrayList<>();
        // Only attached rows are read, not every adapter item; rows without a TextView of this id
        // add nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(viewId);
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The text of a view on the showing window or under it (a loading dialog may show over the screen). */
    public static String text(AppHost host, String idName) {
        return ((TextView) anywhere(host, idName)).getText().toString();
    }

    /** A view by id name on the showing window, else on the activities under it, top first. */
    private static View anywhere(AppHost host, String idName) {
        try {
            // host.find throws IllegalStateException when the id is not on the showing window.
            return host.find(idName);
        } catch (IllegalStateException e) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id",
                    RuntimeEnvironment.getApplication().getPackageName());
            // started is in start order, so counting down searches the newest activity first.
            for (int i = host.started.size() - 1; i >= 0; i--) {
                View view = host.started.get(i).getWindow().getDecorView().findViewById(id);
                if (view != null) {
                    return view;
                }
            }
            // Rethrows the first failure, so the message names the showing window.
            throw e;
        }
    }

    /** A finger's tap on the view: down and up at its centre, through the window's touch handling. */
    public static void touch(AppHost host, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, for example a view at (100, 40) sized 80×20 gives
        // (140, 50).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up follows down by 50 ms, a short tap rather than a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatched from the root, so parents and touch listeners see the tap as they would a
        // finger's, unlike performClick.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        // Events from obtain go back to the pool once dispatched.
        down.recycle();
        up.recycle();
        host.settle(50);
    }

    /** Taps a view of the first row of a list. */
    public static void tapFirstRow(AppHost host, String listId, int viewId) {
        ((RecyclerView) host.find(listId)).getChildAt(0).findViewById(viewId).performClick();
        // Lets the click's screen start and load.
        host.settle(50);
    }

    /**
     * The text of the last toast: the screens use utilcode's ToastUtils, which shows its text in
     * the toast's own view (android:id/message) instead of setText.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // No toast gives null; a toast shown with setText gives its recorded text.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Otherwise reads the message view; a toast with no view or no message view gives null.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * The add tile of a photo grid opens the picture picker (PictureSelectorActivity); the user's
     * pick there returns these photos and closes it, and the host hands the result to the screen.
     */
    public static void pickPhotos(AppHost host, String gridId, String... paths) {
        ((RecyclerView) host.find(gridId)).getChildAt(0).findViewById(R.id.iv_itemFeedbackImg_img).performClick();
        // Gives the picker time to start before the album answers it.
        host.settle(200);
        host.album(paths);
    }

    /** Runs the host until the condition holds (at most 10 s). */
    public static void until(AppHost host, BooleanSupplier condition) {
        // Wall-clock limit of 10000 ms; the condition is checked before the first settle, so one
        // already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + host.describe());
            }
            host.settle(50);
        }
    }

    private static OrderService service() {
        return RetrofitClient.createService(OrderService.class);
    }

    /**
     * Returns the data of a "200" answer; any other code throws.
     */
    private static JsonElement call(io.reactivex.Observable<LogisStatusVo<JsonElement>> call) {
        return check(call.blockingFirst()).getData();
    }

    private static <T> LogisStatusVo<T> check(LogisStatusVo<T> vo) {
        // The code is compared as a string; a null code fails too and its message reads "null".
        if (!"200".equals(vo.getCode())) {
            throw new IllegalStateException(vo.getCode() + " " + vo.getMsg());
        }
        return vo;
    }

    /**
     * The text is sent as it is, so values put into it must hold no double quote or backslash.
     */
    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
