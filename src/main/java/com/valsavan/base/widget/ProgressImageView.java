/*
 * Draws the image and then, while showProgress is on, a dark mask over the unfinished top share
 * and a centred whole-number percentage. showProgress and setCurrentPercent both use
 * postInvalidate, so they can be called off the UI thread, and the next onDraw reads the latest
 * field values.
 */
package com.valsavan.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 上传图片时显示进度的 ImageView：showProgress(true) 后在图片上盖一层半透明遮罩并居中显示百分比，
 * 遮罩随进度从下往上退去。setCurrentPercent 的参数是 0~1 的比例，可在子线程调用。
 */
public class ProgressImageView extends AppCompatImageView {

    private boolean showProgress;
    /** 当前进度 0~1 */
    private float currentPercent;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes 14 behave like 14sp, following the user's font scale.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** 显示或隐藏进度；开始显示时进度从 0 算起 */
    public void showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        if (showProgress) {
            // A new run starts at 0% instead of showing the previous run's value.
            currentPercent = 0f;
        }
        postInvalidate();
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    /** 设置当前进度（0~1） */
    public void setCurrentPercent(float percent) {
        // NaN and negative values become 0 and anything above 1 becomes 1, so the mask height
        // stays between 0 and the view height.
        if (Float.isNaN(percent) || percent < 0f) {
            percent = 0f;
        } else if (percent > 1f) {
            percent = 1f;
        }
        this.currentPercent = percent;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showProgress) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // 未完成的部分盖遮罩
        canvas.drawRect(0, 0, width, height * (1f - currentPercent), maskPaint);
        // The cast truncates rather than rounds: 0.999 shows 99%, and only exactly 1 shows 100%.
        String text = (int) (currentPercent * 100) + "%";
        // ascent is negative and descent is positive, so subtracting their mean from the centre
        // moves the baseline down just enough to centre the glyphs vertically.
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, width / 2f, baseline, textPaint);
    }
}
