// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): a spinner that turns while running.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class ProgressDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /** Current rotation in degrees (0..359); subclasses draw rotated by it. */
    protected int mProgressDegree = 0;
    protected ValueAnimator mValueAnimator;
    private final RectF arc = new RectF();

    public ProgressDrawable() {
        mValueAnimator = ValueAnimator.ofInt(0, 360);
        mValueAnimator.setDuration(1000);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The angle here turns smoothly by single degrees, while the library rounds it down to
        // multiples of 30.
        mProgressDegree = ((Integer) animation.getAnimatedValue()) % 360;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float stroke = Math.max(1f, Math.min(b.width(), b.height()) / 8f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        arc.set(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke);
        // Draws one 270-degree arc, while the library's ProgressDrawable draws twelve spokes of
        // rising alpha.
        canvas.drawArc(arc, mProgressDegree, 270, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void start() {
        if (!mValueAnimator.isRunning()) {
            mValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }
}
