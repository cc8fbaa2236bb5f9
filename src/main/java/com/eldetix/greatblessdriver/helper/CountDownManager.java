/*
 * Runs process-wide 60-second countdowns for four separate flows, each kept in a static timer
 * field with its own static listener. A start method always replaces that flow's listener but
 * creates and starts a timer only when none is running, so a screen that returns mid-countdown
 * reattaches to the running timer. Each tick passes the listener a formatted message with the
 * remaining seconds. On finish the listener is told and the field is cleared, so the next call
 * starts a new countdown; unRegist drops listeners only, while resetAll cancels timers.
 */
package com.eldetix.greatblessdriver.helper;

import android.os.CountDownTimer;

import com.eldetix.greatblessdriver.R;
import com.valsavan.base.app.App;

//定时器统一管理
public class CountDownManager {


	private static CountDownTimer findPwdTimer;
	private static CountDownListener findPwdListener;

	private static CountDownTimer registTimer;
	private static CountDownListener registListener;
	/**
	 * Only the registration flow keeps this flag. It is false while its countdown runs and turns
	 * true again when that countdown finishes or resetAll cancels it.
	 */
	public static boolean registAllowed = true;

	private static CountDownTimer withDrawalTimer;
	private static CountDownListener withDrawalListener;

	private static CountDownTimer settleTimer;
	private static CountDownListener settleListener;

	public static CountDownTimer findPwdCountDown(CountDownListener findPwdCountDownListener) {
		findPwdListener = findPwdCountDownListener ;
		if (findPwdTimer == null) {
			// The timer runs 60,000 ms with a tick every 100 ms. Remaining time is rounded to
			// whole seconds, so 59,540 ms gives 59.54 and shows as 60.
			findPwdTimer = new CountDownTimer(60 * 1000, 100) {
				@Override
				public void onFinish() {
					// The static listener is read at each callback instead of being captured, so
					// the listener set by the latest call is notified, or nobody once it is null.
					if (findPwdListener != null) findPwdListener.onFinish() ;
					findPwdTimer = null ;
				}

				@Override
				public void onTick(long millisUntilFinished) {
					if (findPwdListener != null)
						findPwdListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round(millisUntilFinished / 1000d))
						);
				}
			};

			findPwdTimer.start() ;
		}

		return findPwdTimer ;
	}

	public static CountDownTimer registCountDown(CountDownListener registCountDownListener) {
		registListener = registCountDownListener;
		if (registTimer == null) {
			registAllowed = false;

			registTimer = new CountDownTimer(60 * 1000, 100) {
				@Override
				public void onFinish() {
					if (registListener != null) registListener.onFinish();
					registAllowed = true ;
					registTimer = null;
				}

				@Override
				public void onTick(long millisUntilFinished) {
					if (registListener != null)
						registListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round(millisUntilFinished / 1000d))
						);
				}
			};

			registTimer.start();
		}

		return registTimer ;
	}

	/**
	 * A cancelled CountDownTimer never calls onFinish, so listeners get no finish callback from
	 * this reset. That is why registAllowed is restored here directly.
	 */
	public static void resetAll() {
		if (registTimer != null) {
			registTimer.cancel();
			registTimer = null;
			registAllowed = true ;
		}

		if (withDrawalTimer != null) {
			withDrawalTimer.cancel();
			withDrawalTimer = null;
		}

		if (settleTimer != null) {
			settleTimer.cancel();
			settleTimer = null;
		}

		if (findPwdTimer != null) {
			findPwdTimer.cancel();
			findPwdTimer = null;
		}

	}

	public static CountDownTimer settleCountDown(CountDownListener settleCountDownListener) {
		settleListener = settleCountDownListener;
		if (settleTimer == null) {
			settleTimer = new CountDownTimer(60 * 1000, 100) {
				@Override
				public void onFinish() {
					if (settleListener != null) settleListener.onFinish();
					settleTimer = null;
				}

				@Override
				public void onTick(long millisUntilFinished) {
					if (settleListener != null)
						settleListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round(millisUntilFinished / 1000d))
						);
				}
			};

			settleTimer.start();
		}

		return settleTimer;
	}

	/**
	 * Clears listeners only: timers keep running and still clear their own fields when they
	 * finish, and a later start call can reattach a listener.
	 */
	public static void unRegist() {
		registListener = null;
		withDrawalListener = null;
		settleListener = null ;
		findPwdListener = null ;
	}

	public static CountDownTimer withDrawalCountDown(CountDownListener withDrawalCountDownListener) {
		withDrawalListener = withDrawalCountDownListener;
		if (withDrawalTimer == null) {
			withDrawalTimer = new CountDownTimer(60 * 1000, 100) {
				@Override
				public void onFinish() {
					if (withDrawalListener != null) withDrawalListener.onFinish();
					withDrawalTimer = null;
				}

				@Override
				public void onTick(long millisUntilFinished) {
					if (withDrawalListener != null)
						withDrawalListener.onTick(String.format(App.instance.getResources().getString(R.string.check_code_resend_time), Math.round(millisUntilFinished / 1000d))
						);
				}
			};

			withDrawalTimer.start();
		}

		return withDrawalTimer;
	}

	public interface CountDownListener {
		void onTick(String msg) ;
		void onFinish() ;
	}


}
