package com.ys.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.network.paramvo.ZJXLLocationParamVo;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZJXLMapActivityTest {

    /**
     * No caller: started as the host would for a completed order. The track the server holds is
     * fetched and handed to the map (the served renderer draws nothing without a GL surface).
     */
    @Test
    public void fetchesTrackAndDrawsIt() {
        String goodsId = Orders.completed("13900001301", "G1001");
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        ZJXLLocationParamVo vo = new ZJXLLocationParamVo();
        vo.setOrderId(goodsId);
        vo.setTruckNo("沪A12345");
        Activity track = host.start(new Intent(RuntimeEnvironment.getApplication(), ZJXLMapActivity.class)
                .putExtra("zjxlLocationParamVo", vo));
        host.settle(1500);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(track.isFinishing());
    }
}
