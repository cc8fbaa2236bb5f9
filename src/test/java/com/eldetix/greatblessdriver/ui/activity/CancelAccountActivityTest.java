/*
 * Opens the cancel-account screen over a logged-in main screen, confirms on the screen and then in
 * its dialog, and checks that the app lands on LoginActivity with the stored token emptied.
 * Sessions.main must run first so there is a stored token for the last check to see cleared.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.logisticsbase.util.DriverPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountActivityTest {

    @Test
    public void confirmingClosesSessionAndReturnsToLogin() {
        AppHost host = new AppHost();
        Sessions.main(host, "13900006301");
        host.start(new Intent(RuntimeEnvironment.getApplication(), CancelAccountActivity.class));
        host.settle(500);
        host.click("btn_cancelAccount_confirm");
        host.click("tv_dialogConfirmCancel_confirm");
        host.settle(1000);
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("", DriverPrefs.getStringValue("shared_preference_token", ""));
    }
}
