/*
 * Logs each OkHttp request, the time taken and headers of its response, and the full response
 * body, then returns a copy of the response whose body is rebuilt from the text that was read.
 */
package com.valsavan.base.logging;

import com.valsavan.base.utils.LogUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        LogUtils.d("request:" + request.toString());

        long t1 = System.nanoTime();

        Response response = chain.proceed(chain.request());

        long t2 = System.nanoTime();

        // Nanoseconds divided by 1e6 give milliseconds: 12,345,678 ns prints as 12.3ms.
        LogUtils.d(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        MediaType mediaType = response.body().contentType();
        // string() reads the whole body into memory and consumes it, which is why a new body with
        // the same media type is built before returning.
        String content = response.body().string();

        LogUtils.d("response body:" + request.url() + "-" + content);

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
