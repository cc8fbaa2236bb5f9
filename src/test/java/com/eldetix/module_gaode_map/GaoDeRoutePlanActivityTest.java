package com.eldetix.module_gaode_map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.logisticsbase.bean.OrderGoodsDetailBean;
import com.google.gson.Gson;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GaoDeRoutePlanActivityTest {

    /**
     * No caller: started as the host would with an order's loading and unloading points. The
     * route search service cannot be reached here, so the failure message shows.
     */
    @Test
    public void failedRouteSearchShowsMessage() {
        String goodsId = Orders.signed("13900001302", "G1001");
        OrderGoodsDetailBean order = new Gson().fromJson(Orders.detail(goodsId), OrderGoodsDetailBean.class);
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), GaoDeRoutePlanActivity.class)
                .putExtra("goodsDetail", order));
        host.settle(500);
        assertEquals("路线规划失败", Orders.toast());
    }
}
