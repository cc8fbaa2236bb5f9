/*
 * Installs a touch listener that consumes any ACTION_DOWN arriving within 500 ms of the last
 * accepted one, so the view never sees that press.
 */
package lib.click.hook;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * 防重复点击：挂上后 500ms 内的再次按下被丢弃，之后设置的点击监听不会被连点触发
 */
public class ViewClickHook {

    private static final long INTERVAL_MS = 500;

    public static void hookView(View view) {
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener(new View.OnTouchListener() {
            // Each hooked view keeps its own value in its own listener. It starts at 0, and
            // elapsedRealtime counts from boot, so the first press passes.
            private long lastDown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastDown < INTERVAL_MS) {
                        // Returning true consumes the press so no click fires. All other actions
                        // pass through unchanged.
                        return true;
                    }
                    lastDown = now;
                }
                return false;
            }
        });
    }
}
