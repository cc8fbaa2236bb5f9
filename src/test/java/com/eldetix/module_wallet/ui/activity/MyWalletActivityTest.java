/*
 * Opens the wallet through the shared steps and checks its tab strip: two tabs, the first with the
 * income title. Clicking the second tab moves the pager to page 1.
 */
package com.eldetix.module_wallet.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.eldetix.greatblessdriver.host.AppHost;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    /** From Me the wallet opens with its income and expenditure tabs. */
    @Test
    public void opensFromMeWithTwoTabs() {
        AppHost host = new AppHost();
        WalletSteps.openWallet(host, "13900001201");
        SlidingTabLayout tabs = (SlidingTabLayout) host.find("stl_myWallet_tabLayout");
        assertEquals(2, tabs.getTabCount());
        assertEquals("收入明细", tabs.getTitleView(0).getText().toString());
        ((View) tabs.getTitleView(1).getParent()).performClick();
        host.settle(200);
        assertEquals(1, ((ViewPager) host.find("vp_myWallet_list")).getCurrentItem());
    }
}
