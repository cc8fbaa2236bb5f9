// Stand-in for SmartSwipe (com.billy.android.swipe): plain stand-in. The edge-swipe-to-go-back gesture is not
// provided; activities still go back with the back button.
package com.billy.android.swipe;

import android.app.Activity;
import android.app.Application;

public class SmartSwipeBack {

    public interface ActivitySwipeBackFilter {
        /** true: this activity may be closed by swiping. */
        boolean onFilter(Activity activity);
    }

    /**
     * edgeSize, maskColor, shadowColor, shadowSize (px), factor and direction describe the gesture and its look,
     * which this stand-in does not provide.
     */
    public static void activitySlidingBack(Application application, ActivitySwipeBackFilter filter, int edgeSize,
                                           int maskColor, int shadowColor, int shadowSize, float factor, int direction) {
    }
}
