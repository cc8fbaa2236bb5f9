/*
 * Singleton that passes net.ApiService to the parent, so getApi's result may be cast to that type.
 */
package com.eldetix.logisticsbase.net;

/**
 * 与 http.HttpManager 相同，getApi 返回的对象可转成 net.ApiService
 */
public class HttpManager extends com.eldetix.logisticsbase.http.HttpManager {

    /**
     * This field hides the parent's, so the two getInstance methods return different objects.
     */
    private static HttpManager instance;

    private HttpManager() {
        super(ApiService.class);
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }
}
