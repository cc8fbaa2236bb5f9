/*
 * Sets up the driver app's process. attachBaseContext installs MultiDex and registers the
 * generated route groups. onCreate applies the hidden-API tweak, publishes instance2 and
 * configures the shared HTTP client. initLibrary is a separate public step that starts the
 * third-party SDKs: WeChat, xUtils, JPush, iFlytek speech, Baidu OCR and camera, skinning and
 * swipe back. It reports the OCR token result to AppDataCache.
 */
package com.eldetix.greatblessdriver.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import app.animation.l;

import cn.jpush.android.api.JPushInterface;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.billy.android.swipe.SmartSwipeBack;
import com.iflytek.cloud.SpeechUtility;
import com.linchaolong.android.imagepicker.cropper.CropImageActivity;
import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.helper.HttpsUtils;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.utils.AppUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import f.a.i.e_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import common.net.base.config.ServerConfig;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import skin.support.app.b_2;
import skin.support.app.c_2;

public class App extends com.eldetix.logisticsbase.app.App {
    /**
     * Set in onCreate, after initComponents and before initNetwork; it is null until then.
     */
    public static App instance2;

    private IWXAPI wxApi;

    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");

        // Registers the app again each time WeChat broadcasts its refresh action. No handle to
        // this receiver is kept.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //在application中初始化MultiDex
        MultiDex.install(this);
        // Runs after MultiDex.install so the generated route classes can be loaded from any dex
        // file.
        registerRoutes();
    }

    /**
     * ARouter.init finds the route tables by scanning the APK's dex files; a host without them
     * (the JVM under Robolectric) finds none, so the generated roots are loaded before init.
     */
    private static void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        // If one group fails to instantiate, the loop ends and the groups after it in map order
        // are not added; the error is only printed.
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initLibrary() {
        c.j.b.d.a_2.init();
        initWxApi();
        x.Ext.init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        // The token is fetched asynchronously. Only success sets the cache flag, so after an error
        // isHasGotOcrToken stays false.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                AppDataCache.getInstance().setHasGotOcrToken(true);
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
        // Uses the base App instance and the license held by the OCR instance; any initialisation
        // error is ignored.
        CameraNativeHelper.init(com.valsavan.base.app.App.instance, OCR.getInstance(com.valsavan.base.app.App.instance).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                    }

                });
        e_2.a = true;
        f.a.b_2.withoutActivity(this)
                .addInflater(new b_2())
                .addInflater(new f.a.f.e.a_2())
                .addInflater(new skin.support.constraint.a.a_2()) // constraint layout
                .addInflater(new c_2())
                .setSkinStatusBarColorEnable(true)
                .loadSkin();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        f.a.b_2.getInstance().restoreDefaultTheme();//清除皮肤，恢复默认主题
        l.init(this);
        HttpsUtils.handleSSLHandshake();

        // The filter returns false for MainActivity and CropImageActivity, which leaves them
        // without swipe-back; every other activity gets it.
        SmartSwipeBack.activitySlidingBack(this, new SmartSwipeBack.ActivitySwipeBackFilter() {
                    @Override
                    public boolean onFilter(Activity activity) {
                        if (activity instanceof MainActivity || activity instanceof CropImageActivity) {
                            return false;
                        }
                        return true;
                    }
                }
                , AppUtils.dp2px(100.0F), Color.parseColor("#80000000")
                , Color.parseColor("#80000000")
                , AppUtils.dp2px(10.0F), 0.5f,1);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
        instance2 = this;
        initNetwork();
    }

    /**
     * The platform's address comes from one setting (ServerConfig); every request carries the
     * token that login stored.
     */
    private void initNetwork() {
        RetrofitClient.init(ServerConfig.getServerHost());
        RetrofitClient.setClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", DriverPrefs.getStringValue("shared_preference_token", ""))
                        .build()))
                .addInterceptor(RetrofitClient.loggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build());
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    private void initComponents() {
        // Hidden-API restrictions begin at API 28, so older versions skip the reflection.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            // Sets mHiddenApiWarningShown to true on the current ActivityThread, so the platform
            // treats its hidden-API warning as already shown. Any reflection failure is printed
            // and startup continues.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
