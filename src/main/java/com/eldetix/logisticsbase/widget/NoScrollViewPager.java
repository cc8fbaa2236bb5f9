/*
 * Both constructors call setEnableScroll(false) right after the superclass constructor, so every
 * instance starts with scrolling switched off.
 */
package com.eldetix.logisticsbase.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不能手动滑动的 ViewPager，只能在代码里用 setCurrentItem 切换页面。
 */
public class NoScrollViewPager extends XViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
        setEnableScroll(false);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableScroll(false);
    }
}
