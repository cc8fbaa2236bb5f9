/*
 * Opens recharge from the wallet and checks that asking for a code with no card selected raises a
 * toast. It then picks a card from my cards. The pick must finish the card list, return to the
 * same recharge activity, and show the chosen card's summary.
 */
package com.eldetix.module_wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletRechargeActivityTest {

    /** "Get code" with no card asks for one; a card chosen from my cards comes back to the recharge screen. */
    @Test
    public void chosenCardReturnsToRecharge() {
        AppHost host = new AppHost();
        WalletSteps.openWallet(host, "13900001202");
        host.click("layout_myWallet_recharge");
        Activity recharge = host.top();
        host.click("tv_walletRecharge_getVerifyCode");
        assertEquals("请先选择银行卡", Orders.toast());

        host.click("layout_walletRecharge_selectBankCard");
        host.settle(300);
        Activity cards = host.top();
        assertTrue(cards instanceof MyBankCardActivity);
        ((ViewGroup) host.find("rv_myBankCard_list")).getChildAt(1).performClick();
        host.settle(200);
        assertEquals(recharge, host.top());
        assertEquals("招商银行储蓄卡(0001)", ((TextView) host.find("tv_walletRecharge_bankCardInfo")).getText().toString());
    }
}
