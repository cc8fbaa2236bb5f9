/*
 * Speaks text through Android's TextToSpeech and falls back to the iFlytek synthesizer when the
 * system engine fails to start or reports Chinese as unavailable. Speech-to-text goes through an
 * iFlytek recognizer dialog that appends the recognized words to an EditText. Both engines are
 * held in static fields shared by all calls, so each request replaces the previous handle and the
 * stop methods act on the most recent one. When an utterance ends, both stop methods run together,
 * and the "Order" variants also finish the given activity one second later.
 */
package com.eldetix.greatblessdriver.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音播报工具类
 */
public class VoiceUtils {
	/**
	 * texttovoice
	 */
	private static SpeechSynthesizer synthesizer;

	private static TextToSpeech tts;

	/**
	 * Engine setup is asynchronous: configuration and speaking happen in onInit, so this method
	 * returns before any speech starts. Each call replaces the shared tts handle.
	 */
	public static void TextToSpeech(String strTextToSpeech, final Context context) {
		tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
			@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					// The return value of setLanguage picks the path: missing language data or no
					// support sends the text to the synthesizer, and any other result speaks with
					// the system engine at 1.5 times normal rate.
					int supported = tts.setLanguage(Locale.CHINA);
					tts.setPitch(1.0f);
					tts.setSpeechRate(1.5f);
					tts.setLanguage(Locale.CHINA); //设置播报语言为中文
					tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
						@Override
						public void onStart(String utteranceId) {

						}

						@Override
						public void onDone(String utteranceId) {
							// The engine is shut down after each utterance, so every new
							// announcement needs a fresh call that builds a new engine.
							speechStop();
							stopTextToVoice();
						}

						@Override
						public void onError(String utteranceId) {

						}
					});

					if ((supported == TextToSpeech.LANG_MISSING_DATA) || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
						textToVoice(context, strTextToSpeech);
					} else {
						// The four-argument speak needs API 21, which is why onInit carries
						// RequiresApi(LOLLIPOP). Progress listener callbacks such as onDone fire
						// only for utterances that have an id, like "speech" here.
						tts.speak(strTextToSpeech, TextToSpeech.QUEUE_FLUSH, null, "speech");
					}
				} else {
					textToVoice(context,strTextToSpeech);
				}
			}
		});
	}

	/**
	 * When isInitiative is 1 the speech is faster: rate 2.5 instead of 2.0 on the system engine,
	 * and speed "150" instead of "100" on the synthesizer fallback. Once speech completes the
	 * activity is finished.
	 */
	public static void TextToSpeechOrder(String strTextToSpeech, final Activity activity, int isInitiative) {
		tts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
			@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					int supported = tts.setLanguage(Locale.CHINA);
					tts.setPitch(1.0f);
					if (isInitiative == 1) {
						tts.setSpeechRate(2.5f);
					} else {
						tts.setSpeechRate(2.0f);
					}
					tts.setLanguage(Locale.CHINA); //设置播报语言为中文
					tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
						@Override
						public void onStart(String utteranceId) {

						}

						@Override
						public void onDone(String utteranceId) {
							speechStop();
							stopTextToVoice();
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									activity.finish();
								}
							}, 1000);
						}

						@Override
						public void onError(String utteranceId) {

						}
					});

					if ((supported == TextToSpeech.LANG_MISSING_DATA) || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
						textToVoiceOrder(activity, strTextToSpeech, isInitiative, activity);
					} else {
						tts.speak(strTextToSpeech, TextToSpeech.QUEUE_FLUSH, null, "order");
					}
				} else {
					textToVoiceOrder(activity, strTextToSpeech, isInitiative, activity);
				}
			}
		});
	}

	/**
	 * 从json解析出里面的内容
	 */
	private static String extractText(RecognizerResult results) {
		String resultJson = results.getResultString();
		return VoiceUtils.parseIatResult(resultJson);
	}

	/**
	 * Expects an object whose "ws" array holds entries with a "cw" array, and takes "w" from the
	 * first "cw" element of each. For example {"ws":[{"cw":[{"w":"a"}]},{"cw":[{"w":"b"}]}]} gives
	 * "ab". On malformed input parsing stops at the error and the words gathered so far are
	 * returned.
	 */
	public static String parseIatResult(String json) {
		StringBuffer buffer = new StringBuffer();
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONArray joResult = new JSONObject(tokener).getJSONArray("ws");
			for (int i = 0; i < joResult.length(); i++) {
				JSONObject object = joResult.getJSONObject(i);
				JSONArray items = object.getJSONArray("cw");
				JSONObject jsonObject = items.getJSONObject(0);
				String word = jsonObject.getString("w");
				buffer.append(word);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return buffer.toString();
	}

	/**
	 * The tts field is not cleared afterward, so it keeps pointing at the shut-down engine until a
	 * speak method creates a new one.
	 */
	public static void speechStop() {
		// Stops and shuts down the current engine, whether speaking or idle.
		if (null != tts) {
			tts.stop();
			tts.shutdown();
		}
	}

	/**
	 * 停止合成
	 */

	public static void stopTextToVoice() {
		// Both stop methods run on the completion paths of both engines, so each checks for null
		// to handle an engine that was never created.
		if (synthesizer != null) {
			synthesizer.stopSpeaking();
			synthesizer.destroy();
		}
	}

	/**
	 * 语音播报
	 */
	public static void textToVoice(final Context context, final String strTextToSpeech) {

		String text = strTextToSpeech;
		// Text that is empty after trimming is not spoken; a short toast is shown in its place.
		if (!"".equals(text.trim())) {
			synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
			// If no synthesizer is returned, nothing is spoken and no message appears.
			if (synthesizer != null) {
				// Uses the cloud engine with speed "200" and volume "90", faster and louder than
				// textToVoiceOrder's speed "150" or "100" and volume "80".
				synthesizer.setParameter("voice_name", "xiaoyan");
				synthesizer.setParameter("speed", "200");
				synthesizer.setParameter("volume", "90");
				synthesizer.setParameter("engine_type", "cloud");

				synthesizer.startSpeaking(text, new SynthesizerListener() {
					public void onSpeakBegin() {

					}

					@Override
					public void onSpeakPaused() {

					}

					@Override
					public void onSpeakResumed() {

					}

					@Override
					public void onBufferProgress(int i, int i1, int i2, String s) {

					}

					@Override
					public void onSpeakProgress(int progress, int beginPos, int endPos) {

					}

					// onCompleted gets either null or an error; in both cases both engines are
					// stopped.
					public void onCompleted(SpeechError error) {
						speechStop();
						stopTextToVoice();

					}

					@Override
					public void onEvent(int i, int i1, int i2, Bundle bundle) {
					}
				});
			}
		} else
			Toast.makeText(context, "未监测到文本信息", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 语音播报
	 */
	public static void textToVoiceOrder(final Context context, final String strTextToSpeech, int isInitiative, final Activity activity) {

		String text = strTextToSpeech;
		if (!"".equals(text.trim())) {
			synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
			if (synthesizer != null) {
				synthesizer.setParameter("voice_name", "xiaoyan");
				if (isInitiative == 1) {
					synthesizer.setParameter("speed", "150");
				} else {
					synthesizer.setParameter("speed", "100");
				}
				synthesizer.setParameter("volume", "80");
				synthesizer.setParameter("engine_type", "cloud");

				synthesizer.startSpeaking(text, new SynthesizerListener() {
					public void onSpeakBegin() {

					}

					@Override
					public void onSpeakPaused() {

					}

					@Override
					public void onSpeakResumed() {

					}

					@Override
					public void onBufferProgress(int i, int i1, int i2, String s) {

					}

					@Override
					public void onSpeakProgress(int progress, int beginPos, int endPos) {

					}

					// Like the system-engine path, this finishes the activity one second after
					// speech ends, whether it succeeded or failed.
					public void onCompleted(SpeechError error) {
						speechStop();
						stopTextToVoice();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								activity.finish();
							}
						}, 1000);
					}

					@Override
					public void onEvent(int i, int i1, int i2, Bundle bundle) {
					}
				});
			}
		} else
			Toast.makeText(context, "未监测到文本信息", Toast.LENGTH_SHORT).show();
	}


	/**
	 * 语音识别
	 */
	public static void voiceToText(final Context context, final EditText editText) {
		// Set up for Mandarin Chinese. Each result, partial or last, is appended to the EditText,
		// so pieces build up in order after any text already there.
		RecognizerDialog iatDialog = new RecognizerDialog(context, null);
		Log.e("VOICETAG", "DIALOG" + iatDialog);
		iatDialog.setParameter("language", "zh_cn");// 设置中文
		iatDialog.setParameter("accent", "mandarin");

		iatDialog.setListener(new RecognizerDialogListener() {
			@Override
			public void onResult(RecognizerResult recognizerResult, boolean isLast) {
				String text = extractText(recognizerResult);
				editText.append(text);

			}

			@Override
			public void onError(SpeechError error) {
				// These three error codes each get their own toast message; any other code shows
				// one generic message.
				switch (error.getErrorCode()) {
					case 10118:
						Toast.makeText(context, "您好像没有说话", Toast.LENGTH_SHORT).show();
						break;
					case 20001:
						Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();
						break;
					case 20016:
						Toast.makeText(context, "请允许程序获取录音权限", Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// The lookup by tag runs after show(), when the dialog's views exist; the matching
		// TextView is then given new text and a click toast.
		iatDialog.show();
		TextView txt = (TextView) iatDialog.getWindow().getDecorView().findViewWithTag("textlink");
		txt.setText("语音识别能力由大神李华提供");

		txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(context, "没错，就是由大神李华提供", Toast.LENGTH_SHORT).show();
			}
		});
	}

}
