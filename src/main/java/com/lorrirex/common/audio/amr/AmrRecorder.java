/*
 * Records microphone audio as AMR narrowband through a MediaRecorder, driven by the base
 * AudioRecorder's onStarting and onStopping hooks. The output format constant depends on the
 * platform version, while the encoder is always AMR_NB. When a time limit is set, reaching it
 * posts AUDIO_RECORDER_MAX_DURATION_REACHED to the base handler. A failed prepare or start
 * releases the recorder and returns false. calculateVolumeLevel turns the peak amplitude into a 0
 * to 7 level.
 */
package com.lorrirex.common.audio.amr;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.lorrirex.common.audio.AudioRecorder;
import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.log.Logger;

/**
 * AMR格式录音类
 * <p>
 * 使用系统的MediaRecorder（AMR格式）录制的音频
 */
public class AmrRecorder extends AudioRecorder {

	/**
	 * 日志标签
	 */
	private static final String TAG = "AmrRecorder";
	/**
	 * MediaRecorder
	 */
	private MediaRecorder mMediaRecorder;

	/**
	 * 构造方法
	 */
	public AmrRecorder() {
		super();
	}

	/**
	 * 构造方法
	 *
	 * @param samplingRate 采样率
	 * @param maxDuration  最大录音时长
	 */
	public AmrRecorder(int samplingRate, int maxDuration) {
		super(samplingRate, maxDuration);
	}

	/**
	 * 构造方法
	 *
	 * @param samplingRate 采样率
	 * @param maxDuration  最大录音时长
	 * @param handler      Handler
	 */
	public AmrRecorder(int samplingRate, int maxDuration, Handler handler) {
		super(samplingRate, maxDuration, handler);
	}

	/**
	 * 返回录音类如为：AMR
	 */
	@Override
	public FileType getType() {
		return FileType.AMR;
	}

	/**
	 * 开始录音
	 *
	 * @param path         音频文件
	 * @param samplingRate 采样率
	 * @param maxDuration  最大录音时长
	 * @return boolean 是否成功
	 */
	@Override
	protected boolean onStarting(String path, int samplingRate, int maxDuration) {
		mMediaRecorder = new MediaRecorder();
		// Setters must keep this order: audio source, output format, encoder and remaining
		// options, then prepare and start.
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// API levels from ICE_CREAM_SANDWICH_MR1 up use the AMR_NB output format constant, and
		// older ones use RAW_AMR.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		} else {
			mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
		}
		mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mMediaRecorder.setOutputFile(path);
		mMediaRecorder.setMaxDuration(maxDuration);
		mMediaRecorder.setAudioSamplingRate(samplingRate);
		// Without a positive maxDuration no listener is set, and the limit message is never sent.
		if (maxDuration > 0) {
			mMediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
				@Override
				public void onInfo(MediaRecorder mr, int what, int extra) {
					if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {// 已录制达到最大时长
						// The handler is fetched when the event arrives, and nothing is sent if it
						// is null.
						Handler handler = getHandler();
						if (handler != null) {
							handler.sendEmptyMessage(AUDIO_RECORDER_MAX_DURATION_REACHED);
						}
					}
				}
			});
		}
		try {
			mMediaRecorder.prepare();
		} catch (Exception e) {
			Logger.e(TAG, "May not support recording.", e);
			// On any failure the recorder is released and nulled before false is returned, so no
			// native recorder is left open.
			mMediaRecorder.release();
			mMediaRecorder = null;
			return false;
		}
		try {
			mMediaRecorder.start();
		} catch (IllegalStateException e) {
			Logger.e(TAG, "May not support recording.", e);
			mMediaRecorder.release();
			mMediaRecorder = null;
			return false;
		}

		return true;
	}

	/**
	 * 停止录音
	 */
	@Override
	protected void onStopping() {
		try {
			// A throwing stop, such as one with nothing recorded, is only logged so release always
			// frees the recorder.
			mMediaRecorder.stop();
		} catch (Exception e) {
			Logger.d(TAG, "", e);
		}
		mMediaRecorder.release();
		mMediaRecorder = null;
	}

	/**
	 * 获取音量等级
	 *
	 * @return double 0 - 7
	 */
	@Override
	protected double calculateVolumeLevel() {
		if (mMediaRecorder != null) {
			try {
				// Each call reads the peak since the previous call, so the level reflects only the
				// most recent polling interval.
				double v = mMediaRecorder.getMaxAmplitude();
				// 0.0f <= v <= 32767.0f
				return 7 * v / 32768;
			} catch (IllegalStateException e) {
				Logger.d(TAG, "", e);
			}
		}
		// With no recorder, or one in the wrong state, the level is 0.
		return 0;
	}
}
