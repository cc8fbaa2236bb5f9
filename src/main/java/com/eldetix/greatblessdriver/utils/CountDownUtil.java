package com.eldetix.greatblessdriver.utils;

import android.os.CountDownTimer;

import com.eldetix.greatblessdriver.helper.CountDownManager;

/**
 * 注册页的验证码倒计时：用 CountDownManager 的注册计时器（与登录页共用同一个 60 秒），
 * 另记 countDownFinished 给注册页判断是否还在倒计时。
 */
public class CountDownUtil extends CountDownManager {

    // true while no register countdown runs
    public static boolean countDownFinished = true;

    /**
     * The current screen's listener. It is null after unRegist, and ticks are then dropped.
     */
    private static CountDownListener listener;

    /**
     * Stays registered with the timer for the whole countdown, so countDownFinished is restored
     * even after the screen has gone and dropped its own listener.
     */
    private static final CountDownListener relay = new CountDownListener() {
        @Override
        public void onTick(String msg) {
            if (listener != null) listener.onTick(msg);
        }

        @Override
        public void onFinish() {
            // Reset before the screen is told, so the screen already sees no countdown running.
            countDownFinished = true;
            if (listener != null) listener.onFinish();
        }
    };

    public static CountDownTimer registCountDown(CountDownListener registCountDownListener) {
        // Only one screen listener is kept, and each call replaces the last.
        listener = registCountDownListener;
        // The timer gets the relay, not the screen's listener. A later unRegist therefore cannot
        // stop onFinish from resetting countDownFinished.
        CountDownTimer timer = CountDownManager.registCountDown(relay);
        countDownFinished = registAllowed;
        return timer;
    }

    /**
     * Drops only the screen's listener; the timer keeps running.
     */
    public static void unRegist() {
        listener = null;
    }
}
