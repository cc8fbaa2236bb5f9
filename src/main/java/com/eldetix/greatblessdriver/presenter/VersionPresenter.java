/*
 * Checks the server for a newer app version, offers it in a dialog, then downloads and launches
 * the installer for the APK; it also loads the city list and typed dictionary lists into shared
 * caches and uploads the stored push registration id. All network calls go through RetrofitClient
 * on the IO scheduler and deliver results on the main thread, and each subscription is added to
 * the presenter's disposables. An update flows from getVersion (result goes to the view) to
 * download (prompt) to downloadApk (progress dialog) to startDownload, whose callbacks share the
 * downloadCall, progressBar and downloadDialog fields. When getIsCoerce() equals "1" the update is
 * forced, and declining or failing it exits the app.
 */
package com.eldetix.greatblessdriver.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.app.AppManager;
import com.eldetix.greatblessdriver.helper.CommonDialog;
import com.eldetix.greatblessdriver.view.VersionView;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.VersionVo;
import com.valsavan.base.ActivityStack;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.app.App;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.utils.LogUtils;
import com.eldetix.logisticsbase.util.DriverPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import app.logis.network.api.CommonApi;
import app.logis.network.api.PushApi;
import app.logis.network.api.UserApi;

/**
 * 获取版本信息和城市数据
 */

public class VersionPresenter extends BasePresenter<VersionView,BaseActivity> {
    /**
     * Handle of the running download, set by downloadApk and cancelled from the progress dialog's
     * dismiss listener.
     */
    private Callback.Cancelable downloadCall;
    /**
     * Progress bar of the download dialog, written by downloadApk and read by onLoading. It can
     * still be null when the first progress events arrive.
     */
    private ProgressBar progressBar;
    /**
     * Progress dialog for the current download, dismissed by onSuccess and onError.
     */
    private CommonDialog downloadDialog;
    public void getVersion(){
        // On error nothing reaches the view, so getVersionSuccess is the only result the view ever
        // receives from this request.
        RetrofitClient.createService(UserApi.class)
                .getNewVersion("1")
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<VersionVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VersionVo s) {
                        view.getVersionSuccess(s);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, activity).showProgress(false).showUnConnectedToast(false));
    }

    public void download(VersionVo v) {
        final VersionVo vo = v;
        // The dialog is built on the foreground activity, while the content view is inflated with
        // the presenter's activity.
        CommonDialog.Builder builder = new CommonDialog.Builder(ActivityStack.getForegroundActivity());
        View view = activity.getLayoutInflater().inflate(R.layout.logis_dialog_new_version, null);


        LinearLayout llVersionName = view.findViewById(R.id.llVersionName);
        TextView tvVersionName = view.findViewById(R.id.tvVersionName);
        // An empty or null version name hides its whole row rather than showing a blank label.
        if (!TextUtils.isEmpty(vo.getVersionName())){
            tvVersionName.setText(vo.getVersionName());
        }else {
            llVersionName.setVisibility(View.GONE);
        }

        LinearLayout llDiscribe = view.findViewById(R.id.llDiscribe);
        TextView tvDiscribe = view.findViewById(R.id.tvDiscribe);
        // The description row follows the same rule as the version name row.
        if (!TextUtils.isEmpty(vo.getDescribe())){
            tvDiscribe.setText(vo.getDescribe());
        }else {
            llDiscribe.setVisibility(View.GONE);
        }

        String contentString = "1".equals(vo.getIsCoerce()) ? App.instance.getResources().getString(R.string.version_no_update)
                : App.instance.getResources().getString(R.string.version_update_next);
        // The positive button dismisses the prompt before downloadApk shows its own progress
        // dialog.
        builder.setTitle(App.instance.getResources().getString(R.string.version_update))
                .setContentView(view)
                .setLineShow(true)
                .setPositive(App.instance.getResources().getString(R.string.version_update_now), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    downloadApk(vo);
                })
                .setNegative((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // A null or any other value of isCoerce counts as optional, because
                    // "1".equals(null) is false. Only a forced update exits the app when declined.
                    if ("1".equals(vo.getIsCoerce())) {
                        AppManager.exit();
                    }
                });
        Dialog dialog = builder.create();
        // A forced prompt cannot be closed with Back, so the user must pick one of the two
        // buttons. An optional prompt can be closed with Back, but neither prompt closes on an
        // outside touch.
        if ("1".equals(vo.getIsCoerce())) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
        dialog.show();
    }

    private void downloadApk(VersionVo v) {
        final RequestParams params = new RequestParams(v.getAppUrl());

        // Any earlier file at the save path is deleted, so this download starts with no file at
        // its target.
        if (FileUtils.getSaveApkFile(activity).exists()) {
            FileUtils.delete(FileUtils.getSaveApkFile(activity));
        }
        params.setSaveFilePath(FileUtils.getSaveApkFile(activity).getAbsolutePath());

        params.setAutoResume(true);
        // Auto-rename is off, so the file stays at the fixed save path that onSuccess reads back
        // from params.
        params.setAutoRename(false);
        final VersionVo vo = v;
        // The download starts before the progress dialog and progressBar are created. For that
        // reason onLoading checks progressBar for null. downloadCall is assigned here, before the
        // dismiss listener that reads it is attached.
        downloadCall = startDownload(params, vo);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        downloadDialog = new CommonDialog(activity, R.style.Dialog);
        View root = inflater.inflate(R.layout.view_log_download, null);
        downloadDialog.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = root.findViewById(R.id.progressbar);
        // Every dismissal reaches this listener, including Back on an optional update and the
        // dismiss calls in onSuccess and onError. The isCancelled check stops the handle from
        // being cancelled a second time.
        downloadDialog.setOnDismissListener(dialogInterface -> {

            if (downloadCall != null && !downloadCall.isCancelled()) {
                downloadCall.cancel();
            }
        });
        // As with the prompt, a forced download cannot be closed with Back and so cannot be
        // cancelled by the user.
        if ("1".equals(v.getIsCoerce())) {
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
        } else {
            downloadDialog.setCancelable(true);
            downloadDialog.setCanceledOnTouchOutside(false);
        }

        downloadDialog.show();
    }

    private Callback.Cancelable startDownload(final RequestParams params, final VersionVo v) {
        final VersionVo vo = v;
        // The callbacks use the vo captured here to decide whether to exit the app. They find the
        // file through the params passed in.
        return x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is a percentage with a fixed max of 100. For example, total 2,000,000
                // and current 500,000 give 500,000*100/2,000,000 = 25. The multiplication is done
                // in long before the int cast, so large byte counts do not overflow.
                if (null != progressBar) {
                    progressBar.setMax(100);
                    progressBar.setProgress((int) ((current * 100) / total));
                    LogUtils.d("log_download::" + current);
                }
            }

            @Override
            public void onSuccess(File file) {
                // The progress dialog is dismissed first. This also runs its dismiss listener
                // before the installer is launched.
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File apkFile = new File(params.getSaveFilePath());
                // On Android N and later, a plain file Uri cannot be handed to another app. So the
                // Uri comes from FileUtils.getUri and read permission is granted to the installer.
                // Older versions use Uri.fromFile with FLAG_ACTIVITY_NEW_TASK instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri apkUri = FileUtils.getUri(params.getSaveFilePath());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                activity.startActivity(intent);

                // After a forced update the app exits once the installer has been started, so the
                // old version is not left running.
                if ("1".equals(vo.getIsCoerce())) {
                    AppManager.exit();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed download tells the user with a toast. A forced update then exits,
                // because the app cannot go on without the new version.
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                view.showToast(R.string.version_apk_download_failure);
                if ("1".equals(vo.getIsCoerce())) {
                    AppManager.exit();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onStarted() {

            }
        });
    }

    /**
     * 获取城市数据
     */
    public void getCityDatas(){
        // The city dictionary is requested only when CityListLoader holds no data (null or empty),
        // so repeated calls after a successful load make no request.
        if(CityListLoader.getInstance().getCityListData() == null || CityListLoader.getInstance().getCityListData().size() == 0){
            RetrofitClient.createService(CommonApi.class)
                    .getCityDict()
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadingObserver<>(new SubscriberCallback<List<CityInfoBeanVo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(List<CityInfoBeanVo> cityInfoBeanVo) {
                            // The same list feeds both the city list loader and AppDataCache, so
                            // both hold the same data.
                            CityListLoader.getInstance().loadCityData(cityInfoBeanVo);
                            AppDataCache.getInstance().setCityList(cityInfoBeanVo);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }, activity)
                            .setCanceledOnTouchOutside(false)
                            .showProgress(false));
        }
    }

    /**
     * 根据类型获取字典数据（车长、车型、货物类型、包装方式、装卸方式）
     * @param code
     */
    public void getDirctByType(String code){
        // The progress indicator is enabled here, unlike the version and city requests.
        RetrofitClient.createService(CommonApi.class)
                .dirctByType(code)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<List<DirctByTypeVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<DirctByTypeVo> vos) {
                        // Each known code stores the result in its own AppDataCache slot. Matching
                        // is exact and case-sensitive, so the code must be spelled exactly
                        // "pakage_type". Any other code fetches the list and stores nothing.
                        if("car_length".equals(code)){
                            AppDataCache.getInstance().setCarLength(vos);
                        }
                        if("vehicle_type".equals(code)){
                            AppDataCache.getInstance().setCarTypes(vos);
                        }
                        if("goods_type".equals(code)){
                            AppDataCache.getInstance().setGoodsNames(vos);
                        }
                        if("pakage_type".equals(code)){
                            AppDataCache.getInstance().setPackageTypes(vos);
                        }
                        if("load_type".equals(code)){
                            AppDataCache.getInstance().setHandleModles(vos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity)
                        .showProgress(true));
    }

    public void upRegisterationId(){
        Map<String, Object> params = new HashMap<>();
        // A missing preference gives an empty string, which is still sent as the registrationId
        // value.
        String registerationId = DriverPrefs.getStringValue("registrationId","");
        params.put("registrationId",registerationId);
        // The body is a JSON object with the single key registrationId, for example
        // {"registrationId":"abc"}, sent as application/json.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        LogUtils.e("upRegisterationId:", jsonObject.toString());
        // The response and any error are ignored, so the upload leaves no result behind for the
        // caller.
        RetrofitClient.createService(PushApi.class)
                .upRegistrationId(body)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).showProgress(true));
    }

}
