/*
 * Runs the driver certification screen: it loads dictionary entries by type, loads the current
 * driver's details, checks and then submits or updates the registration form, and compresses and
 * uploads document photos. Each request is built from RetrofitClient, unwrapped through
 * LogisStatusFunc, run on the io scheduler and delivered on the main thread to a
 * SubscriberCallback wrapped in a LoadingObserver bound to the inherited activity. Each
 * subscription's Disposable is added to the inherited disposables collection. Failures that are
 * LogisApiException show the server's message when it has one, and otherwise a fixed string
 * resource. Photo work is handed to PicCompressUploader, which adds every upload body it creates
 * to requestBodies.
 */
package com.eldetix.greatblessdriver.presenter;

import android.text.TextUtils;

import com.app.network.api.DictApi;
import com.app.network.api.DriverApi;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.view.DriverInfoView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.ProgressRequestBody;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.widget.ProgressImageView;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the inherited fields view, activity and disposables, so these must be set before any
 * request method is called.
 */
public class DriverAuthPresenter extends BasePresenter<DriverInfoView, BaseActivity> {

    /** 通过本 presenter 发起的上传 */
    public List<ProgressRequestBody> requestBodies = new ArrayList<>();

    /**
     * The same type string is passed back to view.dirctByTypes with the result, so one view
     * callback can tell several lookups apart, for example one per dictionary type. A progress
     * indicator is shown while the request runs.
     */
    public void getDirctByType(final String type){
        RetrofitClient.createService(DictApi.class).dirctByType(type)
                .map(new LogisStatusFunc<List<DirctByTypeVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingObserver(new SubscriberCallback<List<DirctByTypeVo>>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // With a null view there is nothing to show a toast on, so the failure is dropped.
                if (view == null) return;
                if (e instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                    // The server's own message wins; a missing status object or a null message
                    // falls back to acquisition_failed.
                    if(logisStatusVo!=null&& logisStatusVo.getMsg()!=null)
                        view.showToast(logisStatusVo.getMsg());
                    else
                        view.showToast(R.string.acquisition_failed);
                } else {
                    // Any throwable that is not a LogisApiException gets the generic
                    // acquisition_failed message.
                    view.showToast(R.string.acquisition_failed);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable in the shared collection groups this request with the
                // presenter's other subscriptions.
                DriverAuthPresenter.this.disposables.add(d);
            }

            @Override
            public void onNext(List<DirctByTypeVo> vo) {
                view.dirctByTypes(vo,type);
            }
        }, activity).showProgress(true));

    }

    /**
     * 获取司机信息
     */
    public void getDriverDetail() {
        // Loads the signed-in driver's details; the loading dialog cannot be dismissed by touching
        // outside it.
        RetrofitClient.createService(DriverApi.class).getDriverDetail()
                .map(new LogisStatusFunc<DriverDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<DriverDetailVo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = ((LogisApiException) e);
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            // An API error with code -9999 shows no toast at all; any other code
                            // shows the server message or get_information_failure.
                            if (apiException.getCode()!=-9999) {
                                if (logisStatusVo != null&&logisStatusVo.getMsg()!=null)
                                    view.showToast(logisStatusVo.getMsg());
                                else
                                    view.showToast(R.string.get_information_failure);
                            }
                        } else {
                            view.showToast(R.string.get_information_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DriverAuthPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onNext(DriverDetailVo vo) {

                        // The detail object is handed to the view unchanged for it to fill in the
                        // form.
                        view.getDriverDetailSuccess(vo);

                    }
                }, activity).setCanceledOnTouchOutside(false));

    }

    /**
     * 提交司机信息
     */
    public void submit(final AddDriverParamVo vo) {

        // This check shows a toast and stops, like the checks below.
        if(TextUtils.isEmpty(vo.getUserPic())){
            view.showToast(R.string.driver_auth_upload_your_head_picture);
            return;
        }

        // The name must be non-empty and at least two characters long: a two-character name
        // passes, while a one-character name stops here with driver_auth_name_too_short.
        if (TextUtils.isEmpty(vo.getRealName())){
            view.showToast(R.string.driver_auth_name_isnull);
            return;
        }
        if (vo.getRealName().length () < 2){
            view.showToast(R.string.driver_auth_name_too_short);
            return;
        }
        if (TextUtils.isEmpty(vo.getIdentityCard())){
            view.showToast(R.string.driver_auth_id_code_isnull);
            return;
        }
        // Only the length of the ID number is checked, not its content: a 17-character entry is
        // rejected, while an 18- or 19-character entry passes.
        if (vo.getIdentityCard().length () < 18){
            view.showToast(R.string.driver_auth_id_code_wrong_format);
            return;
        }
        if (TextUtils.isEmpty(vo.getDrivingCard())){
            view.showToast(R.string.driver_auth_drive_card_num_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getCarModel())){
            view.showToast(R.string.driver_auth_drive_type_isnull);
            return;
       }
        if(TextUtils.isEmpty(vo.getDrivingLicense())){
            view.showToast(R.string.driver_auth_driving_card_num_isnull);
            return;
        }
        // From here on, every photo and truck field only has to be non-empty. The checks run in
        // this fixed order, so the user sees one toast, for the first missing item.
        if(TextUtils.isEmpty(vo.getIdcardFrontPic())){
            view.showToast(R.string.driver_auth_id_card_forground_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getIdcardObversePic())){
            view.showToast(R.string.driver_auth_id_card_background_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDriverLicenseOriginalPic())){
            view.showToast(R.string.driver_auth_drive_card_forground_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDriverLicenseSecondaryPic())){
            view.showToast(R.string.driver_auth_drive_card_background_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDrivingLicenseFirstPic())){
            view.showToast(R.string.driver_auth_driving_license_forground_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDrivingLicenseSecondPic())){
            view.showToast(R.string.driver_auth_driving_license_background_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getTruckLength())){
            view.showToast(R.string.driver_auth_input_car_length);
            return;
        }
        if(TextUtils.isEmpty(vo.getTruckNo())){
            view.showToast(R.string.driver_auth_input_license_plate_number);
            return;
        }
        // Only reached when every check has passed. The server's reply is typed as Object and
        // ignored; on success the submitted vo itself goes to view.addDriver.
        RetrofitClient.createService(DriverApi.class).addDriver(vo)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (view == null) return;
                if (e instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                    if (logisStatusVo!=null&& logisStatusVo.getMsg()!=null)
                        view.showToast(logisStatusVo.getMsg());
                    else
                        view.showToast(R.string.failed_add_personal_information);
                } else {
                    view.showToast(R.string.failed_add_personal_information);
                }
            }

            @Override
            public void onNext(Object res) {

                view.addDriver(vo);
            }


            @Override
            public void onSubscribe(Disposable d) {
                DriverAuthPresenter.this.disposables.add(d);
            }
        }, activity).setCanceledOnTouchOutside(false));


    }

    /**
     * Runs the same checks as submit, in the same order, except the head picture check, so an
     * update may go out with an empty user picture.
     */
    public void update(final AddDriverParamVo vo) {

        if (TextUtils.isEmpty(vo.getRealName())){
            view.showToast(R.string.driver_auth_name_isnull);
            return;
        }
        if (vo.getRealName().length () < 2){
            view.showToast(R.string.driver_auth_name_too_short);
            return;
        }
        if (TextUtils.isEmpty(vo.getIdentityCard())){
            view.showToast(R.string.driver_auth_id_code_isnull);
            return;
        }
        if (vo.getIdentityCard().length () < 18){
            view.showToast(R.string.driver_auth_id_code_wrong_format);
            return;
        }
        if (TextUtils.isEmpty(vo.getDrivingCard())){
            view.showToast(R.string.driver_auth_drive_card_num_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getCarModel())){
            view.showToast(R.string.driver_auth_drive_type_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDrivingLicense())){
            view.showToast(R.string.driver_auth_driving_card_num_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getIdcardFrontPic())){
            view.showToast(R.string.driver_auth_id_card_forground_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getIdcardObversePic())){
            view.showToast(R.string.driver_auth_id_card_background_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDriverLicenseOriginalPic())){
            view.showToast(R.string.driver_auth_drive_card_forground_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDriverLicenseSecondaryPic())){
            view.showToast(R.string.driver_auth_drive_card_background_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDrivingLicenseFirstPic())){
            view.showToast(R.string.driver_auth_driving_license_forground_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getDrivingLicenseSecondPic())){
            view.showToast(R.string.driver_auth_driving_license_background_pic_isnull);
            return;
        }
        if(TextUtils.isEmpty(vo.getTruckLength())){
            view.showToast(R.string.driver_auth_input_car_length);
            return;
        }
        if(TextUtils.isEmpty(vo.getTruckNo())){
            view.showToast(R.string.driver_auth_input_license_plate_number);
            return;
        }

        // Sends the form to updateDriver; on success view.updateDriverInfo receives the same vo,
        // not data from the response.
        RetrofitClient.createService(DriverApi.class).updateDriver(vo)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (view == null) return;
                if (e instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                    if (logisStatusVo!=null&& logisStatusVo.getMsg()!=null)
                        view.showToast(logisStatusVo.getMsg());
                    else
                        view.showToast(R.string.failed_modify_personal_information);
                } else {
                    view.showToast(R.string.failed_modify_personal_information);
                }
            }

            @Override
            public void onNext(Object res) {

                view.updateDriverInfo(vo);
            }


            @Override
            public void onSubscribe(Disposable d) {
                DriverAuthPresenter.this.disposables.add(d);
            }
        }, activity).setCanceledOnTouchOutside(false));
    }

    /**
     * 上传并压缩图片
     */
    public void uploadPic(String path, ProgressImageView view,int pos) {
        // Inside this method, view is the ProgressImageView parameter, which hides the presenter's
        // view field. The weak reference lets the image be garbage-collected while compression and
        // upload are still running.
        final WeakReference imageView = new WeakReference(view);
        // Progress is shown before compression starts. PicCompressUploader hides it when
        // compression fails, and UploadSubscriber hides it when the upload completes.
        view.showProgress(true);
        Tiny.c_2 options = new Tiny.c_2 ();
        options.e = 60;
        options.f = false;
        options.g = 4E6f;
        // Compresses the file at path. The result goes to a PicCompressUploader holding this
        // presenter, the weak image reference and pos; pos later tells view.uploadPicSuccess which
        // photo slot was filled.
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new PicCompressUploader(this, imageView, pos));


    }
}
