/*
 * Builds a load-more footer for the SmartRefresh layout from an inflated layout holding an arrow,
 * a progress image, a title and two side lines. The constructor turns styled attributes into
 * sizes, drawables, colours and seven texts, then sets the starting look. After that the refresh
 * layout drives the footer through onStateChanged, onStartAnimator and onFinish. A single
 * noMoreData flag, switched by setNoMoreData, overrides all three: while it is set, only the
 * nothing text and both lines show, and those callbacks leave the views alone.
 */
package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.eldetix.logisticsbase.AppColor;
import com.eldetix.logisticsbase.AppDrawable;
import com.eldetix.logisticsbase.AppString;
import com.eldetix.logisticsbase.LayoutIds;
import com.eldetix.logisticsbase.Styleable;
import com.eldetix.logisticsbase.ViewIds;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.valsavan.base.util.AppUtils;

public class MyClassicFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    /**
     * Process-wide text overrides shared by every instance. Each is read only in the constructor,
     * so it must be assigned before a footer is built, and a styled attribute on the view still
     * wins over it.
     */
    public static String defaultTextPulling;
    public static String defaultTextRelease;
    public static String defaultTextLoading;
    public static String defaultTextRefreshing;
    public static String defaultTextFinish;
    public static String defaultTextFailed;
    public static String defaultTextNothing;


    /**
     * When true, the footer stays frozen in its no-more-data look; this flag changes only through
     * setNoMoreData.
     */
    protected boolean noMoreData = false;

    /**
     * Lines on each side of the title; they are shown only in the no-more-data state.
     */
    protected View lineStart,lineEnd;
    protected String textPulling;
    protected String textRelease;
    protected String textLoading;
    protected String textRefreshing;
    protected String textFinish;
    protected String textFailed;
    protected String textNothing;
    /**
     * Kept so that onFinish can load the success drawable.
     */
    private Context context;

    public MyClassicFooter(Context context) {
        this(context, null);
    }

    public MyClassicFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and binds the inherited arrow, progress and title fields
     * before any attribute is applied. Every later callback dereferences these fields.
     */
    public MyClassicFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        View.inflate(context, LayoutIds.classic_footer,this);
        ImageView arrowView=findViewById(ViewIds.srl_classics_arrow);
        mArrowView=arrowView;
        ImageView progressView=findViewById(ViewIds.srl_classics_progress);
        mProgressView=progressView;
        mTitleText=findViewById(ViewIds.srl_classics_title);
        lineStart=findViewById(ViewIds.lineStart);
        lineEnd=findViewById(ViewIds.lineEnd);


        // Attributes come from the XML attribute set; the array is recycled once all texts are
        // read.
        TypedArray array=context.obtainStyledAttributes(attrs, Styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow=(RelativeLayout.LayoutParams)arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress=(RelativeLayout.LayoutParams)progressView.getLayoutParams();

        // The arrow and progress images share one right margin, which is 10dp unless styled.
        lpProgress.rightMargin = array.getDimensionPixelSize(Styleable.ClassicsFooter_srlDrawableMarginRight, AppUtils.dp2px(10f));
        lpArrow.rightMargin = lpProgress.rightMargin;

        lpArrow.width = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableArrowSize,lpArrow.width);
        lpArrow.height = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableArrowSize,lpArrow.height);

        lpProgress.width = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableProgressSize,lpProgress.width);
        lpProgress.height = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableProgressSize,lpProgress.height);

        // The general drawable size is applied after the specific sizes, so it overrides them.
        // With an arrow size of 20dp and a drawable size of 24dp, the arrow ends up 24dp square.
        // When an attribute is absent, its size keeps the current layout value.
        lpArrow.width = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);

        lpProgress.width = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = array.getLayoutDimension(Styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);


        // Keeps the inherited finish duration unless the attribute sets one.
        mFinishDuration = array.getInt(Styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);

        mSpinnerStyle = SpinnerStyle.d;



        // An explicit arrow drawable wins; otherwise a gray ArrowDrawable is created, but only if
        // the inflated layout gave the image none.
        if (array.hasValue(Styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(array.getDrawable(Styleable.ClassicsFooter_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(context.getResources().getColor(AppColor.darker_gray));
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        // The progress image follows the same rule, with RotatingBitmapDrawable as the built-in
        // spinner. It is stored in mProgressDrawable so state changes can put it back later.
        if (array.hasValue(Styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(array.getDrawable(Styleable.ClassicsFooter_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new RotatingBitmapDrawable();
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (array.hasValue(Styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(Styleable.ClassicsFooter_srlTextSizeTitle, AppUtils.dp2px(16f)));
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(array.getColor(Styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(array.getColor(Styleable.ClassicsFooter_srlAccentColor, 0));
        }
        // Each text resolves in the same order: styled attribute, then the static default, then a
        // string resource.
        if (array.hasValue(Styleable.ClassicsFooter_srlTextPulling)) {
            textPulling = array.getString(Styleable.ClassicsFooter_srlTextPulling);
        } else {
            if (defaultTextPulling != null) {
                textPulling = defaultTextPulling;
            } else {
                textPulling = context.getString(AppString.srl_footer_pulling);
            }
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlTextRelease)) {
            textRelease = array.getString(Styleable.ClassicsFooter_srlTextRelease);
        } else {
            if (defaultTextRelease != null) {
                textRelease = defaultTextRelease;
            } else {
                textRelease = context.getString(AppString.srl_footer_release);
            }
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlTextLoading)) {
            textLoading = array.getString(Styleable.ClassicsFooter_srlTextLoading);
        } else {
            if (defaultTextLoading != null) {
                textLoading = defaultTextLoading;
            } else {
                textLoading = context.getString(AppString.srl_footer_loading);
            }
        }
        // The refreshing text is the only one with no string resource fallback, so it ends up as
        // an empty string.
        if (array.hasValue(Styleable.ClassicsFooter_srlTextRefreshing)) {
            textRefreshing = array.getString(Styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            if (defaultTextRefreshing != null) {
                textRefreshing = defaultTextRefreshing;
            } else {
                textRefreshing = "";
            }
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlTextFinish)) {
            textFinish = array.getString(Styleable.ClassicsFooter_srlTextFinish);
        } else {
            if (defaultTextFinish != null) {
                textFinish = defaultTextFinish;
            } else {
                textFinish = context.getString(AppString.srl_footer_finish);
            }
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlTextFailed)) {
            textFailed = array.getString(Styleable.ClassicsFooter_srlTextFailed);
        } else {
            if (defaultTextFailed != null) {
                textFailed = defaultTextFailed;
            } else {
                textFailed = context.getString(AppString.srl_footer_failed);
            }
        }
        if (array.hasValue(Styleable.ClassicsFooter_srlTextNothing)) {
            textNothing = array.getString(Styleable.ClassicsFooter_srlTextNothing);
        } else {
            if (defaultTextNothing != null) {
                textNothing = defaultTextNothing;
            } else {
                textNothing = context.getString(AppString.srl_footer_nothing);
            }
        }
		
		// The TypedArray must not be read after this call.
		array.recycle();
		
		
        // A linear interpolator makes the progress image's view animations run at a constant rate.
        progressView.animate().setInterpolator(new LinearInterpolator());

        // In the layout editor the footer previews its loading look with the progress image
        // showing; at run time it starts in the pulling look with the arrow showing.
        mTitleText.setText(isInEditMode() ? textLoading : textPulling);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
        lineStart.setVisibility(GONE);
        lineEnd.setVisibility(GONE);

    }

    /**
     * Shows the finish or failed text, puts the success image in the progress slot in both cases
     * and returns the superclass's duration. While noMoreData is set it leaves the views untouched
     * and returns 0.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if(!noMoreData) {
            mTitleText.setText(success ? textFinish : textFailed);
            int duration = super.onFinish(refreshLayout, success);
            mProgressView.setVisibility(View.VISIBLE);
            mProgressView.setImageDrawable(ContextCompat.getDrawable(context,AppDrawable.refresh_success));

            return duration;
        }
        return 0;
    }

    /**
     * Runs the inherited start animation only while more data may still load.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            super.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }


    /**
     * Maps each layout state to a footer look. While noMoreData is set, every state change is
     * ignored and the nothing text stays.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView=mArrowView;
        if (!noMoreData) {
            switch (newState) {
                // Hides the arrow and lines and restores the rotating drawable, because onFinish
                // swaps the success image into this same view.
                case Loading:
                case LoadReleased:

                    arrowView.setVisibility(GONE);
                    lineStart.setVisibility(GONE);
                    lineEnd.setVisibility(GONE);
                    mTitleText.setText(textLoading);
                    {
                        Drawable drawable = mProgressView.getBackground();
                        if (drawable != mProgressDrawable) {
                            mProgressView.setImageDrawable(mProgressDrawable);
                        }
                    }
                    break;
                // Ready to release: the arrow turns back to 0 degrees and the progress image is
                // hidden.
                case ReleaseToLoad:
                    mTitleText.setText(textRelease);
                    arrowView.animate().rotation(0);
                    mProgressView.setVisibility(View.GONE);

                    break;
                // Restores the rotating drawable, shows the refreshing text and hides the arrow
                // and both lines.
                case Refreshing:
                    {
                        Drawable drawable = mProgressView.getBackground();
                        if (drawable != mProgressDrawable) {
                            mProgressView.setImageDrawable(mProgressDrawable);
                        }
                    }
                    mTitleText.setText(textRefreshing);
                    arrowView.setVisibility(GONE);
                    lineStart.setVisibility(GONE);
                    lineEnd.setVisibility(GONE);

                    break;
                // First makes the arrow visible and hides the lines and progress, then falls into
                // PullUpToLoad for the pulling text and the 180 degree turn. For example, after a
                // finished load, the next None makes the arrow visible again before it is rotated.
                case None:
                    arrowView.setVisibility(View.VISIBLE);
                    lineStart.setVisibility(GONE);
                    lineEnd.setVisibility(GONE);
                    mProgressView.setVisibility(View.GONE);
                    // falls through to the pull-up state

                case PullUpToLoad:
                    mTitleText.setText(textPulling);
                    arrowView.animate().rotation(180);
                    mProgressView.setVisibility(View.GONE);
                    break;

            }
        }
    }

    /**
     * Acts only when the flag actually changes, so repeating the same value does not reset the
     * text. True shows the nothing text and both lines; false returns to the pulling look with the
     * arrow. Always returns true.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView=mArrowView;
            if (noMoreData) {
                mTitleText.setText(textNothing);
                arrowView.setVisibility(GONE);
                lineStart.setVisibility(View.VISIBLE);
                lineEnd.setVisibility(View.VISIBLE);
            } else {
                mTitleText.setText(textPulling);
                arrowView.setVisibility(View.VISIBLE);
                lineStart.setVisibility(GONE);
                lineEnd.setVisibility(GONE);
            }
        }
        return true;
    }

    /**
     * Forwards the colour array only when the spinner style is SpinnerStyle.f; otherwise the
     * colours are dropped.
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (mSpinnerStyle == SpinnerStyle.f) {
            super.setPrimaryColors(colors);
        }
    }

}
