/*
 * Wraps a SubscriberCallback as an RxJava Observer that shows a wait dialog while a request runs
 * and hides it when data, completion or an error arrives. Cancelling or dismissing the dialog
 * disposes the stored subscription, so the dialog also works as a cancel control. Errors are
 * sorted by type: some show a toast, some reach the callback's onError, and token-invalid API
 * errors are dropped silently. A dialog exists only when an Activity is given; without one every
 * dialog step is skipped while the callbacks still run.
 */
package com.valsavan.base.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.valsavan.base.api.func.ApiException;
import com.valsavan.base.api.network.Status;
import com.valsavan.base.utils.ToastUtils;
import com.valsavan.base.utils.WaitDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class LoadingObserver<T> implements Observer<T>, DialogInterface.OnDismissListener,
        DialogInterface.OnCancelListener {

    private SubscriberCallback callback;
    /**
     * Used only to get the Activity for the WaitDialog in each constructor.
     */
    private WeakReference<Activity> activityRef;

    protected boolean showProgress;
    private boolean showToastOnError;
    /**
     * Set in onSubscribe and nulled after disposal in onCancel and onDismiss; it is null before
     * subscription, so an earlier cancel disposes nothing.
     */
    protected Disposable disposable;

    private WaitDialog progressDialog;

    /**
     * Null or empty means the dialog's own default text is shown.
     */
    private String progressMsg;

    /**
     * Defaults: progress shown, network-error toast on, and a touch outside does not cancel the
     * dialog.
     */
    public LoadingObserver(SubscriberCallback callback, Activity activity) {
        this.callback = callback;
        this.showProgress = true;
        this.showToastOnError = true;

        if (activity != null) {
            activityRef = new WeakReference<>(activity);
            progressDialog = new WaitDialog(activityRef.get());
            // A failure while attaching listeners is printed and ignored, so the observer is still
            // built, possibly without the cancel and dismiss hooks.
            try {
                progressDialog.setOnDismissListener(this);
                progressDialog.setOnCancelListener(this);
                progressDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The only constructor that sets the message, and one cancelable flag controls both the back
     * key and touches outside.
     */
    public LoadingObserver(SubscriberCallback callback, Activity activity, boolean showProgress,
                           boolean cancelable, boolean showToastOnError, String progressMsg) {
        this.callback = callback;
        this.showProgress = showProgress;
        this.progressMsg = progressMsg;
        this.showToastOnError = showToastOnError;

        if (activity != null) {
            activityRef = new WeakReference<>(activity);
            progressDialog = new WaitDialog(activityRef.get());
            try {
                progressDialog.setOnDismissListener(this);
                progressDialog.setOnCancelListener(this);
                progressDialog.setCancelable(cancelable);
                progressDialog.setCanceledOnTouchOutside(cancelable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LoadingObserver(SubscriberCallback callback, Activity activity, boolean showProgress) {
        this.callback = callback;
        this.showProgress = showProgress;
        this.showToastOnError = true;

        if (activity != null) {
            activityRef = new WeakReference<>(activity);
            progressDialog = new WaitDialog(activityRef.get());
            try {
                progressDialog.setOnDismissListener(this);
                progressDialog.setOnCancelListener(this);
                progressDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LoadingObserver(SubscriberCallback callback, Activity activity, boolean showProgress,
                           boolean showToastOnError) {
        this.callback = callback;
        this.showProgress = showProgress;
        this.showToastOnError = showToastOnError;

        if (activity != null) {
            activityRef = new WeakReference<>(activity);
            progressDialog = new WaitDialog(activityRef.get());
            try {
                progressDialog.setOnDismissListener(this);
                progressDialog.setOnCancelListener(this);
                progressDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 关闭 dialog */
    protected void cancelProgressDialog() {
        // The isShow check makes repeated calls from onNext, onComplete and onError harmless once
        // the dialog is hidden or released.
        if (progressDialog != null && progressDialog.isShow()) {
            progressDialog.cancelWaiteDialog();
        }
    }

    /** 显示 dialog */
    protected void showProgressDialog() {
        // A second onSubscribe while the dialog is already visible does not show it again.
        if (progressDialog != null && !progressDialog.isShow()) {
            if (TextUtils.isEmpty(progressMsg)) {
                progressDialog.showWaiteDialog();
            } else {
                progressDialog.showWaiteDialog(progressMsg);
            }
        }
    }

    /**
     * 用于取消点"返回"按钮或dialog消失时，取消 Observable 对象订阅的回调
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Disposing first stops further emissions from reaching the callback before it is told the
        // request completed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        cancelProgressDialog();
        if (callback != null) {
            callback.onCompleted();
        }
        // After release the field is null, so every later dialog call on this observer does
        // nothing.
        if (progressDialog != null) {
            progressDialog.release();//释放资源
            progressDialog = null;
        }
    }

    @Override
    public void onComplete() {
        // The completion, dismiss and error paths call callback without a null check, so the
        // callback must be non-null for them.
        cancelProgressDialog();
        callback.onCompleted();
        if (progressDialog != null) {
            progressDialog.release();//释放资源
            progressDialog = null;
        }
    }

    /**
     * 用于取消点"返回"按钮或dialog消失时，取消 Observable 对象订阅的回调
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // On any dismissal of the dialog, the subscription is disposed if still live and the
        // callback is told the request completed, even if onComplete already did so.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        callback.onCompleted();
    }

    /**
     * 对错误进行统一处理
     */
    @Override
    public void onError(Throwable e) {
        try {
            cancelProgressDialog();
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                // A TOKEN_Invalid code ("20005") ends handling with no callback at all, not even
                // onCompleted.
                if (Status.TOKEN_Invalid.getCode().equals(exception.getCode())) {
                    return;
                }

                // An ApiException with a message is rewrapped from that message and returns before
                // onCompleted; one with a null message falls through to the generic onError below.
                if (exception.getMsg() != null) {
                    callback.onError(new ApiException(exception.getMsg()));
                    return;
                }
            } else if ((e instanceof SocketTimeoutException)
                    || (e instanceof ConnectException)
                    || (e instanceof UnknownHostException)) {
                // A timeout, refused connection or unknown host gives either a toast or an onError
                // carrying SYSTEM_ERROR's code "10001", never both, and onCompleted is skipped.
                if (showToastOnError) {
                    ToastUtils.showShortlToast("网段不可用或服务器异常");
                } else {
                    try {
                        callback.onError(new ApiException(Status.SYSTEM_ERROR.getCode()));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return;
            } else if (e instanceof JsonParseException || e instanceof JsonSyntaxException) {
                // Gson parse failures only show a toast; the callback hears nothing.
                ToastUtils.showShortlToast("数据解析异常");
                return;
            }

            // Only errors not matched above reach this point, and only these, plus failures inside
            // this handling, are followed by onCompleted.
            try {
                callback.onError(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception ex) {
            // Anything thrown while sorting the error, such as from a toast or the rewrapped
            // onError call, is handed to the callback instead.
            ex.printStackTrace();
            try {
                callback.onError(ex);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        callback.onCompleted();
    }

    @Override
    public void onNext(T response) {
        // The dialog hides on the first item; later items find it already hidden.
        cancelProgressDialog();
        if (callback != null) {
            callback.onNext(response);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before the dialog is shown so a cancel from the dialog can dispose this
        // subscription.
        disposable = d;
        if (showProgress) {
            showProgressDialog();
        }
        if (callback != null) {
            callback.onSubscribe(d);
        }
    }

    /**
     * 设置是否可以取消
     */
    public LoadingObserver<T> cancleable(boolean cancleable) {
        // These dialog setters have no effect when no Activity was given, since no dialog exists.
        if (progressDialog != null) {
            progressDialog.setCancelable(cancleable);
        }
        return this;
    }

    /**
     * 设置点击外部是否可以取消
     */
    public LoadingObserver<T> setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (progressDialog != null) {
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    /**
     * 设置自定义的progress dialog
     */
    public LoadingObserver<T> setProgressDialog(Dialog dialog) {
        if (progressDialog != null) {
            progressDialog.setProgressDialog(dialog);
        }
        return this;
    }

    /**
     * 设置progress dialog加载信息文字
     */
    public LoadingObserver<T> setProgressMsg(String progressMsg) {
        // Read only when the dialog is shown in onSubscribe, so it must be set before subscribing.
        this.progressMsg = progressMsg;
        return this;
    }

    /**
     * 设置是否显示 progress dialog
     */
    public LoadingObserver<T> showProgress(boolean showProgress) {
        // Read in onSubscribe; changing it afterwards has no effect on the current request.
        this.showProgress = showProgress;
        return this;
    }

    /**
     * 设置网络异常时是否开启 toast
     */
    public LoadingObserver<T> showUnConnectedToast(boolean showToastOnError) {
        // Affects only network errors in onError: a toast when true, the callback's onError when
        // false.
        this.showToastOnError = showToastOnError;
        return this;
    }
}
