/*
 * Drives the main screen through AppHost against the shared TestServer. A token the server rejects
 * sends the user back to login with a toast. A fresh login shows four bottom tabs and the server's
 * two banner pictures. A newer server version raises an update dialog whose positive button ends
 * in an install intent for another app. Sessions.main logs a phone in and opens the main screen,
 * and each test uses its own phone number.
 */
package com.eldetix.greatblessdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.helper.CommonDialog;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.greatblessdriver.ui.activity.LoginActivity;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.flyco.tablayout.CommonTabLayout;
import com.valsavan.base.AppManager;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A token the server does not know (expired): the main screen's first call answers 20005, back to login. */
    @Test
    public void unknownTokenGoesBackToLogin() {
        TestServer.get();
        DriverPrefs.putStringValue("shared_preference_token", "expired-token");
        // The app status is set as Orders.startMyOrders sets it before starting a screen directly.
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The 1500 ms give the first call time to answer and LoginActivity time to start, and
        // settle keeps going while starts are pending.
        host.settle(1500);
        assertEquals(LoginActivity.class, host.top().getClass());
        assertTrue(ShadowToast.showedToast(host.top().getString(R.string.token_invalid)));
    }

    /** After login the main screen shows its four tabs, and Home the server's banner pictures. */
    @Test
    public void showsFourTabsAndHomeShowsServersBanner() {
        AppHost host = new AppHost();
        Sessions.main(host, "13900006401");
        host.settle(1000);
        assertEquals(4, ((CommonTabLayout) host.find("ctl_main_bottomTab")).getTabCount());
        Banner banner = (Banner) host.find("banner");
        assertEquals(2, banner.getRealCount());
        assertEquals("banner/1.png", banner.getAdapter().getData(0));
        // The ViewPager2's first child is a RecyclerView, and its first child is the page
        // ImageView the picture was loaded into.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
    }

    /** A newer version on the server is offered when the main screen opens; 立即更新 downloads it and asks to install it. */
    @Test
    public void newerVersionIsOffered() {
        PlatformServer server = TestServer.get();
        server.setVersion(99, "9.9", false);
        try {
            AppHost host = new AppHost();
            Sessions.main(host, "13900006402");
            assertTrue(host.dialog() instanceof CommonDialog);
            assertEquals("9.9", ((TextView) host.find("tvVersionName")).getText().toString());

            host.click("tvPositive");
            // The download is not done when the click returns, so until keeps settling for up to
            // 10 s until the install intent lands in toOtherApps.
            Orders.until(host, () -> !host.toOtherApps.isEmpty());
            Intent install = host.toOtherApps.get(0);
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            // Restores version 1 / "1.0" so that later tests using the same TestServer.get() see
            // no update offer.
            server.setVersion(1, "1.0", false);
        }
    }
}
