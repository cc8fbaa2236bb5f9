/*
 * Lazily created singleton that builds ApiService proxies through RetrofitClient, using the
 * default base url or a given one.
 */
package com.eldetix.logisticsbase.http;

import android.text.TextUtils;

import com.valsavan.base.api.network.RetrofitClient;

/**
 * 取 ApiService：通过 RetrofitClient 创建，url 为空时用 RetrofitClient 的 baseUrl
 */
public class HttpManager {

    private static HttpManager instance;

    /**
     * Interface class handed to Retrofit; the protected constructor lets a subclass pass a subtype
     * so the proxy can be cast to it.
     */
    private final Class<? extends ApiService> apiClass;

    protected HttpManager(Class<? extends ApiService> apiClass) {
        this.apiClass = apiClass;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager(ApiService.class);
        }
        return instance;
    }

    public ApiService getApi(String url) {
        // Null and empty url both fall back to RetrofitClient's own base url.
        if (TextUtils.isEmpty(url)) {
            return RetrofitClient.createService(apiClass);
        }
        return RetrofitClient.createService(url, apiClass);
    }
}
