/*
 * Exposes the speech SDK's SpeechRecognizer to uni-app JavaScript as start, stop, cancel, status
 * and parameter calls. init must run first: it creates one recognizer held in static fields shared
 * by every module instance, applies the default parameters and builds the listener. That listener
 * turns volume changes, partial results and errors into JSON objects and hands them to onJSEvent.
 * Partial texts pile up in a static buffer until the final result of a session. The instance that
 * created the recognizer is the only one that destroys it when its activity ends.
 */
package com.quadaNix.ifly;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONArray;
import org.json.JSONTokener;

public class UniSpeechRecognizerModule extends UniModule {

	public static final String TAG = "语音识别";

	private final int CODE_ERR = 0;
	private final int CODE_SUCCESS = 1;
	private final String ERR = "error";
	private final String SUCCESS = "success";
	

	/**
	 * Null or empty msg is replaced by a default failure text, and result goes out as a string.
	 * With a null callback the object is built but sent nowhere.
	 */
	public void callBackMsg(UniJSCallback callback, int code, String msg, String result) {
		JSONObject object = new JSONObject();
		object.put("code", code);
		object.put("message", TextUtils.isEmpty(msg) ? "操作失败" : msg);
		object.put("result", result);
		if (callback != null) {
			callback.invoke(object);
		}
	}

	@UniJSMethod(uiThread = true)
	public void init(final String AppId) {
		((Activity)mUniSDKInstance.getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "初始化");
				// The recognizer is static, so a second init from any instance returns here and
				// keeps the existing one. AppId is only written to the log.
				if(mIat != null){
					return;
				}
				try {
					//使用SpeechRecognizer对象，可根据回调消息自定义界面;
					mIat = SpeechRecognizer.createRecognizer((Activity)mUniSDKInstance.getContext(), mInitListener);
					// Records the creating instance so that onActivityDestroy on any other
					// instance leaves the shared recognizer alone.
					mOwner = UniSpeechRecognizerModule.this;
					Log.i(TAG, "初始化 mIat: "+mIat+"，AppId："+AppId);

					/**
					 * 听写监听器
					 */
					mIatListener = new RecognizerListener() {
						@Override
						public void onBeginOfSpeech() {
						}

						//音量变化回调
						@Override
						public void onVolumeChanged(int i, byte[] bytes) {
							try {
								org.json.JSONObject object = new org.json.JSONObject();
								object.put("volume", i);
								onJSEvent( (Activity)mUniSDKInstance.getContext(), "onRecognizerVolumeChanged", object);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onEndOfSpeech() {
						}

						@Override
						public void onResult(RecognizerResult results, boolean isLast) {

							onIatResult(results,isLast);
						}

						@Override
						public void onError(SpeechError error) {

							onIatError( error);
						}

						@Override
						public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
						}
					};

					// Must come after createRecognizer because setIatParam writes straight to
					// mIat.
					setIatParam();
				} catch (Exception e) {
					Log.i(TAG, "初始化失败：" + e.toString());
					e.printStackTrace();
				}
			}
		});
	}

	@UniJSMethod(uiThread = true)
	public void start(){
		// Start time of the session, read later by onIatResult to compute duration.
		startTime = System.currentTimeMillis();
		//每次开始录音之前都先cancel一下
		if( mIat.isListening() ) {
			mIat.cancel();
		}
		mIat.startListening(mIatListener);
	}
	@UniJSMethod(uiThread = true)
	public void cancel(){
		if( mIat.isListening() ) {
			mIat.cancel();
		}
	}

	@UniJSMethod(uiThread = true)
	public void isListening(UniJSCallback callback){
		try {
			if( mIat.isListening() ) {
				callBackMsg(callback, CODE_SUCCESS, SUCCESS, "true");
			}else {
				callBackMsg(callback, CODE_SUCCESS, SUCCESS, "false");
			}
		} catch (Exception e) {
			e.printStackTrace();
			callBackMsg(callback, CODE_ERR, ERR, e.toString());
		}
	}

	@UniJSMethod(uiThread = true)
	public void stop(){
		if( mIat.isListening() ) {
			mIat.stopListening();
		}
	}

	@UniJSMethod(uiThread = false)
	public void setParameter( String key,  String value){
		try {
			Log.i(TAG, "setParameter: "+key+", "+value);
			// The value is treated as a path under the external storage root, so "/a.wav" becomes
			// root + "/a.wav". Before init, mIat is null and the setting is dropped without
			// notice.
			if(key.equals("asr_audio_path")){
				value = Environment.getExternalStorageDirectory() + value;
			}

			if (null == mIat) {
				return;
			}
			mIat.setParameter(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@UniJSMethod(uiThread = true)
	public void getParameter( String key,UniJSCallback callback){
		String value = mIat.getParameter(key);
		try {
			callBackMsg(callback, CODE_SUCCESS, SUCCESS, value);
		} catch (Exception e) {
			e.printStackTrace();
			callBackMsg(callback, CODE_ERR, ERR, e.toString());
		}
	}



	/**
	 * Static, so the recognizer, its listener and its owner are shared by every module instance.
	 */
	private static SpeechRecognizer mIat;// 语音识别对象
	private static RecognizerListener mIatListener;
	private static UniSpeechRecognizerModule mOwner;

	@Override
	public void onActivityDestroy() {
		// Clearing all three fields lets a later init build a new recognizer.
		if (mOwner == this && mIat != null) {
			mIat.cancel();
			mIat.destroy();
			mIat = null;
			mIatListener = null;
			mOwner = null;
		}
	}

	private InitListener mInitListener = new InitListener() {
		@Override
		public void onInit(int code) {
			Log.d(TAG, "SpeechRecognizer init() code = " + code);
			// A nonzero code means creation failed, and the user sees a short toast that includes
			// the code.
			if (code != 0) {
				showTip("初始化失败，错误码："+code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
			}
		}
	};
	/**
	 * 参数设置
	 */
	private static void setIatParam() {
		// 设置听写引擎
		mIat.setParameter("engine_type", "cloud");
		// 设置返回结果格式
		mIat.setParameter("result_type", "json");

		// 设置语言
		mIat.setParameter("language", "zh_cn");
		// 设置语言区域
		mIat.setParameter("accent", "mandarin");

		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		mIat.setParameter("vad_bos", 10000+"");

		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		mIat.setParameter("vad_eos", 10000+"");

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		mIat.setParameter("asr_ptt", "1");

		// 设置音频保存格式与路径
		mIat.setParameter("audio_format","wav");
		// Default recording location. A later setParameter with asr_audio_path replaces it.
		mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory()+"/App/SpeechRecognizer");
		Log.i(TAG, "初始化-设置参数");

	}

	/**
	 * Joins the first candidate "w" of each "ws" entry's "cw" array. For example, ws
	 * [{cw:[{w:"ab"}]},{cw:[{w:"c"}]}] gives "abc". On malformed JSON it returns whatever was
	 * appended before the failure, possibly "".
	 */
	private static String parseIatResult(String json) {
		StringBuilder ret = new StringBuilder();
		try {
			JSONTokener tokener = new JSONTokener(json);
			org.json.JSONObject joResult = new org.json.JSONObject(tokener);

			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				// 转写结果词，默认使用第一个结果
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				org.json.JSONObject obj = items.getJSONObject(0);
				ret.append(obj.getString("w"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret.toString();
	}

	/**
	 * Collects the text of every partial result in the current session and is emptied after the
	 * result marked isLast.
	 */
	private static String result="";
	private static long startTime;
	private static long endTime;
	private void onIatResult(RecognizerResult results, boolean isLast) {
		String text = parseIatResult(results.getResultString());
		result+=text;
		// 记录结束时间
		endTime = System.currentTimeMillis();
		// Milliseconds since start(). If start ran at 1000 and this result arrives at 3500,
		// duration is 2500.
		int timeElapsed = (int) (endTime - startTime);
		try {
			org.json.JSONObject object = new org.json.JSONObject();
			object.put("text", text);
			object.put("result", result);
			object.put("isLast", isLast);
			object.put("duration", timeElapsed);
			onJSEvent((Activity)mUniSDKInstance.getContext(), "onRecognizerResult", object);
			if(isLast){
				// Reset only after the final object has been built, so that object still carries
				// the full text.
				result = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Passes the SDK error code, its description and its plain description on to onJSEvent.
	 */
	private void onIatError(SpeechError error) {
		try {
			org.json.JSONObject object = new org.json.JSONObject();
			object.put("errorCode", error.getErrorCode());
			object.put("message", error.getErrorDescription());
			object.put("plainDescription", error.getPlainDescription(true));
			onJSEvent( (Activity)mUniSDKInstance.getContext(), "onRecognizerError", object);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onJSEvent(Context context , String eventName,  org.json.JSONObject object) {
	}
	


	/**
	 * Assumes the instance context is an Activity, as the other casts in this class do.
	 */
	private void showTip(final String str) {
		Activity appActivity = (Activity)mUniSDKInstance.getContext();
		Toast.makeText(appActivity, str, Toast.LENGTH_SHORT).show();
	}

}
