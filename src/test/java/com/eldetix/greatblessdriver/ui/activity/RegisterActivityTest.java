/*
 * Checks registration when the host starts RegisterActivity directly. The test waits for the
 * captcha, then fills the phone, captcha, SMS code, taken from the test server, and an invite
 * code. It ticks the agreement and registers. It expects the screen to finish with RESULT_OK and
 * DriverPrefs to hold a token and a loginVo containing the phone, the same signs the login test
 * uses.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerWhenStartedByHostStoresSessionAndCloses() {
        PlatformServer server = TestServer.get();
        // The screen is started without the launch path, so the app status is set by hand first.
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        Activity register = host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        // This screen names its captcha image differently from login, so the ID name is passed to
        // the shared wait.
        LoginSteps.waitForCaptcha(host, "img_register_picCode");
        host.type("et_register_userName", "13900005101");
        host.type("et_register_vefifycode", server.lastCaptcha());
        host.click("tv_register_getCode");
        host.settle(500);
        // A disabled get-code button shows the SMS request went out, so the server now has a code
        // to read back.
        assertFalse(host.find("tv_register_getCode").isEnabled());
        host.type("et_register_smsCode", server.lastSmsCode("13900005101"));
        host.type("et_register_inviteCode", "INV01");
        ((CheckBox) host.find("cb_register_agreement")).setChecked(true);
        host.click("tv_register_register");
        host.settle(1500);
        assertTrue(register.isFinishing());
        // The result code is read through the Robolectric shadow, since the finished activity
        // itself does not expose it.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(register).getResultCode());
        assertFalse(DriverPrefs.getStringValue("shared_preference_token", "").isEmpty());
        assertTrue(DriverPrefs.getStringValue("loginVo", "").contains("13900005101"));
    }
}
