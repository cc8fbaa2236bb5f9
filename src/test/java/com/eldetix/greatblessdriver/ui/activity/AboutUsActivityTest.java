/*
 * Drives the logged-in app through the Me tab to the about screen and checks its name and version
 * texts before the title bar's back button closes it. Sessions.main logs the phone in and launches
 * to MainActivity, so each later tap acts on a real screen stack.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private final AppHost host = new AppHost();

    /** Me → 关于我们 shows the app's name and version; the title bar's back returns to Me. */
    @Test
    public void aboutUsShowsNameAndVersionAndBackReturns() {
        Sessions.main(host, "13900006501");
        host.tap("我的");
        host.settle(1000);
        host.tap("关于我们");
        // The activity is kept here so that after back, when host.top() has moved on, its
        // finishing state can still be checked.
        Activity about = host.top();
        assertEquals(AboutUsActivity.class, about.getClass());
        assertEquals("司机端", ((TextView) host.find("tvAppName")).getText().toString());
        assertEquals("1.0", ((TextView) host.find("tvVersonName")).getText().toString());
        host.click("imgbtnBack");
        assertTrue(about.isFinishing());
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
