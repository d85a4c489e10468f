/*
 * Plays an iLBC stream on its own thread. It reads encoded chunks, decodes each with ILBCCodec and
 * writes the PCM to a streaming AudioTrack. The loop ends when mPlaying is cleared, at end of
 * stream, or on a read or decode failure. The thread then closes the input stream it owns and
 * stops and releases the track. Every exit, including a failed track creation, posts
 * AUDIO_PLAYER_COMPLETION with the audio id to the player's handler.
 */
package com.lorrirex.common.audio.ilbc;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;

import com.lorrirex.common.audio.AudioPlayer;
import com.lorrirex.common.log.Logger;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * iLBC格式音频播放线程
 */
class ILBCPlayThread extends Thread {

	/**
	 * 日志标签
	 */
	private static final String TAG = "ILBCPlayThread";
	/**
	 * ILBC播放对象
	 */
	private ILBCPlayer mPlayer;
	/**
	 * iLBC音频ID
	 */
	private String mAudioId;
	/**
	 * 音频数据输入流
	 */
	private DataInputStream mDataInputStream;
	/**
	 * 采样率
	 */
	private int mSamplingRate;
	/**
	 * 最小缓冲
	 */
	private int mMinBufferSize;
	/**
	 * 是否播放中
	 */
	private volatile boolean mPlaying;

	/**
	 * iLBC播放线程
	 *
	 * @param player          播放对象
	 * @param audioId         音频ID
	 * @param dataInputStream 数据输入流
	 * @param samplingRate    采样率
	 * @param minBufferSize   最小缓冲
	 */
	public ILBCPlayThread(ILBCPlayer player, String audioId, DataInputStream dataInputStream, int samplingRate, int minBufferSize) {
		super("iLBC Play Thread");
		// The owner must call setPlaying(true) before start; otherwise run plays nothing and
		// reports completion at once.
		this.mPlaying = false;  // 初始状态

		this.mPlayer = player;
		this.mAudioId = audioId;
		this.mDataInputStream = dataInputStream;
		this.mSamplingRate = samplingRate;
		this.mMinBufferSize = minBufferSize;
	}

	/**
	 * 是否正在播放
	 *
	 * @return boolean true 播放中，false 停止
	 */
	public boolean isPlaying() {
		return mPlaying;
	}

	/**
	 * 设置播放状态
	 *
	 * @param playing false 停止播放
	 */
	public void setPlaying(boolean playing) {
		// mPlaying is volatile so a false set from another thread is seen at the next loop check.
		mPlaying = playing;
	}

	/**
	 * 开始播放音频
	 */
	@Override
	public void run() {
		AudioTrack track = null;
		try {
			// 创建音频播放类
			track = new AudioTrack(AudioManager.STREAM_MUSIC,
					mSamplingRate,
					AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
					mMinBufferSize, AudioTrack.MODE_STREAM);
		} catch (IllegalArgumentException e) {
			// 出现异常日志
			Logger.e(TAG, "", e);
		}

		// The handler is read once up front, so a handler set on the player later is not used by
		// this thread.
		Handler handler = mPlayer.getHandler();
		// 空返回Handler
		if (track == null) {
			// If the track could not be created, completion is still posted so the caller is not
			// left waiting; the stream is not closed on this path.
			if (handler != null) {
				handler.obtainMessage(AudioPlayer.AUDIO_PLAYER_COMPLETION, mAudioId).sendToTarget();
			}
			return;
		}

		// 定义编码长度
		byte[] encoded = new byte[ILBCPlayThread.DEFAULT_SAMPLE_LENGTH];
		// decoded must be large enough for the PCM the codec produces from one 1600-byte chunk.
		byte[] decoded = new byte[24000];

		track.play();
		while (mPlaying) {
			int len = 0;
			try {
				// A read IOException leaves len at 0, which ends playback the same way as end of
				// stream.
				len = mDataInputStream.read(encoded, 0, encoded.length);
			} catch (IOException e) {
				Logger.e(TAG, "Failed to read data.", e);
			}
			if (len <= 0) {
				break;
			}

			int decodedLen = 0;
			try {
				// A decode exception leaves decodedLen at 0 and stops the loop.
				decodedLen = ILBCCodec.decode(encoded, 0, len, decoded, 0);
			} catch (Exception e) {
				Logger.e(TAG, "Failed to decode.", e);
			}
			if (decodedLen <= 0) {
				break;
			}

			// 写入音频类数据
			track.write(decoded, 0, decodedLen);
		}
		if (mDataInputStream != null) {
			try {
				mDataInputStream.close();
			} catch (IOException e) {
				Logger.d(TAG, "", e);
			}
		}
		// stop can throw if the track is not playing; this is only logged so release always runs.
		try {
			track.stop();
		} catch (IllegalStateException e) {
			Logger.d(TAG, "", e);
		}
		track.release();

		if (handler != null) {
			// Completion is posted here whether playback ended naturally, failed, or was stopped
			// through setPlaying(false).
			handler.obtainMessage(AudioPlayer.AUDIO_PLAYER_COMPLETION, mAudioId).sendToTarget();
		}
	}

	/**
	 * 默认音频采样长度
	 */
	private static final int DEFAULT_SAMPLE_LENGTH = 1600;
}
