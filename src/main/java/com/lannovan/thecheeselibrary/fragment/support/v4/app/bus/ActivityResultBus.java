/*
 * Lazily created singleton Otto bus; synchronized getInstance makes concurrent first calls share
 * one instance, so posters and subscribers meet on the same bus.
 */
package com.lannovan.thecheeselibrary.fragment.support.v4.app.bus;

import com.squareup.otto.Bus;

/**
 * 把 Activity 收到的 onActivityResult 转给嵌套的子 Fragment（ActivityResultEvent）的事件总线，全局唯一
 */
public class ActivityResultBus extends Bus {

    private static ActivityResultBus instance;

    public static synchronized ActivityResultBus getInstance() {
        if (instance == null) {
            instance = new ActivityResultBus();
        }
        return instance;
    }
}
