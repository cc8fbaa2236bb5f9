/*
 * Tests the 我的 tab after login. It shows the audit status held by the server and the version name,
 * and its logout item returns to LoginActivity with the stored token emptied.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.greatblessdriver.ui.activity.LoginActivity;
import com.eldetix.logisticsbase.util.DriverPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private final AppHost host = new AppHost();

    @Test
    public void meShowsDriverStatusFromServer() {
        Sessions.main(host, "13900006101");
        // Set on the server after login but before the tab opens, so the tab's load reads status
        // "1", which it must show as 待审核.
        TestServer.get().setAuditStatus("13900006101", "1");
        host.tap("我的");
        host.settle(1000);
        assertEquals("待审核", ((TextView) host.find("tvStatus")).getText().toString());
        assertEquals("1.0", ((TextView) host.find("tvVersonName")).getText().toString());
    }

    @Test
    public void logoutReturnsToLogin() {
        Sessions.main(host, "13900006102");
        host.tap("我的");
        host.settle(1000);
        host.click("rlOut");
        host.settle(1000);
        assertEquals(LoginActivity.class, host.top().getClass());
        // The default is "" too, so this holds whether logout removes the key or stores an empty
        // value.
        assertEquals("", DriverPrefs.getStringValue("shared_preference_token", ""));
    }
}
