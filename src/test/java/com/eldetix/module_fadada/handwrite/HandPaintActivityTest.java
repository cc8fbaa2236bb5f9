/*
 * Starts the hand-writing screen directly and draws strokes sent to the scroll view around the
 * pad. It checks the pad's isEmpty after undo, redo, a color change and delete. Confirm must then
 * finish the screen with a signPath extra naming a non-empty file.
 */
package com.eldetix.module_fadada.handwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
        host.stroke(scroll, 20, 20, 120, 60);
        host.stroke(scroll, 30, 90, 150, 40);
        assertFalse(pad.isEmpty());
        host.click("iv_handPaint_unDo");
        // Two strokes need two undos to empty the pad; one redo brings one back.
        host.click("iv_handPaint_unDo");
        assertTrue(pad.isEmpty());
        host.click("iv_handPaint_reDo");
        assertFalse(pad.isEmpty());
        host.click("cv_handPaint_paintColor");
        host.stroke(scroll, 40, 40, 90, 90);
        // Delete empties the pad even with the redone stroke and a stroke in the new color on it.
        host.click("iv_handPaint_del");
        assertTrue(pad.isEmpty());
        // A last stroke, so confirm has a signature to save.
        host.stroke(scroll, 50, 30, 100, 70);

        host.click("tv_handPaint_confirm");
        assertTrue(paint.isFinishing());
        assertTrue(new File(shadowOf(paint).getResultIntent().getStringExtra("signPath")).length() > 0);
    }
}
