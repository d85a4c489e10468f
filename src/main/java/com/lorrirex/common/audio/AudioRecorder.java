/*
 * Base class for audio recorders, where subclasses record in onStarting and onStopping. The
 * synchronized start and stop methods check the state and time the recording with wall-clock Date
 * values. start refuses to run while already recording. stop returns the elapsed milliseconds,
 * capped by the maximum duration when that is positive. The class only stores the handler and the
 * message codes. Posting them is left to subclasses.
 */
package com.lorrirex.common.audio;

import android.os.Handler;

import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.enums.MediaPlayerStatus;

import java.security.InvalidParameterException;
import java.util.Date;

public abstract class AudioRecorder {

	public static final int AUDIO_RECORDER_MAX_DURATION_REACHED = 20000;
	public static final int AUDIO_RECORDER_ERROR_RECORD = 20001;
	public static final int AUDIO_RECORDER_ERROR_FILE = 20002;

	private String mFilePath;
	private int mSamplingRate;
	/**
	 * stop compares this with elapsed milliseconds. A value of zero or less means no cap.
	 */
	private int mMaxDuration;

	private volatile MediaPlayerStatus mStatus = MediaPlayerStatus.Initial;

	private Handler mHandler = null;
	private Date mTime;

	/**
	 * This constructor leaves the sampling rate at 0, a value setSamplingRate would reject, until
	 * it is set.
	 */
	public AudioRecorder() {
	}

	public AudioRecorder(int samplingRate, int maxDuration) {
		if (samplingRate <= 0) {
			throw new InvalidParameterException(
					"Invalid sample rate specified.");
		}
		this.mSamplingRate = samplingRate;
		this.mMaxDuration = maxDuration;
	}

	public AudioRecorder(int samplingRate, int maxDuration, Handler handler) {
		if (samplingRate <= 0) {
			throw new InvalidParameterException(
					"Invalid sample rate specified.");
		}
		this.mSamplingRate = samplingRate;
		this.mMaxDuration = maxDuration;
		this.mHandler = handler;
	}

	public String getFilePath() {
		return mFilePath;
	}

	public void setFilePath(String filePath) {
		this.mFilePath = filePath;
	}

	public int getSamplingRate() {
		return mSamplingRate;
	}

	public void setSamplingRate(int samplingRate) {
		if (samplingRate <= 0) {
			throw new InvalidParameterException(
					"Invalid sample rate specified.");
		}
		this.mSamplingRate = samplingRate;
	}

	public int getMaxDuration() {
		return mMaxDuration;
	}

	public void setMaxDuration(int maxDuration) {
		this.mMaxDuration = maxDuration;
	}

	public Handler getHandler() {
		return this.mHandler;
	}

	public void setHandler(Handler handler) {
		this.mHandler = handler;
	}

	public abstract FileType getType();

	public synchronized MediaPlayerStatus getStatus() {
		return this.mStatus;
	}

	protected abstract boolean onStarting(String filePath, int samplingRate,
			int maxDuration);

	protected abstract void onStopping();

	public final synchronized boolean start() {
		// Unlike AudioPlayer.start, a second start without a stop throws instead of restarting.
		if (this.mStatus != MediaPlayerStatus.Initial
				&& this.mStatus != MediaPlayerStatus.Stoped) {
			throw new IllegalStateException(
					"AudioRecorder status is not MediaPlayerStatus.Initial or MediaPlayerStatus.Stoped.");
		}
		boolean succeed = onStarting(mFilePath, mSamplingRate, mMaxDuration);
		if (succeed) {
			this.mStatus = MediaPlayerStatus.Started;
			// mTime is set only on success. stop and getElapsedTime read it only in Started, so it
			// is never null there.
			this.mTime = new Date();
		}
		return succeed;
	}

	public final synchronized int stop() {
		if (this.mStatus == MediaPlayerStatus.Initial
				|| this.mStatus == MediaPlayerStatus.Stoped) {
			return 0;
		}
		// Elapsed time is taken before onStopping, so the subclass's stop work is not counted.
		// Example: started 1500 ms ago with a maximum of 1000, stop returns 1000.
		int duration = (int) (new Date().getTime() - this.mTime.getTime());
		onStopping();
		this.mStatus = MediaPlayerStatus.Stoped;
		if (this.mMaxDuration > 0) {
			return Math.min(this.mMaxDuration, duration);
		} else {
			return duration;
		}
	}

	protected abstract double calculateVolumeLevel();

	/**
	 * Returns 0 unless recording, so the subclass only measures while Started.
	 */
	public synchronized double getVolumeLevel() {
		if (this.mStatus == MediaPlayerStatus.Started) {
			return calculateVolumeLevel();
		} else {
			return 0;
		}
	}

	public synchronized int getElapsedTime() {
		if (this.mStatus == MediaPlayerStatus.Started) {
			return (int) (new Date().getTime() - this.mTime.getTime());
		} else {
			return 0;
		}
	}
}
