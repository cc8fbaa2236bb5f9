/*
 * Checks the feedback screen two ways. In one, it is reached from the Me tab after login, and the
 * text sent reaches the server and closes the screen. In the other, it is started directly and an
 * empty submit is refused. TestServer.get returns the PlatformServer the app talks to, and its
 * feedbacks() list is how both tests see what was sent.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.host.TestServer;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private final AppHost host = new AppHost();

    @Test
    public void feedbackFromMeIsSentAndCloses() {
        PlatformServer server = TestServer.get();
        Sessions.main(host, "13900006201");
        host.tap("我的");
        host.settle(1000);
        host.click("linearFeedBack");
        Activity feedback = host.top();
        assertEquals(FeedBackActivity.class, feedback.getClass());
        host.type("fjEditFeedback", "装货地址常常找不到");
        host.click("tvSubmit");
        host.settle(1000);
        assertEquals("提交反馈信息成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // Any recorded entry with both this phone and this text passes, so feedback already held
        // by the server does not disturb the check.
        assertTrue(server.feedbacks().stream().anyMatch(f -> "13900006201".equals(f.get("phone").getAsString())
                && "装货地址常常找不到".equals(f.get("feedBack").getAsString())));
    }

    @Test
    public void emptyFeedbackShowsMessageAndSendsNothing() {
        PlatformServer server = TestServer.get();
        AppManager.getInstance().setAppStatus(2);
        // The count is taken before anything happens, so the final check compares against whatever
        // the server already holds rather than against zero.
        int before = server.feedbacks().size();
        Activity feedback = host.start(new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        host.click("tvSubmit");
        host.settle(500);
        assertEquals("请输入反馈", ShadowToast.getTextOfLatestToast());
        // A screen that is not finishing shows the refused submit left the user on the form.
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.feedbacks().size());
    }
}
