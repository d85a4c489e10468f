/*
 * Records microphone audio to an AAC-encoded MPEG-4 file through a MediaRecorder that the base
 * AudioRecorder drives via onStarting and onStopping. onStarting configures, prepares and starts
 * the recorder, and releases it on any failure. It also posts AUDIO_RECORDER_MAX_DURATION_REACHED
 * to the base handler when the time limit is hit. calculateVolumeLevel maps the recorder's peak
 * amplitude onto a 0 to 7 scale.
 */
package com.lorrirex.common.audio.aac;

import android.media.MediaRecorder;
import android.os.Handler;

import com.lorrirex.common.audio.AudioRecorder;
import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.log.Logger;

/**
 * AAC格式录音类
 * <p>
 * 使用系统的MediaRecorder（AAC格式）录制音频
 */
public class AACRecorder extends AudioRecorder {

	/**
	 * 日志标签
	 */
	private static final String TAG = "AACRecorder";
	/**
	 * 录音类
	 *
	 */
	private MediaRecorder mMediaRecorder;

	/**
	 * 构造方法
	 */
	public AACRecorder() {
		super();
	}

	/**
	 * 构造方法
	 *
	 * @param samplingRate 采样率
	 * @param maxDuration  最大录音时长
	 */
	public AACRecorder(int samplingRate, int maxDuration) {
		super(samplingRate, maxDuration);
	}

	/**
	 * 构造方法
	 *
	 * @param samplingRate 采样率
	 * @param maxDuration  最大录音时长
	 * @param handler      Handler
	 */
	public AACRecorder(int samplingRate, int maxDuration, Handler handler) {
		super(samplingRate, maxDuration, handler);
	}

	/**
	 * 获取类型为AAC
	 */
	@Override
	public FileType getType() {
		return FileType.AAC_M4A;
	}

	/**
	 * 开始录音
	 *
	 * @param path        音频文件
	 * @param samplingRate 采样率
	 * @param maxDuration  最大录音时长
	 * @return boolean true 成功，false 失败
	 */
	@Override
	protected boolean onStarting(String path, int samplingRate, int maxDuration) {
		mMediaRecorder = new MediaRecorder();
		// MediaRecorder requires this order: source, then output format, then encoder and other
		// settings, then prepare, then start.
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		mMediaRecorder.setOutputFile(path);
		mMediaRecorder.setMaxDuration(maxDuration);
		mMediaRecorder.setAudioSamplingRate(samplingRate);
		// The info listener is only attached when a limit is set, so with maxDuration 0 or less no
		// limit message is ever sent.
		if (maxDuration > 0) {
			mMediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
				@Override
				public void onInfo(MediaRecorder mr, int what, int extra) {
					if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {// 已录制达到最大时长
						// The handler is read when the event fires, not when recording starts, and
						// a null handler silently drops the event.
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
			// Each failure path releases the recorder and clears the field before returning false,
			// so nothing stays allocated.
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
			// stop can throw, for example when no valid audio was captured; it is only logged so
			// release still runs.
			mMediaRecorder.stop();
		} catch (Exception e) {
			Logger.d(TAG, "", e);
		}
		mMediaRecorder.release();
		mMediaRecorder = null;
	}

	@Override
	protected double calculateVolumeLevel() {
		if (mMediaRecorder != null) {
			try {
				// getMaxAmplitude gives the peak since its previous call, so each poll covers only
				// the interval since the last one.
				double v = mMediaRecorder.getMaxAmplitude();
				// Scales 0..32767 to 0 up to just under 7, e.g. 16384 gives 3.5 and 32767 gives
				// about 6.9998.
				return 7 * v / 32768;
			} catch (IllegalStateException e) {
				Logger.d(TAG, "", e);
			}
		}
		// 0 is returned when no recorder exists or the recorder rejects the amplitude call.
		return 0;
	}

}
