package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.eldetix.greatblessdriver.host.AppHost;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewActivityTest {

    /** No caller: started as the host would. The camera delivers no frame here, so no face is saved; back closes with no result. */
    @Test
    public void detectsNothingAndBackClosesWithoutResult() {
        // Set before the screen is started directly, as startMyOrders does.
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        Activity camera = host.start(new Intent(RuntimeEnvironment.getApplication(), CameraPreviewActivity.class));
        // Gives the camera screen time to start; no frame arrives.
        host.settle(800);
        host.click("imgbtnBack");
        assertTrue(camera.isFinishing());
        // No result was set, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
