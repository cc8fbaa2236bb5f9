/*
 * Immutable snapshot of one result callback's three arguments, bundled as one object so it can be
 * posted on a bus.
 */
package com.lannovan.thecheeselibrary.fragment.support.v4.app.bus;

import android.content.Intent;

/**
 * 一次 onActivityResult 的结果
 */
public class ActivityResultEvent {

    private final int requestCode;
    private final int resultCode;
    /**
     * Stored as given; Android passes null here when the finishing screen set no result intent.
     */
    private final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
