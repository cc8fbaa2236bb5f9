/*
 * Robolectric tests of the wallet's down-payment screen and its card dialog. One test pays by
 * card: the payment list, a card chosen in the dialog, then the password dialog showing the
 * amount. Another shows the card dialog on a hand-made list to check which card starts checked.
 * The last pays with the default method and expects the server's refusal as a toast.
 */
package com.eldetix.module_wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.module_wallet.dialog.PaymentInputPwdDialog;
import com.eldetix.module_wallet.dialog.PaymentSelectBankCardDialog;
import com.eldetix.module_wallet.ui.bean.PayBankCardListBean;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayDownPaymentActivityTest {

    /** By card: the card list, a card tapped and confirmed, then the 6-digit password for the amount. */
    @Test
    public void cardPaymentAsksPasswordAfterChosenCard() {
        AppHost host = new AppHost();
        WalletSteps.openWallet(host, "13900001204");
        host.click("tv_myWallet_assets");
        ((ViewGroup) host.find("rv_payDownPayment_payList")).getChildAt(1).performClick();
        host.click("tv_payDownPayment_confirmPay");
        assertTrue(host.dialog() instanceof PaymentSelectBankCardDialog);
        ((ViewGroup) host.find("rv_dialogSelectCard_bankList")).getChildAt(2).performClick();
        host.click("tv_dialogSelectCard_confirm");
        assertTrue(host.dialog() instanceof PaymentInputPwdDialog);
        // The password dialog shows the amount with two decimals, 200.00.
        assertEquals("支付金额：¥200.00", ((TextView) host.find("tv_dialogPayInputPwd_payMoney")).getText().toString());
    }

    /** A card list whose checked card is not the first: the dialog starts on it, so a tap on another card takes its check away. */
    @Test
    public void cardDialogStartsOnTheListsCheckedCard() {
        AppHost host = new AppHost();
        AppManager.getInstance().setAppStatus(2);
        // The recharge screen only gives the dialog a live activity to show over.
        host.start(new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class));
        List<PayBankCardListBean> cards = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PayBankCardListBean card = new PayBankCardListBean();
            card.setBankName("招商银行");
            card.setBankType("储蓄卡");
            card.setBankNum("622202123456000" + i);
            cards.add(card);
        }
        // Card 1, not card 0, starts checked, so the dialog has to read the flags rather than
        // default to the first card.
        cards.get(1).setChecked(true);
        new PaymentSelectBankCardDialog(host.top(), cards, null).show();
        host.settle(100);
        ((ViewGroup) host.find("rv_dialogSelectCard_bankList")).getChildAt(2).performClick();
        // The dialog changes the flags on the beans it was given, so the test reads them back from
        // its own list.
        assertFalse(cards.get(1).isChecked());
        assertTrue(cards.get(2).isChecked());
    }

    /** By WeChat: the server's prepay order is asked for; its refusal is shown. */
    @Test
    public void weChatOrderRefusedShowsServerMessage() {
        AppHost host = new AppHost();
        WalletSteps.openWallet(host, "13900001205");
        host.click("tv_myWallet_assets");
        host.click("tv_payDownPayment_confirmPay");
        host.settle(800);
        // The server refuses the WeChat order, and its message becomes the latest toast.
        assertEquals("微信支付暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
