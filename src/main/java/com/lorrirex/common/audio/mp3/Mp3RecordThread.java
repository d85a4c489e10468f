/*
 * Reads PCM from an AudioRecord, encodes it to MP3 through Mp3Lame and appends the bytes to an
 * output stream. It stops when the volatile flag is cleared, the time limit passes, or a read,
 * encode or write fails. Timeouts and errors reach the Handler as AudioRecorder message codes.
 * After the loop it flushes the encoder, closes the file and stops and releases the AudioRecord,
 * so it owns both once started. The largest sample of the last encoded chunk is kept for the
 * volume display.
 */
package com.lorrirex.common.audio.mp3;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Process;

import com.lorrirex.common.audio.AudioRecorder;
import com.lorrirex.common.log.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * <pre>
 * @说明           : Mp3录音工作线程
 * </pre>
 */
class Mp3RecordThread extends Thread {

	private static final String TAG = "Mp3RecordThread";

	/** 录音状态 */
	private volatile boolean mRecording = false;

	private AudioRecord mAudioRecord;

	private FileOutputStream mFileOutput;

	/** 采样率 */
	private int mSamplingRate;

	/** The minimum buffer size needed for audio recording */
	private int mMinBufferSize;

	/** 最长录音时长(毫秒, -1表示不限制) */
	private int mMaxDuration;

	private Handler mHandler;

	/** 当前音量振幅(最高32768) */
	private double mAmplitude;

	public Mp3RecordThread(AudioRecord audioRecord, FileOutputStream fileOutput, int samplingRate, int minBufferSize,
			int maxDuration, Handler handler) {
		super("Mp3 Record Thread");

		this.mAudioRecord = audioRecord;
		this.mFileOutput = fileOutput;
		this.mSamplingRate = samplingRate;
		this.mMinBufferSize = minBufferSize;
		this.mMaxDuration = maxDuration;
		this.mHandler = handler;
		this.mAmplitude = 0;
	}

	public boolean isRecording() {
		return mRecording;
	}

	public void setRecording(boolean recording) {
		this.mRecording = recording;
	}

	public double getAmplitude() {
		return mAmplitude;
	}

	@Override
	public void run() {
		// 1.提高线程优先级
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

		// 创建局部变量并分配参数指定的大小。
		int bufferSize = mSamplingRate * (16 / 8) * 1 * 5;
		short[] inputBuffer = new short[bufferSize];
		byte[] outputBuffer = new byte[(int) (7200 + (inputBuffer.length * 2 * 1.25))];

		// 2.循环获取录音数据
		long startTime = new Date().getTime();
		while (mRecording) {
			// 3.如果录音超时，通知主线程，处理超时事件
			if (mMaxDuration > 0 && (new Date().getTime() - startTime > mMaxDuration)) {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_MAX_DURATION_REACHED);
				}
				break;
			}

			// 4.读取录音数据
			int readSize = mAudioRecord.read(inputBuffer, 0, mMinBufferSize);
			if (readSize < 0) {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_RECORD);
				}
				Logger.w(TAG, "Failed to mAudioRecord.read");
				break;
			} else if (readSize > 0 && mRecording) {
				// 5.对原始音频进行压缩编码
				int encResult = Mp3Lame.encode(inputBuffer, inputBuffer, readSize, outputBuffer);
				if (encResult < 0) {
					if (mHandler != null) {
						mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_RECORD);
					}
					Logger.w(TAG, "Failed to Mp3Lame.encode");
					break;
				} else if (encResult > 0 && mRecording) {
					// 6.将压缩编码后的音频数据保存在文件中
					try {
						mFileOutput.write(outputBuffer, 0, encResult);
					} catch (IOException e) {
						if (mHandler != null) {
							mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_FILE);
						}
						Logger.w(TAG, "Failed to write file.", e);
						break;
					}

					// 7.计算录音振幅
					mAmplitude = calculateAmplitude(inputBuffer, readSize);
				}
			}
		}

		// 8.录音异常，如读写文件异常、录音超时、编解码异常等
		{
			// This flush runs however the loop ended, whether on timeout, error or a stop
			// through setRecording(false).
			int flushResult = Mp3Lame.flush(outputBuffer);
			if (flushResult < 0) {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_RECORD);
				}
				Logger.w(TAG, "Mp3Lame.flush");
			} else if (flushResult > 0) {
				try {
					mFileOutput.write(outputBuffer, 0, flushResult);
				} catch (IOException e) {
					if (mHandler != null) {
						mHandler.sendEmptyMessage(AudioRecorder.AUDIO_RECORDER_ERROR_FILE);
					}
					Logger.w(TAG, "Failed to write file", e);
				}
			}
		}

		// 9.录音完成

		// 10.释放录音资源
		try {
			mFileOutput.close();
		} catch (IOException e) {
			Logger.d(TAG, "", e);
		}
		try {
			mAudioRecord.stop();
		} catch (IllegalStateException e) {
			Logger.d(TAG, "", e);
		}
		mAudioRecord.release();
	}

	/**
	 * 计算录音振幅
	 *
	 * @param inputBuffer        输入缓冲区
	 * @param inputBufferReadLen 输入缓冲区数据长度
	 * @return 录音的最大振幅
	 */
	private double calculateAmplitude(short[] inputBuffer, int inputBufferReadLen) {
		double amplitude = 0;
		for (int i = 0; i < inputBufferReadLen; ++i) {
			// Only positive samples count, so negative peaks are ignored and an all-negative chunk
			// gives 0.
			if (inputBuffer[i] > amplitude) {
				amplitude = inputBuffer[i];
			}
		}
		return amplitude;
	}

}
