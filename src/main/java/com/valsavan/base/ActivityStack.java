/*
 * Keeps a static list of live activities whose last entry is the top; push and remove are
 * package-private, so only this package changes it.
 */
package com.valsavan.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已启动 Activity 的栈，BaseActivity 在 onCreate/onDestroy 时进出
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    static void push(Activity activity) {
        activities.add(activity);
    }

    static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶（最后启动且未销毁）的 Activity
     */
    public static Activity getForegroundActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishAll() {
        // Iterates a copy so any remove triggered while finishing cannot break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
