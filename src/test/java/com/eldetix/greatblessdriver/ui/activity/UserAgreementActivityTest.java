/*
 * Launches the app with no splash delay and firstRun false, then taps tvSecretRight. It checks
 * that UserAgreementActivity is on top and shows the privacy title. It also checks that the
 * WebView under web_linear last loaded the privacy URL, read through Robolectric's shadow.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.logisticsbase.util.DriverPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Test
    public void agreementFromLoginLoadsItsUrlInWebView() {
        // The returned server is not kept; the call is only made so that it runs before anything
        // launches.
        TestServer.get();
        // The static splash delay and the firstRun preference are both set before launch, so they
        // are in place when the app starts.
        SplashActivity.splashDelayMs = 0;
        DriverPrefs.putBooleanValue("firstRun", false);
        AppHost host = new AppHost();
        host.launch();
        host.settle(1000);
        host.click("tvSecretRight");
        host.settle(500);
        assertEquals(UserAgreementActivity.class, host.top().getClass());
        assertEquals("隐私政策", ((TextView) host.find("tvTitle")).getText().toString());
        WebView web = find(host.find("web_linear"));
        assertEquals("http://privacy.example/privacyPolicy.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns view itself if it is a WebView, else the first WebView among
     * its descendants in child order, or null when there is none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
