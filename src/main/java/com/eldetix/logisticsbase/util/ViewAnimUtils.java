/*
 * Animates a view's height or width by running a ValueAnimator over integer pixel values and
 * writing each frame's value into the view's LayoutParams. Heights are given in dp and converted
 * with dip2px first, while visibleAnimatorWidth takes its target in raw pixels. The overloads
 * taking an Animator.AnimatorListener let callers react when the collapse or expand ends.
 */
package com.eldetix.logisticsbase.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: View 动画工具类
 */

public class ViewAnimUtils {


    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        // density is the pixels-per-dp factor. Adding 0.5 before the int cast rounds to nearest,
        // e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void invisibleAnimator(final View view, int h) {
        // A null view is silently ignored. The view must already have LayoutParams, since every
        // frame writes into them.
        if (view != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(dip2px(view.getContext(), h), 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // The value runs from the converted height down to 0, so the view ends at zero
                    // height but stays in the layout with its visibility unchanged.
                    layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                    // Passing the same params object back to setLayoutParams is what requests the
                    // relayout; changing the field alone would not resize the view.
                    view.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }


    public static void visibleAnimator(final View view, int h) {
        if (view != null) {
            // Starts at 0, so the view first drops to zero height and then grows to h dp, whatever
            // its current height.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, dip2px(view.getContext(), h));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }

    public static void visibleAnimatorWidth(final View view, int with) {
        if (view != null) {
            // The end value is used as pixels with no dip2px conversion, unlike the height
            // methods.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, with);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (Integer) valueAnimator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }

    public static void invisibleAnimator(final View view, int h, Animator.AnimatorListener listener) {
        if (view != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(dip2px(view.getContext(), h), 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            });
            // The listener is added before start(), so it also receives onAnimationStart.
            valueAnimator.addListener(listener);
            valueAnimator.start();
        }
    }


    public static void visibleAnimator(final View view, int h, Animator.AnimatorListener listener) {
        if (view != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, dip2px(view.getContext(), h));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.addListener(listener);
            valueAnimator.start();
        }
    }
}
