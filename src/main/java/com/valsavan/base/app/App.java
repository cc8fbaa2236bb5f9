/*
 * Sets up the application: it publishes the instance statically, chooses debug or release setup
 * for logging, ARouter and AppInitializer, and pins the font scale to the default so the system
 * font size setting does not resize the UI.
 */
package com.valsavan.base.app;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.valsavan.base.utils.AppUtils;
import com.valsavan.base.utils.LogUtils;

public class App extends Application {

    /** 全局 Application 实例 */
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before initComponents, which passes this field on.
        instance = this;

        if (AppUtils.isApkInDebug(instance)) {
            LogUtils.setEnabled(true);
            // ARouter applies log and debug mode only if they are switched on before ARouter.init
            // below.
            ARouter.openLog();
            ARouter.openDebug();
        } else {
            initComponents();
            LogUtils.setEnabled(false);
        }
        ARouter.init(this);
        Utils.init(this);
    }

    private void initComponents() {
        AppInitializer.getInstance().init(instance);
    }

    /**
     * 防止系统更改大小
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // setToDefaults resets every configuration field, not only fontScale, and the reset runs
        // whenever the scale differs from 1.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }
}
