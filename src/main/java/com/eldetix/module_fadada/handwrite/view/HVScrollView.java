/*
 * Scrolls a single child that may be larger than the container, in both directions. A single
 * finger passes through to the child, while a gesture with two or more fingers is intercepted. The
 * container then follows the average position of all pointers and clamps the offset to the child's
 * bounds.
 */
package com.eldetix.module_fadada.handwrite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可横向、纵向滚动的容器：子 View 可以比容器大，双指拖动时滚动（单指留给子 View 书写）
 */
public class HVScrollView extends FrameLayout {

    /**
     * Average pointer position at the last step, used as the base for the next scroll delta.
     */
    private float lastX, lastY;
    /**
     * Set by startScroll and cleared on ACTION_UP or ACTION_CANCEL; only while it is true does
     * ACTION_MOVE scroll.
     */
    private boolean scrolling = false;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HVScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        //子 View 宽高不受容器限制
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // A fixed size is measured EXACTLY and MATCH_PARENT follows the parent spec. WRAP_CONTENT
        // becomes UNSPECIFIED, so the child can measure larger than the container, which is what
        // makes scrolling possible.
        int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : lp.width == LayoutParams.MATCH_PARENT ? getChildMeasureSpec(parentWidthMeasureSpec, widthUsed, lp.width)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : lp.height == LayoutParams.MATCH_PARENT ? getChildMeasureSpec(parentHeightMeasureSpec, heightUsed, lp.height)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes over the gesture once a second finger is down, and the child then
        // receives ACTION_CANCEL. HandPaintView uses that cancel to drop the stroke it had
        // started.
        if (ev.getPointerCount() >= 2) {
            startScroll(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // When a finger is added or lifted, the average shifts, so the base point is reset
            // instead of turning that shift into a jump.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                startScroll(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrolling) {
                    float x = averageX(event);
                    float y = averageY(event);
                    // The delta is old minus new, so content follows the fingers. Example: fingers
                    // move 10px right, x grows by 10, and the scroll offset drops by 10.
                    scrollBy((int) (lastX - x), (int) (lastY - y));
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                return true;
        }
        // Other actions, such as ACTION_DOWN, are consumed only while scrolling; otherwise
        // FrameLayout handles them.
        return scrolling || super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        //限制在子 View 范围内
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // The upper bound is how far the child overhangs the container, and 0 if it is
            // smaller. Example: child 1200 wide, container 400, so maxX is 800; scrollTo(900)
            // gives 800 and scrollTo(-5) gives 0.
            int maxX = Math.max(0, child.getWidth() - getWidth());
            int maxY = Math.max(0, child.getHeight() - getHeight());
            // Clamping here also covers scrollBy, which goes through scrollTo.
            x = Math.max(0, Math.min(x, maxX));
            y = Math.max(0, Math.min(y, maxY));
        }
        super.scrollTo(x, y);
    }

    private void startScroll(MotionEvent event) {
        scrolling = true;
        lastX = averageX(event);
        lastY = averageY(event);
    }

    private float averageX(MotionEvent event) {
        float sum = 0;
        // Motion events carry at least one pointer, so the division below is never by zero.
        for (int i = 0; i < event.getPointerCount(); i++) {
            sum += event.getX(i);
        }
        return sum / event.getPointerCount();
    }

    private float averageY(MotionEvent event) {
        float sum = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            sum += event.getY(i);
        }
        return sum / event.getPointerCount();
    }
}
