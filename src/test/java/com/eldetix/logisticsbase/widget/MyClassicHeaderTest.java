/*
 * Builds a SmartRefreshLayout in a plain activity with a blank content view, MyClassicHeader,
 * MyClassicFooter, listeners that record "refresh" or "loadMore" in calls, and a fixed size. Tests
 * drive it with synthetic drags and by advancing the main looper, then compare calls and the
 * titles.
 */
package com.eldetix.logisticsbase.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.logisticsbase.ViewIds;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The refresh layout, assembled as the order lists do (MyClassicHeader, MyClassicFooter and the
 * screen's listeners): a pull down calls onRefresh, a pull up onLoadMore, and the header and
 * footer show each state.
 */
@RunWith(RobolectricTestRunner.class)
public class MyClassicHeaderTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SmartRefreshLayout layout = new SmartRefreshLayout(activity);
    private final MyClassicHeader header = new MyClassicHeader(activity);
    private final MyClassicFooter footer = new MyClassicFooter(activity);
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // A content child to pull against; the layout is measured and laid out at 480 by 800 so
        // drags have room to move it.
        layout.addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setRefreshHeader(header);
        layout.setRefreshFooter(footer);
        layout.setOnRefreshListener(refreshLayout -> calls.add("refresh"));
        layout.setOnLoadMoreListener(refreshLayout -> calls.add("loadMore"));
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    /** A finger drag on the layout from y = from to y = to. */
    private void drag(float from, float to) {
        // Down at from, ten moves in equal steps, then up at to, all at x = 100 and 10 ms apart.
        // drag(50, 450) moves 40 px a step (90, 130, ... 450) and lifts at t + 200.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, to, 0));
    }

    private String headerTitle() {
        // The title is taken by position, as the header's fourth child.
        return ((TextView) header.getChildAt(3)).getText().toString();
    }

    private String footerTitle() {
        return ((TextView) footer.findViewById(ViewIds.srl_classics_title)).getText().toString();
    }

    private void idle(long ms) {
        // Runs the main looper's tasks due within ms, so animations and delayed posts in the
        // layout can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pullDownRefreshesAndAutoRefreshAgainAfterFinish() {
        drag(50, 450);
        assertEquals(Arrays.asList("refresh"), calls);
        assertEquals("正在刷新...", headerTitle());
        layout.finishRefresh(true);
        assertEquals("刷新成功", headerTitle());
        // 600 ms of looper time pass after the finish before autoRefresh, which must then call the
        // listener a second time.
        idle(600);
        layout.autoRefresh();
        assertEquals(Arrays.asList("refresh", "refresh"), calls);
    }

    @Test
    public void pullUpLoadsMoreUntilNoMoreData() {
        drag(450, 50);
        assertEquals(Arrays.asList("loadMore"), calls);
        assertEquals("正在加载…", footerTitle());
        layout.finishLoadMoreWithNoMoreData();
        idle(600);
        // The no-more-data title is read only after the looper has run for 600 ms.
        assertEquals("没有更多数据了", footerTitle());
        drag(450, 50);
        // The second pull up adds nothing to calls once no more data is set.
        assertEquals(Arrays.asList("loadMore"), calls);
    }
}
