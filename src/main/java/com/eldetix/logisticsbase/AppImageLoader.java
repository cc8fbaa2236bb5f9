/*
 * Static entry point that hands all image loading to Glide.
 */
package com.eldetix.logisticsbase;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载入口：AppImageLoader.with(context).load(url).into(imageView)，由 Glide 完成加载。
 */
public final class AppImageLoader {

    private AppImageLoader() {
    }

    /**
     * Glide.with ties the returned requests to the lifecycle of the given context.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
