// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): a ViewGroup holding one content child,
// with an optional header above it and footer below it. Pulling down (when the content cannot scroll up) or
// autoRefresh() starts a refresh; pulling up (when the content cannot scroll down) or autoLoadMore() starts loading.
// Each state change goes to the header and footer (onStateChanged), and finishRefresh/finishLoadMore close them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByHand = false;
    private boolean footerFollowWhenNoMoreData = false;
    private boolean noMoreData = false;
    /** Content offset in px: positive shows the header, negative the footer. */
    private int spinner = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int defaultTriggerHeight;
    private float downY;
    private boolean dragging;
    private int initializedHeaderHeight = -1, initializedFooterHeight = -1;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTriggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** Children from XML: a RefreshHeader is the header, a RefreshFooter the footer, the first other view the content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof RefreshInternal)
                && (header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
            content = child;
        }
    }

    @NonNull
    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int exactW = MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY);
        if (content != null) {
            content.measure(exactW, MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        }
        measureEdge(header == null ? null : header.getView(), exactW);
        measureEdge(footer == null ? null : footer.getView(), exactW);
        setMeasuredDimension(width, height);
    }

    private void measureEdge(View view, int exactW) {
        if (view == null) {
            return;
        }
        LayoutParams lp = view.getLayoutParams();
        int h = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(exactW, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
            if (initializedHeaderHeight != v.getMeasuredHeight()) {
                initializedHeaderHeight = v.getMeasuredHeight();
                header.onInitialized(this, headerHeight(), maxDrag(headerHeight()));
            }
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
            if (initializedFooterHeight != v.getMeasuredHeight()) {
                initializedFooterHeight = v.getMeasuredHeight();
                footer.onInitialized(this, footerHeight(), maxDrag(footerHeight()));
            }
        }
        applySpinner();
    }

    private int headerHeight() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        return h > 0 ? h : defaultTriggerHeight;
    }

    private int footerHeight() {
        int h = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return h > 0 ? h : defaultTriggerHeight;
    }

    private static int maxDrag(int height) {
        return (int) (height * 2.5f);
    }

    /** Places content, header and footer at the current offset; refreshing/loading keep the edge open. */
    private void applySpinner() {
        int offset = spinner;
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshFinish) {
            offset = headerHeight();
        } else if (state == RefreshState.Loading || state == RefreshState.LoadFinish) {
            offset = -footerHeight();
        }
        if (content != null) {
            content.setTranslationY(offset);
        }
        // The header and footer always move with the content, whatever getSpinnerStyle returns;
        // the library honors the style, so for example a FixedBehind view stays in place while the
        // content slides away from it.
        if (header != null) {
            header.getView().setTranslationY(Math.max(offset, 0));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(offset, 0));
        }
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        initializedHeaderHeight = -1;
        addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        initializedFooterHeight = -1;
        addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByHand = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Kept for the caller; this stand-in shows the footer only while it is pulled or loading. */
    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns load more on, unless setEnableLoadMore was called before. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByHand) {
            // Passing null here turns load more off in this stub. The library's setter only ever
            // turns load more on, so an earlier enable survives a null listener there.
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // The state goes straight to Refreshing with no animation; the library animates the header
        // open first.
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This call ends the refresh at once. The library's no-argument form first waits until the
        // header has been open for a short minimum time.
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            int delay = header == null ? 0 : header.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            closeLater(RefreshState.RefreshFinish, delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            int delay = footer == null ? 0 : footer.onFinish(this, success);
            setState(RefreshState.LoadFinish);
            closeLater(RefreshState.LoadFinish, delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) {
            footer.setNoMoreData(value);
        }
    }

    // ---------------------------------------------------------------- states

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, headerHeight(), maxDrag(headerHeight()));
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onStartAnimator(this, footerHeight(), maxDrag(footerHeight()));
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Goes back to None after the finished state has been shown for delay ms. */
    private void closeLater(final RefreshState finishState, int delay) {
        Runnable close = new Runnable() {
            @Override
            public void run() {
                if (state == finishState) {
                    // The content snaps back with no spring-back animation, and onMoving is never
                    // called with isDragging false. The library animates the close and reports
                    // that motion to the header and footer.
                    spinner = 0;
                    setState(RefreshState.None);
                }
            }
        };
        if (delay > 0) {
            handler.postDelayed(close, delay);
        } else {
            close.run();
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
        applySpinner();
    }

    // ---------------------------------------------------------------- dragging

    private boolean canContentScroll(int direction) {
        return content != null && canScroll(content, direction);
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkStartDrag(ev);
        }
        return dragging;
    }

    /** Starts a drag once the finger moved past the slop towards an edge the content cannot scroll to. */
    private void checkStartDrag(MotionEvent ev) {
        if (dragging || state != RefreshState.None) {
            return;
        }
        float dy = ev.getY() - downY;
        if ((dy > touchSlop && enableRefresh && !canContentScroll(-1))
                || (dy < -touchSlop && enableLoadMore && !noMoreData && !canContentScroll(1))) {
            dragging = true;
            downY = ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                if (dragging) {
                    // The library damps the pull with a curve. Here the offset is simply half the
                    // finger travel, and moveSpinner caps it at maxDrag.
                    moveSpinner((int) ((ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveSpinner(int offset) {
        if (offset > 0 && enableRefresh) {
            int h = headerHeight();
            spinner = Math.min(offset, maxDrag(h));
            setState(spinner >= h ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (header != null) {
                header.onMoving(true, spinner / (float) h, spinner, h, maxDrag(h));
            }
        } else if (offset < 0 && enableLoadMore && !noMoreData) {
            int h = footerHeight();
            spinner = Math.max(offset, -maxDrag(h));
            setState(-spinner >= h ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (footer != null) {
                footer.onMoving(true, -spinner / (float) h, -spinner, h, maxDrag(h));
            }
        } else {
            spinner = 0;
            setState(RefreshState.None);
        }
        applySpinner();
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (header != null) {
                header.onReleased(this, headerHeight(), maxDrag(headerHeight()));
            }
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            if (footer != null) {
                footer.onReleased(this, footerHeight(), maxDrag(footerHeight()));
            }
            startLoadMore();
        } else {
            spinner = 0;
            setState(RefreshState.None);
            applySpinner();
        }
    }
}
