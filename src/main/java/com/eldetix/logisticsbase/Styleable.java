/*
 * Holds styleable arrays with their index constants for two custom views, so
 * obtainStyledAttributes can be called with an array and the resulting TypedArray read by the
 * matching indexes.
 */
package com.eldetix.logisticsbase;

/**
 * 自定义控件属性表：与 R.styleable 相同的数组和下标。
 */
public final class Styleable {

    /**
     * Pass this array to obtainStyledAttributes; AutoScaleTextView_minTextSize is a position
     * within it, not an attribute id, so it may index only a TypedArray built from this same
     * array.
     */
    public static final int[] AutoScaleTextView = com.eldetix.logisticsbase.R.styleable.AutoScaleTextView;
    public static final int AutoScaleTextView_minTextSize = com.eldetix.logisticsbase.R.styleable.AutoScaleTextView_minTextSize;

    /**
     * Attribute array for the classic footer; its indexes below cover accent and primary colors,
     * arrow and progress drawables and their sizes, finish duration, per-state texts and title
     * size.
     */
    public static final int[] ClassicsFooter = com.eldetix.logisticsbase.R.styleable.ClassicsFooter;
    /**
     * Every ClassicsFooter_ index is valid only on a TypedArray obtained with ClassicsFooter; used
     * with another array it reads an unrelated attribute or runs past the end.
     */
    public static final int ClassicsFooter_srlAccentColor = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlAccentColor;
    public static final int ClassicsFooter_srlDrawableArrow = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlDrawableArrow;
    public static final int ClassicsFooter_srlDrawableArrowSize = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlDrawableArrowSize;
    public static final int ClassicsFooter_srlDrawableMarginRight = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlDrawableMarginRight;
    public static final int ClassicsFooter_srlDrawableProgress = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlDrawableProgress;
    public static final int ClassicsFooter_srlDrawableProgressSize = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlDrawableProgressSize;
    public static final int ClassicsFooter_srlDrawableSize = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlDrawableSize;
    public static final int ClassicsFooter_srlFinishDuration = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlFinishDuration;
    public static final int ClassicsFooter_srlPrimaryColor = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlPrimaryColor;
    public static final int ClassicsFooter_srlTextFailed = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextFailed;
    public static final int ClassicsFooter_srlTextFinish = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextFinish;
    public static final int ClassicsFooter_srlTextLoading = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextLoading;
    public static final int ClassicsFooter_srlTextNothing = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextNothing;
    public static final int ClassicsFooter_srlTextPulling = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextPulling;
    public static final int ClassicsFooter_srlTextRefreshing = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextRefreshing;
    public static final int ClassicsFooter_srlTextRelease = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextRelease;
    public static final int ClassicsFooter_srlTextSizeTitle = com.eldetix.logisticsbase.R.styleable.ClassicsFooter_srlTextSizeTitle;

    /**
     * Not instantiable; only static members.
     */
    private Styleable() {
    }
}
