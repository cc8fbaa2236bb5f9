/*
 * Eagerly created singleton holding a mutable status that starts at -1 in each process; finishAll
 * forwards to ActivityStack, finishing each tracked activity not already finishing.
 */
package com.valsavan.base;

/**
 * 应用状态：-1 表示进程被系统回收后重建（未经启动页），启动页置为 2
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private int appStatus = -1;

    public static AppManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public static void finishAll() {
        ActivityStack.finishAll();
    }
}
