package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds a switch that stops ViewPager from reacting to touch swipes.
 */
public class XViewPager extends ViewPager {
    // 默认true，表示可以滑动
    private boolean scrollEnabled = true;

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, returning false lets touches pass through to the child pages instead of
        // being intercepted for paging.
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the pager consumes no touch events, so a swipe cannot move pages.
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    // 设置能否用手动滑动
    public void setEnableScroll(boolean scrollEnabled) {
        // Takes effect from the next touch event and triggers no redraw or page change.
        this.scrollEnabled = scrollEnabled;
    }

}
