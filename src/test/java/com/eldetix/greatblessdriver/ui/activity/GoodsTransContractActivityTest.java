/*
 * Checks the transport-contract screen for a grabbed order. The test grabs goods, reads the
 * order's priceId from its detail, and starts the screen directly with goodsId, priceId and an
 * empty contractUrl. It waits for the order number and total price to load, then checks the shown
 * figures. Finally it posts the signed event on EventBus and expects the screen to finish and the
 * order status to read 3.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.logisticsbase.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsTransContractActivityTest {

    private final AppHost host = new AppHost();

    /**
     * Set from host.start before text is used. Lookups go through this activity and not the host's
     * top, so a dialog shown over it does not change what is read.
     */
    private Activity screen;

    /** A text of the contract screen (a loading dialog may show over it meanwhile). */
    private String text(String id) {
        // The view ID is found by name at runtime, so a misspelt name makes the lookup fail here.
        int viewId = screen.getResources().getIdentifier(id, "id", screen.getPackageName());
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    @Test
    public void theContractShowsTheOrderAndSigningMovesItOn() {
        String goodsId = Orders.grab("13700001061", "G1003");
        // The priceId comes from the order's own detail, so the screen gets the same pair the grab
        // produced.
        String priceId = Orders.detail(goodsId).get("priceId").getAsString();
        com.valsavan.base.AppManager.getInstance().setAppStatus(2);
        // no screen navigates here: the host starts it from the manifest
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsTransContractActivity.class)
                .putExtra("goodsId", goodsId).putExtra("priceId", priceId).putExtra("contractUrl", "");
        screen = host.start(intent);
        // The screen fills its fields after loading. Polling on both the order number and the
        // price prefix makes sure the exact-value checks below do not run on empty text.
        Orders.until(host, () -> text("tv_goodsTransContract_orderNo").equals("运单号：" + goodsId)
                && text("tv_goodsTransContract_totalPrice").startsWith("¥"));
        assertEquals("¥900.0", text("tv_goodsTransContract_offerPrice"));
        assertEquals("¥900.0", text("tv_goodsTransContract_totalPrice"));
        assertEquals("2.5吨/12方", text("tv_goodsTransContract_weight"));
        assertEquals("陈小姐", text("tv_goodsTransContract_userName"));

        // the e-sign page reports the contract signed
        EventBus.getDefault().post(new EventMessage<>(36, null));
        Orders.until(host, screen::isFinishing);
        // A signed order reads status 3. OrderLoadUnloadDetailActivityTest expects that same value
        // before loading moves it to 4.
        assertEquals("3", Orders.detail(goodsId).get("status").getAsString());
    }
}
