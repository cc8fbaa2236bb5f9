package com.ys.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /** No caller: started as the host would for an area. Confirming with no place chosen shows its message and stays. */
    @Test
    public void confirmWithoutPlaceShowsMessage() {
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        Activity map = host.start(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("area", "上海市").putExtra("areacode", "310000"));
        host.settle(500);
        host.click("tvConfirm");
        assertEquals("请选择一个地点", Orders.toast());
        assertFalse(map.isFinishing());
    }
}
