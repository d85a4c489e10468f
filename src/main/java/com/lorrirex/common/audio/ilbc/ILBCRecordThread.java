/*
 * Captures microphone audio on a dedicated high-priority thread. It reads PCM chunks from a given
 * AudioRecord, encodes each with ILBCCodec, appends the result to a given FileOutputStream and
 * keeps the latest peak amplitude. The loop ends when mRecording is cleared, the time limit
 * passes, or a read, encode or write step fails. Each limit or error sends a matching
 * AudioRecorder message to the handler. On every exit the thread closes the file and stops and
 * releases the recorder, so both are owned by the thread once it runs.
 */
package com.lorrirex.common.audio.ilbc;

import android.media.AudioRecord;
import android.os.Handler;

import com.lorrirex.common.audio.AudioRecorder;
import com.lorrirex.common.log.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * iLBC录音线程
 */
class ILBCRecordThread extends Thread {

	/**
	 * 日志标签
	 */
	private static final String TAG = "ILBCRecordThread";
	/**
	 * 录音类
	 */
	private AudioRecord mAudioRecord;
	/**
	 * 文件输出流
	 */
	private FileOutputStream mFileOutput;
	/**
	 * 最小缓冲大小
	 */
	private int mMinBufferSize;
	/**
	 * 最大录音时长
	 */
	private int mMaxDuration;
	/**
	 * 是否录音中
	 */
	private volatile boolean mRecording;
	/**
	 * 分贝
	 */
	private double mAmplitude;
	/**
	 * Handler
	 */
	private Handler mHandler;

	/**
	 * 构造方法
	 *
	 * @param audioRecord    录音类
	 * @param fileOutput     文件输出流
	 * @param minBufferSize  最小缓冲大小
	 * @param maxDuration    最大录音时长
	 * @param handler        Handler类
	 */
	public ILBCRecordThread(AudioRecord audioRecord, FileOutputStream fileOutput, int minBufferSize, int maxDuration, Handler handler) {
		super("iLBC Record Thread");
		// Like the play thread, recording only happens if setRecording(true) is called before
		// start.
		this.mRecording = false;  // 设置初始状态

		this.mAudioRecord = audioRecord;
		this.mFileOutput = fileOutput;
		this.mMinBufferSize = minBufferSize;
		this.mMaxDuration = maxDuration;
		this.mHandler = handler;
		// The amplitude stays 0 until the first chunk is written.
		this.mAmplitude = 0;
	}

	/**
	 * 是否正在录音
	 *
	 * @return boolean 是否录音中
	 */
	public boolean isRecording() {
		return mRecording;
	}

	/**
	 * 设置是否录音
	 *
	 * @param recording false 不录音
	 */
	public void setRecording(boolean recording) {
		// Setting false is seen at the loop head and after each read and encode, so no new data is
		// written once the flag drops.
		mRecording = recording;
	}

	/**
	 * 获取分贝
	 *
	 * @return double 分贝值
	 */
	public double getAmplitude() {
		// The value is the positive peak of the last written chunk, from 0 to 32767.
		return mAmplitude;
	}

	/**
	 * 开始录音
	 */
	@Override
	public void run() {
		// 当前线程置优先
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

		// encoded actually receives raw PCM, and buffer receives the codec output, which must fit
		// within mMinBufferSize bytes.
		byte[] encoded = new byte[mMinBufferSize];
		byte[] buffer = new byte[mMinBufferSize];

		// The limit is measured in wall-clock milliseconds from the start of run.
		long startTime = new Date().getTime();
		while (mRecording) {
			// With maxDuration 60000 the loop stops at the first check after 60 s, so one extra
			// read can overshoot the limit.
			if (mMaxDuration > 0) {
				// 检查是否结束录音
				if (new Date().getTime() - startTime > mMaxDuration) {
					// 向Handler发送录音中断类型
					if (mHandler != null) {
						mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_MAX_DURATION_REACHED);
					}
					break;
				}
			}
			int len = mAudioRecord.read(encoded, 0, mMinBufferSize);
			if (len < 0) {
				// 向Handler发送录音错误类型
				if (mHandler != null) {
					mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_RECORD);
				}
				Logger.w(TAG, "Failed to mAudioRecord.read");
				break;
			}

			// A zero-length read is skipped without error, and the flag is checked again because
			// the read may block while stop is requested.
			if (len > 0 && mRecording) {
				int encodedLen = ILBCCodec.encode(encoded, 0, len, buffer, 0);
				if (encodedLen < 0) {
					// 向Handler发送录音错误类型
					if (mHandler != null) {
						mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_RECORD);
					}
					Logger.w(TAG, "Failed to ILBCCodec.encode");
					break;
				}
				if (encodedLen > 0 && mRecording) {
					try {
						// 把录音写入文件
						mFileOutput.write(buffer, 0, encodedLen);
					} catch (IOException e) {
						// 出错发送写文件错误类型
						if (mHandler != null) {
							mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_FILE);
						}
						Logger.w(TAG, "Failed to write file.", e);
						break;
					}
					// The peak is taken from the PCM that was just encoded, not from the encoder's
					// output.
					mAmplitude = calculateAmplitude(encoded, len);
				}
			}
		}

		// Cleanup runs on every exit path; stop failures are only logged so release always runs.
		try {
			mFileOutput.close();	// 关闭文件输出流
		} catch (IOException e) {
			Logger.d(TAG, "", e);
		}
		try {
			mAudioRecord.stop();	// 结束录音收集
		} catch (IllegalStateException e) {
			Logger.d(TAG, "", e);
		}
		mAudioRecord.release();		// 释放录音类
	}

	/**
	 * 计算最大振幅（16位小端PCM采样）
	 *
	 * @param buffer 缓冲数据
	 * @param len    长度
	 * @return double 最大振幅
	 */
	private double calculateAmplitude(byte[] buffer, int len) {
		double amp = 0;
		// len/2 samples are read, so an odd trailing byte is ignored.
		for (int i = 0; i < len / 2; ++i) {
			int index = i * 2;
			// Little-endian: for bytes 0x34 then 0x12 the sample is 0x1234 = 4660, and the short
			// cast keeps the sign of the high byte.
			short number = (short) ((buffer[index] & 0x000000FF)
					| (buffer[index + 1] << 8));
			// Negative samples never exceed the initial 0, so only positive peaks are counted.
			if (number > amp) {
				amp = number;
			}
		}

		return amp;
	}
}
