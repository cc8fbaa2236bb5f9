package com.eldetix.module_fadada.handwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.module_fadada.handwrite.view.HandPaintView;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HandPaintActivityTest {

    private final AppHost host = new AppHost();

    /** No caller: started as the host would. Finger strokes draw; undo and redo take them back and forth; clear wipes them all; confirm returns the signature. */
    @Test
    public void drawsUndoesAndRedoesStrokes() {
        AppManager.getInstance().setAppStatus(2);
        Activity paint = host.start(new Intent(RuntimeEnvironment.getApplication(), HandPaintActivity.class));
        HandPaintView pad = (HandPaintView) host.find("hpv_handPaint_handWrite");
        View scroll = host.find("sv_handPaint_scroll");
        stroke(scroll, 20, 20, 120, 60);
        stroke(scroll, 30, 90, 150, 40);
        assertFalse(pad.isEmpty());
        host.click("iv_handPaint_unDo");
        host.click("iv_handPaint_unDo");
        assertTrue(pad.isEmpty());
        host.click("iv_handPaint_reDo");
        assertFalse(pad.isEmpty());
        host.click("cv_handPaint_paintColor");
        stroke(scroll, 40, 40, 90, 90);
        host.click("iv_handPaint_del");
        assertTrue(pad.isEmpty());
        stroke(scroll, 50, 30, 100, 70);

        host.click("tv_handPaint_confirm");
        assertTrue(paint.isFinishing());
        assertTrue(new File(shadowOf(paint).getResultIntent().getStringExtra("signPath")).length() > 0);
    }

    /** One finger from (x1, y1) to (x2, y2), as the touch screen delivers it. */
    private void stroke(View target, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x2, y2, 0));
        host.settle(20);
    }
}
