/*
 * Takes the compressor's result for one photo slot and uploads the compressed file as a single
 * multipart part. It shares its presenter, weak image reference and position with
 * UploadProgressListener, which moves the slot's progress bar, and with UploadSubscriber, which
 * reports the result. The presenter's view and activity are read when the callback fires, not when
 * this object is created.
 */
package com.eldetix.greatblessdriver.presenter;

import com.app.network.api.DriverApi;
import com.eldetix.greatblessdriver.R;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.vo.UploadVo;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.ProgressRequestBody;
import com.valsavan.base.widget.ProgressImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class PicCompressUploader implements com.zxy.tiny.b.g {
    final  DriverAuthPresenter presenter;
    final WeakReference imageRef;
    final int position;

    PicCompressUploader(DriverAuthPresenter presenter, WeakReference imageRef, int position) {
        this.presenter = presenter;
        this.imageRef = imageRef;
        this.position = position;
    }

    @Override
    public void callback(boolean isCompressed, String outFile, Throwable t) {
        // If the view is gone, nothing is uploaded and the slot's progress is left as it is.
        if (presenter.view == null) return;
        // A failed compression uploads nothing: the slot's progress is hidden so it can be picked again.
        if (!isCompressed || outFile == null) {
            hideProgress();
            presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
            return;
        }
        // The part key is the part name with the filename appended: for an output file named
        // a.jpg, the key is files";filename="a.jpg.
        Map<String, RequestBody> file = new HashMap<>();
        File file1 = new File(outFile);
        //创建RequestBody，把上传的文件放入
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/otcet-stream"), file1),
                new UploadProgressListener(this));
        //添加到集合中去
        file.put("files\";filename=\"" + file1.getName(), body);

        // The body is recorded in the presenter's requestBodies before the upload request is
        // subscribed.
        presenter.requestBodies.add(body);
        //上传
        RetrofitClient.createService(DriverApi.class).upload(file)
                .map(new LogisStatusFunc<List<UploadVo>>())
                //设置io线程用于网络请求
                .subscribeOn(Schedulers.io())
                //设置主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new UploadSubscriber(this), presenter.activity)
                        .setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Does nothing if the image view has already been garbage-collected.
     */
    void hideProgress() {
        Object o = imageRef.get();
        if (o != null) {
            ((ProgressImageView) o).showProgress(false);
        }
    }
}
