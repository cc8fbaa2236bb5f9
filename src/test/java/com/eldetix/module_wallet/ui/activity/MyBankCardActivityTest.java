/*
 * Drives the my-cards flow from a logged-in wallet through the shared host. It opens the first
 * card's detail, backs out of the unbind panels, then scrolls to the add-new entry and checks the
 * binding screen. The settle calls let transitions and delayed work run, so each find reads the
 * screen that is now on top.
 */
package com.eldetix.module_wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBankCardActivityTest {

    /** My cards: a card's detail with its unbind panel (back closes the panel first); "add new" binds a card and names its bank. */
    @Test
    public void cardDetailUnbindPanelAndBindNewCard() {
        AppHost host = new AppHost();
        WalletSteps.openWallet(host, "13900001206");
        host.click("layout_myWallet_bankCard");
        ViewGroup list = (ViewGroup) host.find("rv_myBankCard_list");
        // Rows have no id of their own to click by, so the first row's view is clicked directly.
        list.getChildAt(0).performClick();
        host.settle(300);
        Activity detail = host.top();
        assertEquals("0000", ((TextView) host.find("tv_itemBankCard_cardNum")).getText().toString());
        host.click("qbtn_myBankCardDetail_unbind");
        host.settle(800);
        assertEquals(View.VISIBLE, host.find("layout_myBankCardDetail_verifyBody").getVisibility());
        // The first back press only returns from the verify panel to the unbind panel; the second
        // finishes the detail activity.
        host.click("iv_defaultTitle_exit");
        host.settle(800);
        assertEquals(View.VISIBLE, host.find("layout_myBankCardDetail_unbindBody").getVisibility());
        host.click("iv_defaultTitle_exit");
        assertTrue(detail.isFinishing());

        ((RecyclerView) list).scrollToPosition(3);
        host.settle(200);
        host.click("cardView_myBankCard_addNew");
        host.settle(300);
        assertTrue(host.top() instanceof BindingBankCardActivity);
        host.type("et_bindingBankCard_carNum", "6222021234567890");
        assertEquals("中国工商银行", ((TextView) host.find("tv_bindingBankCard_bankName")).getText().toString());
        host.click("tv_bindingBankCard_getVerifyCode");
        // Asking for a code starts the resend countdown, whose text is read at once without
        // settling.
        assertEquals("59秒后重新获取", ((TextView) host.find("tv_bindingBankCard_getVerifyCode")).getText().toString());
    }
}
