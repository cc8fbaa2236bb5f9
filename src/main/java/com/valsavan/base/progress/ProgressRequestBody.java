/*
 * Wraps an OkHttp request body so that uploading it reports bytes written against total length to
 * a ProgressListener on the Android main thread. writeTo routes data through a counting sink, and
 * each write posts an RxJava emission whose disposable is kept so that release or the end of
 * writeTo can cancel deliveries still queued.
 */
package com.valsavan.base.progress;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private RequestBody requestBody;
    private ProgressListener listener;

    private BufferedSink bufferedSink;

    /**使用 RxJava 避免回调方法执行在子线程中(okhttp 默认回调方法在子线程中执行)*/
    private List<Disposable> disposables = new CopyOnWriteArrayList<>();

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**释放资源*/
    public void release(){
        // Clearing the listener also stops wrapSink from scheduling any new callbacks.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        listener = null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A write into an in-memory Buffer skips counting and keeps the listener, so only a write
        // to a real sink reports progress.
        if (sink instanceof Buffer) {
            requestBody.writeTo(sink);
            return;
        }
        // The wrapping sink is created for each call, so a later call writes into its own sink.
        bufferedSink = Okio.buffer(wrapSink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();

        // Once the body is flushed, callbacks still queued for the main thread are cancelled and
        // the listener is cleared, so a later write reports nothing.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        listener = null;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0;
            long contentLength = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);

                bytesWritten += byteCount;
                // contentLength is fetched on the first write and again on every write while it is
                // 0. A 20000-byte body written as 8192, 8192 and 3616 bytes reports 8192, 16384
                // and 20000 of 20000.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }

                if (listener != null) {
                    Disposable disposable = Observable.just(bytesWritten)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long value) throws Exception {
                                    // The callback reads the sink's bytesWritten field when it
                                    // runs, not the emitted value, so a late delivery can show a
                                    // higher count; the class-wide lock makes callbacks from all
                                    // instances run one at a time.
                                    synchronized (ProgressRequestBody.class) {
                                        if (listener != null) {
                                            listener.onProgress(bytesWritten, contentLength);
                                        }
                                    }
                                }
                            });
                    disposables.add(disposable);
                }
            }
        };
    }
}
