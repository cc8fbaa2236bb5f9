/*
 * Application entry point that, once the parent's onCreate has run, turns on ARouter logging and
 * debug mode and then initialises ARouter.
 */
package com.eldetix.logisticsbase.app;

import com.alibaba.android.arouter.launcher.ARouter;

public class App extends com.valsavan.base.app.App {

    private void initComponents() {
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
    }
}
