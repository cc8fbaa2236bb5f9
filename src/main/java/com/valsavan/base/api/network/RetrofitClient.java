/*
 * Builds Retrofit service proxies from shared static settings: one OkHttp client with the logging
 * interceptor and 60-second connect, read and write timeouts, a Gson converter, a plain-text
 * converter and an RxJava 2 call adapter. init must run before any method that uses the stored
 * base URL. Each create call builds a fresh Retrofit instance around the current client, so
 * setClient affects only services created after it.
 */
package com.valsavan.base.api.network;

import java.util.concurrent.TimeUnit;

import com.valsavan.base.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    public static String baseUrl;
    /**
     * Added only to the default client built below; a client passed to setClient gets it only if
     * the caller adds it.
     */
    public static LoggingInterceptor loggingInterceptor = new LoggingInterceptor();

    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private static Converter.Factory jsonConverterFactory = GsonConverterFactory.create();
    private static Converter.Factory stringConverterFactory = ScalarsConverterFactory.create();
    private static CallAdapter.Factory rxCallAdapterFactory = RxJava2CallAdapterFactory.create();

    /**
     * Stores the URL that createService(Class) and createStringService read; Retrofit rejects a
     * base URL that is null or whose path does not end in '/'.
     */
    public static void init(String url){
        baseUrl = url;
    }

    public static void setClient(OkHttpClient client) {
        okHttpClient = client;
    }

    public static <S> S createService(Class<S> serviceClass) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(jsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build()
                .create(serviceClass);
    }

    public static <S> S createService(String url,Class<S> serviceClass) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addConverterFactory(jsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build()
                .create(serviceClass);
    }

    /**
     * Registers only the scalars converter, so the interface's methods must declare String or
     * boxed primitive bodies and responses; JSON objects are not converted.
     */
    public static <S> S createStringService(Class<S> serviceClass) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(stringConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build()
                .create(serviceClass);
    }

}
