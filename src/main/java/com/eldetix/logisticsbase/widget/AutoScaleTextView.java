package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.eldetix.logisticsbase.Attr;
import com.eldetix.logisticsbase.Styleable;

/**
 * A <code>TextView</code> that scales its text size down so that the
 * text fits the view's width.
 */
public class AutoScaleTextView extends AppCompatTextView {
    // Default minimum text size for this text view
    private static final float MIN_TEXT_SIZE = 10;

    // Off screen paint used to measure the text
    private Paint mPaint;

    // Maximum text size for this text view
    private float mMaxTextSize;

    // Minimum text size for this text view
    private float mMinTextSize;
    // Initial maximum text size, restored after each fit
    private float mTextSize;
    // Initial minimum text size, restored after each fit
    private float mMxTextSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, Attr.autoScaleTextViewStyle);
    }

    /**
     * getDimension returns pixels, and the fallback MIN_TEXT_SIZE is used unchanged, so the
     * default minimum is 10 px.
     */
    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();

        //read the minimum text size
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.AutoScaleTextView, defStyle, 0);
        mMinTextSize = a.getDimension(Styleable.AutoScaleTextView_minTextSize, MIN_TEXT_SIZE);
        a.recycle();

        // Get the text size of the original font
        mMaxTextSize = getTextSize();

        mMxTextSize = mMinTextSize;
        // Saved bounds restore the full search range after every fit. The maximum is the text size
        // at construction, so later size changes made outside the fit do not raise it.
        mTextSize = mMaxTextSize;
    }

    /**
     * Resizes this view's text size with respect to its width
     * (minus padding).
     *
     * @param text  text to fit.
     * @param width Maximum width for the text.
     */
    private void fitTextToWidth(String text, int width) {
        // do not scale if the width is not set
        if (width <= 0 || text == null || text.length() == 0) {
            return;
        }

        // If padding exceeds the width, availWidth is negative, every trial counts as too wide,
        // and the search settles at the minimum.
        int availWidth = width - this.getPaddingLeft() - this.getPaddingRight();

        // fit text
        float trySize;

        mPaint.set(this.getPaint());
        // Binary search stops once the bounds are within 0.5 px. For example, 40 and 10 take six
        // halvings (30, 15, 7.5, 3.75, 1.88, 0.94, 0.47).
        while ((mMaxTextSize - mMinTextSize) > 0.5f) {
            trySize = (mMaxTextSize + mMinTextSize) / 2;
            mPaint.setTextSize(trySize);

            // A size that exactly fills the width counts as too wide. The applied lower bound
            // either measured narrower or is the unchanged minimum, which may still overflow.
            if (mPaint.measureText(text) >= availWidth) {
                mMaxTextSize = trySize;
            } else {
                mMinTextSize = trySize;
            }
        }

        trySize = mMinTextSize;
        // apply the calculated text size
        setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        // A value from setMinTextSize lasts only until the end of the next fit; after that, the
        // minimum reverts to the constructor value.
        mMinTextSize = mMxTextSize;
        mMaxTextSize = mTextSize;
    }

    /**
     * Refits the text when the width changes.
     *
     * @see android.view.View#onSizeChanged(int, int, int, int).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextToWidth(this.getText().toString(), w);
        }
    }

    /**
     * Refits the text when it changes.
     */
    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Before layout, getWidth() is 0, so fitting returns early. This also covers calls from
        // the superclass constructor, made before mPaint exists.
        fitTextToWidth(text.toString(), this.getWidth());
    }

    /**
     * Sets the minimum text size to draw with.
     */
    public void setMinTextSize(float minTextSize) {
        this.mMinTextSize = minTextSize;
    }
}
