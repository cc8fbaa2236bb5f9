package com.eldetix.greatblessdriver.host;

import android.app.Activity;

import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.ui.activity.SplashActivity;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.api.network.RetrofitClient;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.logis.network.api.UserApi;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import platformserver.PlatformServer;

/**
 * A driver's session for tests: logs in through the app's own API (picture captcha, SMS code,
 * login) against TestServer, and stores it the way LoginActivity.login does.
 */
public final class Sessions {

    /**
     * Static helpers only; never instantiated.
     */
    private Sessions() {
    }

    /** Logs the phone in and stores token, loginVo and username as LoginActivity does. */
    public static LoginVo login(String phone) {
        PlatformServer server = TestServer.get();
        // The captcha is read to its end so the server has drawn it before lastCaptcha is asked
        // for.
        try (InputStream in = new URL(server.baseUrl() + "sys/createCode").openStream()) {
            while (in.read() >= 0) {
                // the server draws the captcha while it is read
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        UserApi api = RetrofitClient.createService(UserApi.class);
        // Order matters: the captcha comes before the SMS code, and the code before the login.
        api.getSmsCode(body(phone, server.lastCaptcha())).map(new LogisStatusFunc<>()).blockingFirst();
        // Logs in with the last code the server sent to this phone.
        LoginVo vo = api.login(body(phone, server.lastSmsCode(phone))).map(new LogisStatusFunc<>()).blockingFirst();
        // The same keys LoginActivity writes, so the app finds the session when it starts.
        DriverPrefs.putBooleanValue("firstRun", false);
        DriverPrefs.putStringValue("username", phone);
        DriverPrefs.putStringValue("shared_preference_token", vo.getToken());
        DriverPrefs.putStringValue("loginVo", GsonUtils.toString(vo));
        return vo;
    }

    /** Logs the phone in, then starts the app from its launcher as a logged-in driver does: the main screen. */
    public static MainActivity main(AppHost host, String phone) {
        login(phone);
        return main(host);
    }

    /** Starts the app from its launcher for the driver logged in last: the main screen. */
    public static MainActivity main(AppHost host) {
        // isMain and a zero splash delay let the launcher go straight on; 1500 ms covers the
        // start.
        DriverPrefs.putBooleanValue("isMain", true);
        SplashActivity.splashDelayMs = 0;
        host.launch();
        host.settle(1500);
        Activity top = host.top();
        // Any other top screen fails here with the host's description of what is showing.
        if (!(top instanceof MainActivity)) {
            throw new IllegalStateException("not on the main screen: " + host.describe());
        }
        return (MainActivity) top;
    }

    private static RequestBody body(String phone, String verCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", phone);
        params.put("userType", "02");
        params.put("verCode", verCode);
        return RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString());
    }
}
