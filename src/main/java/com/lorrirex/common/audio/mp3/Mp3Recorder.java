/*
 * Records microphone audio as 16-bit mono PCM and has an Mp3RecordThread encode it into an MP3
 * file. onStarting builds the AudioRecord, opens the file, starts capture, sets up Mp3Lame and
 * starts the worker. A failure before the encoder is set up releases the recorder and deletes the
 * file. onStopping signals the worker, waits for it to end and then closes the encoder.
 */
package com.lorrirex.common.audio.mp3;

import static android.media.AudioFormat.CHANNEL_IN_MONO;
import static android.media.AudioFormat.ENCODING_PCM_16BIT;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import com.lorrirex.common.audio.AudioRecorder;
import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 * @说明           : Mp3录音
 * </pre>
 */
public class Mp3Recorder extends AudioRecorder {

	private static final String TAG = "Mp3Recorder";

	private Mp3RecordThread mThread;

	public Mp3Recorder() {
		super();
	}

	public Mp3Recorder(int samplingRate, int maxDuration) {
		super(samplingRate, maxDuration);
	}

	public Mp3Recorder(int samplingRate, int maxDuration, Handler handler) {
		super(samplingRate, maxDuration, handler);
	}

	@Override
	public FileType getType() {
		return FileType.MP3;
	}

	@Override
	protected boolean onStarting(String fullFilename, int samplingRate, int maxDuration) {
		// 1.构建录音对象，从物理设备获取录音资源, 配置录音参数，包括采样率 、采样精度、通道
		int minBufferSize = AudioRecord.getMinBufferSize(samplingRate, CHANNEL_IN_MONO, ENCODING_PCM_16BIT);
		if (minBufferSize < 0) {
			Logger.w(TAG, "Failed to AudioRecord.getMinBufferSize");
			return false;
		}
		// The recorder gets twice the minimum size, while the worker is given the undoubled value.
		AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, samplingRate, CHANNEL_IN_MONO,
				ENCODING_PCM_16BIT, minBufferSize * 2);

		// 2.创建文件输出流（在单独的线程中对原始音频进行压缩编码，并将编码后的音频保存在文件中）
		FileOutputStream fileOutput;
		File audioFile = new File(fullFilename);
		try {
			fileOutput = new FileOutputStream(audioFile);
		} catch (FileNotFoundException e) {
			Logger.w(TAG, "Failed to create file: " + fullFilename, e);
			audioRecord.release();
			if (audioFile.exists()) {
				audioFile.delete();
			}
			return false;
		}

		// 3.开始录音。
		try {
			audioRecord.startRecording();
		} catch (IllegalStateException e) {
			Logger.w(TAG, "Failed to startRecording.", e);
			audioRecord.release();
			try {
				fileOutput.close();
			} catch (IOException e1) {
				Logger.d(TAG, "", e1);
			}
			if (audioFile.exists()) {
				audioFile.delete();
			}
			return false;
		}

		// 4.设置 MP3 编码参数
		Mp3Lame.init(samplingRate, 1, samplingRate, 32);

		// 5.成功启动录音
		mThread = new Mp3RecordThread(audioRecord, fileOutput, samplingRate, minBufferSize, maxDuration, getHandler());
		mThread.setRecording(true);
		mThread.start();

		return true;
	}

	@Override
	protected void onStopping() {
		// The local copy keeps the worker reachable for join after the field is cleared.
		Mp3RecordThread thread = mThread;
		if (mThread != null) {
			// The thread closes the file and releases the AudioRecord itself when its loop ends.
			mThread.setRecording(false);
			mThread.interrupt();
			mThread = null;
		}
		try {
			// Waiting for the worker to end ensures it has left its encode and flush calls before
			// the encoder is closed.
			if (thread != null) {
				thread.join();
			}
		} catch (InterruptedException ex) {
		}
		Mp3Lame.close();// 释放lame编码资源
	}

	@Override
	protected double calculateVolumeLevel() {
		if (mThread != null) {
			// An amplitude of 32767 gives about 6.99, the top of the scale.
			return (mThread.getAmplitude() * 7 / 32768); // 音量的刻度[0-7]
		}
		return 0;
	}

}
