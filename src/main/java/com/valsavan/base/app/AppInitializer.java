/*
 * Holds one shared initializer. Its init passes the application object to the utilcode library's
 * Utils before that library's helpers are used.
 */
package com.valsavan.base.app;

import com.blankj.utilcode.util.Utils;

/**
 * release 包的组件初始化
 */
public class AppInitializer {

    private static final AppInitializer instance = new AppInitializer();

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init(App app) {
        Utils.init(app);
    }
}
