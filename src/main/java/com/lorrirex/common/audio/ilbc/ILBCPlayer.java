/*
 * Starts iLBC playback on an ILBCPlayThread and stops it through a shared flag; pause and resume
 * are not supported. onStarting checks the buffer size, opens the file and skips its header. It
 * then hands the stream, audio id and sampling rate to a new thread, which from then on owns and
 * closes the stream. The header length is a static computed by the first constructor call and
 * shared by every instance.
 */
package com.lorrirex.common.audio.ilbc;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;

import com.lorrirex.common.audio.AudioPlayer;
import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.log.Logger;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * iLBC格式音频播放
 */
public class ILBCPlayer extends AudioPlayer {

	/**
	 * 日志标签
	 */
	private static final String TAG = "ILBCPlayer";
	/**
	 * iLBC音频文件头长度
	 */
	private static int mHeadCount = -1;
	/**
	 * iLBC音频播放线程
	 */
	private ILBCPlayThread mThread;
	/**
	 * 采样率
	 */
	private int mSamplingRate;

	/**
	 * 构造方法
	 *
	 * @param samplingRate 采样率
	 */
	public ILBCPlayer(int samplingRate) {
		super();
		// mSamplingRate sets both the buffer size query and the AudioTrack rate used by the
		// thread.
		mSamplingRate = samplingRate;

		// -1 marks the static as not yet computed, so the length is worked out once per process;
		// the header text is 9 ASCII bytes.
		if (mHeadCount == -1) {
			// 计算iLBC音频文件头长度
			mHeadCount = new String("#!iLBC30\n").getBytes().length;
		}
	}

	/**
	 * 构造方法
	 *
	 * @param samplingRate  采样率
	 * @param handler       Handler类
	 */
	public ILBCPlayer(int samplingRate, Handler handler) {
		super(handler);
		this.mSamplingRate = samplingRate;

		if (mHeadCount == -1) {
			// 计算iLBC音频文件头长度
			mHeadCount = new String("#!iLBC30\n").getBytes().length;
		}
	}

	/**
	 * 返回录音类型：iLBC格式
	 */
	@Override
	public FileType getType() {
		return FileType.iLBC;
	}

	/**
	 * 开始播放
	 *
	 * @param dataSource 音频文件
	 * @return boolean true 成功，false 失败
	 */
	@Override
	protected boolean onStarting(Object dataSource) {
		// 获取最小缓冲大小
		int minBufferSize = AudioRecord.getMinBufferSize(mSamplingRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// A negative result is an error code; the thread would otherwise receive it as the track
		// buffer size.
		if (minBufferSize < 0) {
			Logger.w(TAG, "Failed to AudioRecord.getMinBufferSize");
			return false;
		}

		boolean success = false;
		DataInputStream dataInputStream = null;
		if (dataSource instanceof String) {
			try {
				// 读取文件
				File file = new File((String) dataSource);
				dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
				// skipBytes may skip fewer bytes than asked, and its result is not checked.
				dataInputStream.skipBytes(mHeadCount);	// 略去文件头
				success = true;
			} catch (Exception e) {
				Logger.e(TAG, "May not support playing: " + dataSource, e);
			}
		} else {
			Logger.w(TAG, "Unknown dataSource");
		}

		if (success) {
			// 创建iLBC播放线程
			mThread = new ILBCPlayThread(this, getAudioId(), dataInputStream, mSamplingRate, minBufferSize);
			// The flag must be set before start, because run exits at once while it is false.
			mThread.setPlaying(true);
			mThread.start();	// 开始线程
		} else {
			// On failure the stream never reached a thread, so it is closed here.
			if (dataInputStream != null) {
				try {
					dataInputStream.close();	// 关闭文件流
				} catch (IOException e) {
					Logger.d(TAG, "", e);
				}
			}
		}

		return success;
	}

	/**
	 * 暂停播放，该方法暂时没有实现
	 */
	@Override
	protected void onPausing() {
		// Callers must not pause an iLBC playback; this always throws.
		throw new UnsupportedOperationException("Does not support to pause.");
	}

	/**
	 * 恢复播放，该方法暂时没有实现
	 */
	@Override
	protected boolean onResuming() {
		// Resuming always throws, matching the unsupported pause.
		throw new UnsupportedOperationException("Does not support to resume.");
	}

	/**
	 * 停止播放
	 */
	@Override
	protected void onStopping() {
		if (mThread != null) {
			// Clearing the flag ends the thread's loop at its next check; the thread then cleans
			// up and posts completion itself.
			mThread.setPlaying(false);
			mThread.interrupt();
			// Dropping the reference makes a repeated stop a no-op.
			mThread = null;
		}
	}
}
