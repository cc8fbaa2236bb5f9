package com.eldetix.module_fadada.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.greatblessdriver.ui.activity.GoodsTransContractActivity;
import com.eldetix.module_fadada.R;
import com.tencent.smtt.sdk.WebView;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class FDDFaceVerifyActivityTest {

    private final AppHost host = new AppHost();
    /**
     * The same shared server the Orders helpers use.
     */
    private final PlatformServer server = TestServer.get();

    /** Signing from the contract screen: once the page reports and the server says "3000", the contract screen gets event 36 and informs the server. */
    @Test
    public void signedContractInformsServerAndCloses() {
        String goodsId = Orders.grab("13900001401", "G1001");
        Activity contract = openContract(goodsId);
        Activity page = host.top();
        assertTrue(page instanceof FDDFaceVerifyActivity);
        // The server's answer is set before the page reports, so the check after the report finds
        // it.
        server.confirmContractSigned("13900001401", goodsId);
        pageReportsFaceResult(page);
        assertTrue(page.isFinishing());
        assertTrue(contract.isFinishing());
        // Status "3" is what signing from the wait-sign list also gives.
        assertEquals("3", Orders.detail(goodsId).get("status").getAsString());
    }

    /** A sign code other than "3000" shows 签署失败 and the page stays. */
    @Test
    public void failedSignShowsMessage() {
        String goodsId = Orders.grab("13900001402", "G1001");
        Activity contract = openContract(goodsId);
        Activity page = host.top();
        // The failing answer is set before the report, so the page gets a code other than "3000".
        server.failContractSign("13900001402", goodsId);
        pageReportsFaceResult(page);
        assertEquals("签署失败", Orders.toast());
        assertFalse(page.isFinishing());
        assertFalse(contract.isFinishing());
    }

    /** The contract screen has no caller in the tree: started as the host would, then "confirm" opens the signing page. */
    private Activity openContract(String goodsId) {
        AppManager.getInstance().setAppStatus(2);
        // Extras: the order, its priceId from the server's detail, and a contract page on the test
        // server.
        Activity contract = host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsTransContractActivity.class)
                .putExtra("goodsId", goodsId).putExtra("priceId", Orders.detail(goodsId).get("priceId").getAsString())
                .putExtra("contractUrl", server.baseUrl() + "contract/" + goodsId));
        host.settle(500);
        host.click("tv_goodsTransContract_confirm");
        // Time for the signing page to start on top.
        host.settle(300);
        return contract;
    }

    /**
     * The signing page asks for the face video through its file input (the web engine calls the
     * chrome client, which Robolectric's WebView does not do by itself); the camera app returns it.
     */
    private void pageReportsFaceResult(Activity page) {
        WebView web = page.findViewById(R.id.wv_faceVerify_web);
        // Called by hand with a callback that discards the files and no chooser params.
        web.getWebChromeClient().onShowFileChooser(web, uris -> { }, null);
        // The camera result arrives as if returned for the video capture request.
        shadowOf(page).receiveResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/face.mp4")));
        // Time for the sign check and the event to finish.
        host.settle(1500);
    }
}
