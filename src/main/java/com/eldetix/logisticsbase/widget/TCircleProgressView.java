/*
 * Draws a grey background ring and a red arc whose sweep is progress / totalProgress of a full
 * turn, starting from the top. An optional hint line is drawn centered under the ring. Progress
 * changes only through setProgressByAnimation, which runs a linear ValueAnimator and redraws on
 * each animated value. The ring is sized to fit the width and whatever height remains after
 * reserving room for the hint.
 */
package com.eldetix.logisticsbase.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * @Description: 圆环进度框
 * 画一个圆环，进度从顶部顺时针画出（进度/总进度 * 360 度）；显示提示时，在圆环下方画提示文字。
 */

public class TCircleProgressView extends View {

    private static final int RING_COLOR = Color.parseColor("#E5E5E5");
    private static final int PROGRESS_COLOR = Color.parseColor("#FA4336");
    private static final int HINT_COLOR = Color.parseColor("#343434");

    private Paint ringPaint;
    private Paint progressPaint;
    private Paint hintPaint;
    private RectF ringRect = new RectF();

    /**
     * Denominator of the sweep; at zero or below, onDraw skips the progress arc.
     */
    private int totalProgress = 100;
    private int progress = 0;
    /**
     * Read only when setProgressByAnimation builds a new animator, so changing it does not affect
     * an animation already running.
     */
    private int animationDuration = 1000;
    private String text = "";
    private boolean isShowHint = false;
    private ValueAnimator animator;

    public TCircleProgressView(Context context) {
        this(context, null);
    }

    public TCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = dp2px(4);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(RING_COLOR);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);

        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setColor(HINT_COLOR);
        hintPaint.setTextSize(sp2px(14));
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    /**
     * 进度动画时长(毫秒)
     */
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * 提示文字大小(sp)
     */
    public void setHintTextSize(int textSize) {
        hintPaint.setTextSize(sp2px(textSize));
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setIsShowHint(boolean isShowHint) {
        this.isShowHint = isShowHint;
        invalidate();
    }

    /**
     * 在动画时长内把进度从 from 匀速变到 to
     */
    public void setProgressByAnimation(int from, int to) {
        // Cancels any running animation first, so two animators never write progress at the same
        // time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator once the view leaves the window, so it no longer calls invalidate on
        // a detached view.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        // Showing the hint reserves two text heights below the ring; without the hint the ring may
        // use the full height.
        float textHeight = isShowHint ? hintPaint.getTextSize() * 2 : 0;
        // The ring diameter is the smaller of the width and the remaining height. Example: width
        // 200, height 240, text size 42px, so size = min(200, 240 - 84) = 156.
        float size = Math.min(getWidth(), getHeight() - textHeight);
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        // The rect is inset by half the stroke width so the stroke stays inside the view. The ring
        // is centered horizontally and placed against the top edge. With size 156, left 22 and a
        // 12px stroke, the rect is (28, 6, 172, 150).
        ringRect.set(left + half, half, left + size - half, size - half);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        if (totalProgress > 0) {
            // Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. Example: progress
            // 25 of 100 gives 90 degrees, a quarter ring.
            canvas.drawArc(ringRect, -90, 360f * progress / totalProgress, false, progressPaint);
        }
        if (isShowHint && text.length() > 0) {
            // The baseline sits one and a half text sizes below the ring, inside the two text
            // heights reserved above. Example: 156 + 63 = 219.
            canvas.drawText(text, getWidth() / 2f, size + hintPaint.getTextSize() * 1.5f, hintPaint);
        }
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
