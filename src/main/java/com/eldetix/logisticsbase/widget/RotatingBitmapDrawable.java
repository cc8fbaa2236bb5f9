/*
 * Draws one bitmap, scaled to the drawable's bounds and rotated by the mProgressDegree angle
 * inherited from ProgressDrawable. Both refresh widgets here use it as their spinner.
 */
package com.eldetix.logisticsbase.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.eldetix.logisticsbase.AppDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.valsavan.base.app.App;

public class RotatingBitmapDrawable extends ProgressDrawable {
    private Rect sourceRect;
    private Rect destRect;
    /**
     * Decoded once per instance through App.instance, which must already exist when the drawable
     * is created.
     */
    private Bitmap bitmap = BitmapFactory.decodeResource(App.instance.getResources(), AppDrawable.refreshing);

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int w = rect.width();
        int h = rect.height();
        canvas.save();
        // Rotates about the centre of a w by h box at the canvas origin; save and restore keep the
        // rotation from affecting later drawing.
        canvas.rotate(mProgressDegree, w / 2.0f, h / 2.0f);
        destRect = new Rect(0, 0, w, h);
        sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The whole bitmap is scaled into the box: a 64 by 64 bitmap drawn into 32 by 32 bounds is
        // halved.
        canvas.drawBitmap(bitmap, sourceRect, destRect, null);
        canvas.restore();
    }

}
