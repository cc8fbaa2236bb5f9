// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): a downward arrow filling its bounds.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintDrawable {

    private final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float w = b.width(), h = b.height();
        float shaft = Math.max(1f, w / 7f);
        path.reset();
        // shaft from the top to the head, then a triangle head at the bottom
        path.moveTo(b.left + w / 2f - shaft / 2f, b.top);
        path.lineTo(b.left + w / 2f + shaft / 2f, b.top);
        path.lineTo(b.left + w / 2f + shaft / 2f, b.top + h * 0.55f);
        path.lineTo(b.right, b.top + h * 0.55f);
        path.lineTo(b.left + w / 2f, b.bottom);
        path.lineTo(b.left, b.top + h * 0.55f);
        path.lineTo(b.left + w / 2f - shaft / 2f, b.top + h * 0.55f);
        path.close();
        canvas.drawPath(path, mPaint);
    }
}
