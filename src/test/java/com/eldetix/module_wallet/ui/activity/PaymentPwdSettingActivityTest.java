/*
 * Walks from wallet settings through identity verification to the set-password screen. A first
 * six-digit entry there opens the confirm screen. Then a mismatching entry and a matching entry
 * are typed. The latest toast is read through Orders after each one, and a match must finish both
 * password screens and leave the settings screen on top.
 */
package com.eldetix.module_wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentPwdSettingActivityTest {

    /** Modify the payment password: a different second entry shows the error, an equal one succeeds and closes. */
    @Test
    public void secondEntryMustEqualFirst() {
        AppHost host = new AppHost();
        WalletSteps.openWallet(host, "13900001203");
        host.click("iv_myWallet_setting");
        host.click("layout_paymentPwdSetting_setting");
        host.click("tv_verifyUserIdentity_getCode");
        host.click("btn_verifyUserIdentity_next");
        host.settle(300);
        Activity setPwd = host.top();
        assertTrue(setPwd instanceof SetResetPwdActivity);
        host.type("pvc_setResetPwd_verifyCode", "123456");
        host.settle(300);
        Activity confirm = host.top();
        assertTrue(confirm instanceof ConfirmPwdActivity);

        // The confirm screen uses the same code view id, so typing reaches the confirm screen now
        // on top.
        host.type("pvc_setResetPwd_verifyCode", "654321");
        assertEquals("两次输入的密码不一致，修改失败", Orders.toast());
        host.type("pvc_setResetPwd_verifyCode", "123456");
        assertEquals("支付密码修改成功", Orders.toast());
        assertTrue(confirm.isFinishing());
        // The set screen finishes only after a short settle, while the confirm screen finishes at
        // once.
        host.settle(100);
        assertTrue(setPwd.isFinishing());
        assertTrue(host.top() instanceof PaymentPwdSettingActivity);
    }
}
