/*
 * Starts the payment result screen directly with extras, with no wallet flow before it. A false
 * success flag must show the failure text, and the screen's button must finish it.
 */
package com.eldetix.module_wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    /** No caller: started as the host would with a failed payment, it shows the failure; its button closes it. */
    @Test
    public void showsFailureFromExtras() {
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        // These three extras are the screen's whole input; nothing else in the test sets its
        // state.
        Activity result = host.start(new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("payType", 1).putExtra("isPaySuccess", false).putExtra("payMethod", "银行卡"));
        assertEquals("支付失败", ((TextView) host.find("tv_payResult_payResult")).getText().toString());
        host.click("btn_payResult_btn");
        assertTrue(result.isFinishing());
    }
}
