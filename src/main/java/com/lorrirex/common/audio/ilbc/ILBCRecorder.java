/*
 * Records microphone audio as 16-bit mono PCM into a file that begins with an iLBC text header,
 * and hands the opened AudioRecord and output stream to an ILBCRecordThread. onStarting sizes the
 * buffer, opens the file, starts capture and only then starts the worker. A failure before that
 * releases the recorder and deletes the partial file. onStopping clears the worker's flag and
 * interrupts it, and calculateVolumeLevel scales its amplitude onto a 0–7 scale.
 */
package com.lorrirex.common.audio.ilbc;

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
 * @说明           : ILBCRecorder 录音类.
 * </pre>
 */
public class ILBCRecorder extends AudioRecorder {

	private static final String TAG = "ILBCRecorder";

	private ILBCRecordThread mThread;

	public ILBCRecorder() {
		super();
	}

	public ILBCRecorder(int samplingRate, int maxDuration) {
		super(samplingRate, maxDuration);
	}

	public ILBCRecorder(int samplingRate, int maxDuration, Handler handler) {
		super(samplingRate, maxDuration, handler);
	}

	@Override
	public FileType getType() {
		return FileType.iLBC;
	}

	@Override
	protected boolean onStarting(String fullFilename, int samplingRate, int maxDuration) {
		int minBufferSize = AudioRecord.getMinBufferSize(samplingRate, CHANNEL_IN_MONO, ENCODING_PCM_16BIT);
		// A negative value is an error code from AudioRecord, such as for an unsupported rate, so
		// no recorder is built.
		if (minBufferSize < 0) {
			Logger.w(TAG, "Failed to AudioRecord.getMinBufferSize");
			return false;
		}

		// Rounds the byte size up to the next multiple of 480, which holds 240 16-bit samples;
		// e.g. 1280 leaves 320, so 160 is added to give 1440.
		if (minBufferSize % 480 != 0) {
			minBufferSize += (480 - (minBufferSize % 480)); // because mode=30
		}
		AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, samplingRate, CHANNEL_IN_MONO,
				ENCODING_PCM_16BIT, minBufferSize);

		FileOutputStream fileOutput;
		File audioFile = new File(fullFilename);
		try {
			fileOutput = new FileOutputStream(audioFile);
			// Written before any audio, so these are the first bytes of the file.
			fileOutput.write(("#!iLBC30\n").getBytes()); // because mode=30
		} catch (FileNotFoundException e) {
			Logger.w(TAG, "Failed to create file: " + fullFilename, e);
			audioRecord.release();
			if (audioFile.exists()) {
				audioFile.delete();
			}
			return false;
		} catch (IOException e) {
			Logger.w(TAG, "Failed to write File Header: " + fullFilename, e);
			audioRecord.release();
			if (audioFile.exists()) {
				audioFile.delete();
			}
			return false;
		}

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

		mThread = new ILBCRecordThread(audioRecord, fileOutput, minBufferSize, maxDuration, getHandler());
		mThread.setRecording(true);
		mThread.start();

		return true;
	}

	@Override
	protected void onStopping() {
		if (mThread != null) {
			mThread.setRecording(false);
			mThread.interrupt();
			mThread = null;
		}
	}

	@Override
	protected double calculateVolumeLevel() {
		if (mThread != null) {
			// An amplitude of 16384 gives 16384 * 7 / 32768 = 3.5; once stopped, mThread is null
			// and the level is 0.
			return (mThread.getAmplitude() * 7 / 32768); // 音量的刻度[0-7]
		}
		return 0;
	}

}
