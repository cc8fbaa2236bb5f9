/*
 * Exercises the login screen against the shared test platform server. Most tests reach login
 * through LoginSteps, fill the phone, captcha and SMS code, and then check which screen is on top
 * and what DriverPrefs holds. The server reports the last captcha and SMS code it issued, so a
 * test can type the exact code or one that is sure to differ. The last test starts MainActivity
 * with app status -1 and expects the driver to end on the login screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.valsavan.base.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final AppHost host = new AppHost();
    /**
     * Fetched again before each test; the SMS and captcha codes are read from it by phone number.
     */
    private PlatformServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @Test
    public void loginLandsOnMainWithTokenStored() {
        LoginSteps.askSmsCode(host, server, "13900005001");
        assertNotNull(((ImageView) host.find("imgPicCode")).getDrawable());
        // After a successful code request, the captcha picture is set and the get-code button is
        // disabled.
        assertFalse(host.find("tvGetCode").isEnabled());
        host.type("etSmsCode", server.lastSmsCode("13900005001"));
        ((CheckBox) host.find("cbAgreement")).setChecked(true);
        host.click("tvLogin");
        host.settle(1500);
        assertEquals(MainActivity.class, host.top().getClass());
        // A non-empty token and a stored loginVo holding the phone number are the signs that the
        // session was saved.
        assertFalse(DriverPrefs.getStringValue("shared_preference_token", "").isEmpty());
        assertTrue(DriverPrefs.getStringValue("loginVo", "").contains("13900005001"));
    }

    @Test
    public void wrongSmsCodeShowsServerMessageAndStays() {
        LoginSteps.askSmsCode(host, server, "13900005002");
        // The code typed always differs from the one sent: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        host.type("etSmsCode", "000000".equals(server.lastSmsCode("13900005002")) ? "111111" : "000000");
        ((CheckBox) host.find("cbAgreement")).setChecked(true);
        host.click("tvLogin");
        host.settle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        // The stored token is still empty, so the rejected code left no session behind.
        assertEquals("", DriverPrefs.getStringValue("shared_preference_token", ""));
    }

    @Test
    public void agreementUntickedSendsNothing() {
        LoginSteps.askSmsCode(host, server, "13900005003");
        host.type("etSmsCode", server.lastSmsCode("13900005003"));
        // The agreement box is left unticked, so the click shows the agreement message and no
        // login completes.
        host.click("tvLogin");
        host.settle(500);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("", DriverPrefs.getStringValue("shared_preference_token", ""));
    }

    @Test
    public void emptyCaptchaAsksForItAndSendsNoSms() {
        // These are the same launch steps as LoginSteps.askSmsCode, except the captcha field is
        // left empty before asking for the code.
        SplashActivity.splashDelayMs = 0;
        DriverPrefs.putBooleanValue("firstRun", false);
        host.launch();
        LoginSteps.waitForCaptcha(host, "imgPicCode");
        host.type("etUserName", "13900005004");
        host.click("tvGetCode");
        host.settle(500);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        // A null last code shows the server issued no SMS for this number.
        assertEquals(null, server.lastSmsCode("13900005004"));
    }

    /** A screen recreated after the process died (app status -1) sends the driver to login. */
    @Test
    public void screenRestoredAfterProcessDeathGoesToLogin() {
        // The status is set before MainActivity is created, so the screen sees it as it starts.
        AppManager.getInstance().setAppStatus(-1);
        Activity main = host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.settle(500);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, host.top().getClass());
    }
}
