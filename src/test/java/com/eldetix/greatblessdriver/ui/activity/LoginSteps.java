package com.eldetix.greatblessdriver.ui.activity;

import android.widget.ImageView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.logisticsbase.util.DriverPrefs;

import platformserver.PlatformServer;

/** A driver's steps on the login screen, as the tests share them. */
public final class LoginSteps {

    private LoginSteps() {
    }

    /** From the splash (privacy dialog already agreed) to the login screen, SMS code asked for. */
    public static void askSmsCode(AppHost host, PlatformServer server, String phone) {
        SplashActivity.splashDelayMs = 0;
        // With firstRun false, the privacy dialog is taken as already agreed, so the splash leads
        // straight on.
        DriverPrefs.putBooleanValue("firstRun", false);
        host.launch();
        waitForCaptcha(host, "imgPicCode");
        host.type("etUserName", phone);
        // The server's latest captcha is the one the picture shows.
        host.type("etVefifycode", server.lastCaptcha());
        host.click("tvGetCode");
        host.settle(500);
    }

    /** Waits, as a driver does, until the captcha picture shows (at most 10 s). */
    public static void waitForCaptcha(AppHost host, String imageId) {
        // 50 rounds of 200 ms give the 10 s cap. On timeout the method returns without failing, so
        // the next step is the one that fails.
        for (int i = 0; i < 50; i++) {
            host.settle(200);
            int id = host.top().getResources().getIdentifier(imageId, "id", host.top().getPackageName());
            ImageView image = host.top().findViewById(id);
            if (image != null && image.getDrawable() != null) {
                return;
            }
        }
    }
}
