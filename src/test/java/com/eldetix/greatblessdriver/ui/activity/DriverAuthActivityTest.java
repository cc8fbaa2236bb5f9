/*
 * Robolectric tests of the driver's real-name and vehicle certification, a two-page form. One test
 * fills both pages from the Me tab with gallery pictures, submits, and checks the new status and
 * the data shown on reopening. The other opens the form directly and checks the first-page
 * validation. The picture and auth fields are set in certifyFromMe and read by fromAlbum, so
 * fromAlbum needs picture assigned first.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.network.api.DriverApi;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.host.TestServer;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.vo.DriverDetailVo;
import com.valsavan.base.AppManager;
import com.valsavan.base.api.network.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DriverAuthActivityTest {

    private final AppHost host = new AppHost();
    private Activity auth;
    private File picture;

    @Before
    public void setUp() {
        // With no splash delay, Sessions.main reaches the main screen without waiting on the
        // timer.
        SplashActivity.splashDelayMs = 0;
        TestServer.get();
    }

    /** From Me: both pages with gallery pictures, submit; Me shows the new status and reopening shows the data. */
    @Test
    public void certifyFromMe() {
        Sessions.main(host, "13900001111");
        host.tap("我的");
        host.settle(500);
        host.click("linearPerson");
        host.settle(1000);
        // The form is kept so the test can check, after submitting, that it finished itself.
        auth = host.top();
        // picture must be set before the first fromAlbum call, which hands this file to the
        // gallery result.
        picture = new File(Orders.photo("gallery.jpg"));
        host.type("etName", "张三");
        host.type("etIdCode", "11010119900101123X");
        for (String id : new String[]{"llAvatar", "ivIdCardForground", "ivIdCardBackground"}) {
            fromAlbum(id);
        }
        // The first tap moves to page 2, and the second, with the licence number still empty, is
        // refused with the toast below.
        host.click("tvNext");
        host.click("tvNext");
        assertEquals("请输入驾驶证号", ShadowToast.getTextOfLatestToast());

        host.type("etDriverLicenseNo", "110101199001011234");
        host.type("etDrivingLicenseNo", "LSVAB1234");
        host.type("etPlateNum", "京a1o2 345");
        // The field rewrites its input as it is typed: "京a1o2 345" becomes "京A12345", with "a"
        // upper-cased and both the letter "o" and the space dropped.
        assertEquals("京A12345", text("etPlateNum"));
        host.type("etPlateNum", "京a12345");
        host.type("etRoadNo", "110100001");
        for (String id : new String[]{"ivDriveCardForground", "ivDriveCardBackground", "ivCertificationCardForground",
                "ivDrivingLicenseFrontground", "ivDrivingLicenseBackground", "ivRoadCardForground"}) {
            fromAlbum(id);
        }
        // Tag 1 of the car-length picker and tag 2 of the car-type picker show up later as "6.8"
        // and "厢式".
        choose("linearCarLength", 1);
        choose("linearCarType", 2);
        host.click("tvNext");
        host.settle(1500);

        assertTrue(auth.isFinishing());
        assertEquals("待审核", text("tvStatus"));
        // Reopening the form shows the submitted values loaded back, which proves they were
        // stored.
        host.click("linearPerson");
        host.settle(1500);
        assertEquals("张三", text("etName"));
        assertEquals("京A12345", text("etPlateNum"));
        assertEquals("6.8", text("tvCarLength"));
        assertEquals("厢式", text("tvCarType"));
    }

    /** Page 1 stops at the first missing field with its message (empty name, then no avatar); nothing is sent. */
    @Test
    public void emptyNameOrNoAvatarShowsMessageAndSendsNothing() {
        Sessions.login("13900001112");
        AppManager.getInstance().setAppStatus(2);
        host.start(new Intent(RuntimeEnvironment.getApplication(), DriverAuthActivity.class));
        host.settle(1000);
        host.click("tvNext");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        host.type("etName", "李四");
        host.type("etIdCode", "110101199001011234");
        host.click("tvNext");
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        // The button still reads 下一步, so the form never left page 1.
        assertEquals("下一步", text("tvNext"));
        // The driver detail is fetched straight from the API, and a null audit status shows that
        // no certification was submitted.
        DriverDetailVo stored = RetrofitClient.createService(DriverApi.class).getDriverDetail()
                .map(new LogisStatusFunc<DriverDetailVo>()).blockingFirst();
        assertNull(stored.getAuditStatus());
    }

    /** Taps the photo, picks "from album", and the gallery hands over the picture (the host returns each result). */
    private void fromAlbum(String viewId) {
        host.click(viewId);
        // 从相册选择 is the sheet entry for the gallery, and host.pick then returns picture as that
        // chooser's result.
        host.tap("从相册选择");
        host.pick(picture);
        host.settle(500);
    }

    /** Opens the dictionary picker and confirms the tag at index. */
    private void choose(String viewId, int index) {
        host.click(viewId);
        host.settle(500);
        ((ViewGroup) host.find("tagLoadType")).getChildAt(index).performClick();
        // The chosen tag counts only once tvConfirm is pressed.
        host.click("tvConfirm");
    }

    private String text(String viewId) {
        return ((TextView) host.find(viewId)).getText().toString();
    }
}
