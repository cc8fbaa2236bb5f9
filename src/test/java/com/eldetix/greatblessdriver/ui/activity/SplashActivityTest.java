/*
 * Checks the splash screen's privacy dialog. On a first run a CommonDialog shows; agreeing
 * dismisses it and opens login. Declining opens a confirm-cancel dialog: cancel returns to the
 * privacy dialog, and confirm closes it and finishes the splash. With firstRun stored as false,
 * the splash shows no dialog and goes on to login.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.CommonDialog;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.util.DriverPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // A zero delay lets the splash move on within the short settle times these tests use.
        SplashActivity.splashDelayMs = 0;
    }

    @Test
    public void firstRunAgreeGoesToLogin() {
        host.launch();
        host.settle(200);
        assertTrue(host.dialog() instanceof CommonDialog);
        host.click("tvPositive");
        host.settle(500);
        assertNull(host.dialog());
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void notAgreeAsksAgainAndOnlyConfirmExits() {
        SplashActivity splash = (SplashActivity) host.launch();
        host.settle(200);
        Dialog privacy = host.dialog();
        host.click("tvNegative");
        assertTrue(host.dialog() instanceof ConfirmCancelDialog);
        host.click("tv_dialogConfirmCancel_cancel");
        // Cancel closes only the confirm dialog; the privacy dialog stays and the splash keeps
        // running.
        assertTrue(privacy.isShowing());
        assertFalse(splash.isFinishing());

        // Declining a second time through the privacy dialog's own view reopens the confirm dialog
        // for the exit path.
        privacy.findViewById(R.id.tvNegative).performClick();
        host.click("tv_dialogConfirmCancel_confirm");
        assertFalse(privacy.isShowing());
        assertTrue(splash.isFinishing());
        // A single started activity shows that confirming the exit opened no other screen after
        // the splash.
        assertEquals(1, host.started.size());
    }

    @Test
    public void laterRunSkipsDialogAndGoesOn() {
        // firstRun stored as false marks a later run, so no privacy dialog is expected.
        DriverPrefs.putBooleanValue("firstRun", false);
        host.launch();
        host.settle(500);
        assertNull(host.dialog());
        assertEquals(LoginActivity.class, host.top().getClass());
    }
}
