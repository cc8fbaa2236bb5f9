/*
 * Shows the launch screen and chooses the next screen after a fixed delay. When the firstRun pref
 * is true, a dialog that cannot be cancelled shows the privacy policy in an embedded web view.
 * Agreeing destroys the web view, initializes the app's libraries and continues; declining asks
 * for confirmation and then exits the app. On later launches the libraries are initialized at
 * once. navigateNext waits splashDelayMs, opens the main or login screen based on the isMain pref,
 * and finishes; its subscription is kept so onDestroy can dispose it.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.app.AppManager;
import com.eldetix.greatblessdriver.helper.CommonDialog;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.valsavan.base.ActivityStack;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/driver/splashActivity")
public class SplashActivity extends MBaseActivity {
    /**
     * Delay before routing, in milliseconds. It is static and mutable, so every instance shares
     * it, and it is read each time navigateNext runs.
     */
    public static int splashDelayMs = 1000;


    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    /**
     * Holds the timer subscriptions from navigateNext so onDestroy can dispose them.
     */
    private List<Disposable> disposables = new ArrayList<Disposable>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // A missing firstRun counts as a first run, and a missing isMain counts as not logged in.
        // LoginActivity writes firstRun false after a successful login.
        firstRun = DriverPrefs.getBooleanValue("firstRun", true);
        isMainLogged = DriverPrefs.getBooleanValue("isMain", false);

        if (firstRun) {
            // The dialog is built on the foreground activity from ActivityStack, which is not
            // necessarily this one.
            CommonDialog.Builder builder = new CommonDialog.Builder(ActivityStack.getForegroundActivity());
            View view = getLayoutInflater().inflate(R.layout.logiso_dialog_privacy_policy, null);
            LinearLayout ll = view.findViewById(R.id.llContainer);
            // The web view fills the dialog's container; -1 is MATCH_PARENT for both width and
            // height.
            AgentWeb agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go("http://privacy.example/privacyPolicy.html");
            // The positive button destroys the web view, dismisses the dialog, initializes the
            // libraries and only then routes, so on a first run the library setup waits for
            // consent. The negative button opens a second confirmation instead of exiting at once.
            builder.setTitle(App.instance.getResources().getString(R.string.first_run_agree_title))
                    .setContentView(view)
                    .setLineShow(true)
                    .setNegativeText(App.instance.getResources().getString(R.string.first_run_not_agree))
                    .setPositive(App.instance.getResources().getString(R.string.first_run_agree),
                            (dialog, which) -> {
                                agentWeb.getWebLifeCycle().onDestroy();
                                dialog.dismiss();
                                com.eldetix.greatblessdriver.app.App.instance2.initLibrary();
                                navigateNext();
                            })
                    .setNegative((dialog, which) -> showExitDialog(dialog, agentWeb));
            Dialog commonDialog = builder.create();
            // Neither the back key nor an outside touch closes the dialog, so only its two buttons
            // leave it.
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.setCancelable(false);
            commonDialog.show();
        } else {
            com.eldetix.greatblessdriver.app.App.instance2.initLibrary();
            navigateNext();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Disposes any pending timer. Without this, a timer that fires after destroy would still
        // navigate and call finish.
        for (Disposable s : disposables) {
            if (s != null && !s.isDisposed()) {
                s.dispose();
            }
        }
    }

    /**
     * 是否是首次运行
     */
    boolean firstRun = true;
    /**
     * 是否登录
     */
    private boolean isMainLogged = false;


    /**
     * Confirming destroys the web view, closes the privacy dialog and exits through AppManager.
     * Cancelling closes only this confirmation and leaves the privacy dialog open for another
     * choice.
     */
    private void showExitDialog(DialogInterface dialog, AgentWeb agentWeb) {
        ConfirmCancelDialog dialog2 = new ConfirmCancelDialog(this);
        dialog2.bindViewData("", "为了您自身的权益请同意用户协议和隐私协议,否则将无法使用该APP");
        dialog2.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentWeb.getWebLifeCycle().onDestroy();
                dialog.dismiss();
                AppManager.exit();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }


    /**
     * 跳转到页面
     */
    private void navigateNext() {
        /**
         * 延迟后启动主页或登录页
         */
        Observable.timer(splashDelayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored at subscribe time, before the timer fires, so
                        // onDestroy can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // isMainLogged was read once in initView, so a change to the pref after
                        // that is not seen here.
                        if (isMainLogged) {
                            ARouter.getInstance().build("/driver/MainActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/driver/loginActivity").navigation();
                        }
                        // Splash finishes after routing so the back key on the next screen does
                        // not return to it.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
