/*
 * Stores the application-wide Context in a static field when init is called, so later code needs
 * no Activity.
 */
package app.animation;

import android.content.Context;

/**
 * 界面组件库的初始化入口，在 Application 里调用一次 init，保存应用的 Context
 */
public final class l {

    private static Context context;

    private l() {
    }

    public static void init(Context context) {
        l.context = context.getApplicationContext();
    }
}
