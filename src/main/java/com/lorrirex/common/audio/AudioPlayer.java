/*
 * Base class for audio players, where subclasses do the actual playback in the onStarting,
 * onPausing, onResuming and onStopping hooks. The final start, pause, resume and stop methods,
 * synchronized on the instance, run those hooks only in allowed states and then update mStatus.
 * Status moves from Initial to Started, between Paused and Resumed, and then to Stoped. Setting a
 * different data source stops playback. onCompletion stops and posts AUDIO_PLAYER_COMPLETION to
 * the optional handler.
 */
package com.lorrirex.common.audio;

import android.os.Handler;

import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.enums.MediaPlayerStatus;

public abstract class AudioPlayer {

	public static final int AUDIO_PLAYER_COMPLETION = 10000;

	private volatile MediaPlayerStatus mStatus = MediaPlayerStatus.Initial;
	private Object mDataSource;
	private String mAudioId = null;
	private Handler mHandler = null;

	public AudioPlayer() {
	}

	public AudioPlayer(Handler handler) {
		this.mHandler = handler;
	}

	public String getAudioId() {
		return mAudioId;
	}

	public void setAudioId(String mAudioId) {
		this.mAudioId = mAudioId;
	}

	public Handler getHandler() {
		return this.mHandler;
	}

	public void setHandler(Handler handler) {
		this.mHandler = handler;
	}

	public synchronized Object getDataSource() {
		return this.mDataSource;
	}

	public synchronized void setDataSource(Object dataSource) {
		// Playback stops only when the source really changes (null to a value, or a value that is
		// not equal). Setting an equal source again leaves playback running.
		if ((this.mDataSource == null && dataSource != null)
				|| (this.mDataSource != null && !this.mDataSource
						.equals(dataSource))) {
			this.stop();
		}
		this.mDataSource = dataSource;
	}

	public abstract FileType getType();

	public synchronized MediaPlayerStatus getStatus() {
		return this.mStatus;
	}

	protected abstract boolean onStarting(Object dataSource);

	protected abstract void onPausing();

	protected abstract boolean onResuming();

	protected abstract void onStopping();

	/**
	 * Subclasses call this when playback ends. The message has what 10000 and obj as the payload,
	 * and is sent only if a handler is set.
	 */
	protected <T> void onCompletion(T obj) {
		this.stop();
		if (this.mHandler != null) {
			this.mHandler.obtainMessage(AUDIO_PLAYER_COMPLETION, obj)
					.sendToTarget();
		}
	}

	public final synchronized boolean start() {
		// Starting again from an active state runs onStopping first. If onStarting then fails, the
		// status stays Stoped, or Initial for a first start.
		if (this.mStatus != MediaPlayerStatus.Initial
				&& this.mStatus != MediaPlayerStatus.Stoped) {
			this.stop();
		}
		boolean succeed = onStarting(mDataSource);
		if (succeed) {
			this.mStatus = MediaPlayerStatus.Started;
		}
		return succeed;
	}

	public final synchronized void pause() {
		if (this.mStatus == MediaPlayerStatus.Started
				|| this.mStatus == MediaPlayerStatus.Resumed) {
			onPausing();
			this.mStatus = MediaPlayerStatus.Paused;
		}
	}

	public final synchronized boolean resume() {
		boolean succeed = false;
		// Only a Paused player resumes. Success sets Resumed, and pause() acts on Started or Resumed.
		if (this.mStatus == MediaPlayerStatus.Paused) {
			succeed = onResuming();
			if (succeed) {
				this.mStatus = MediaPlayerStatus.Resumed;
			}
		}
		return succeed;
	}

	public final synchronized void stop() {
		// stop does nothing before the first start or after an earlier stop, so onStopping never
		// runs twice in a row.
		if (this.mStatus == MediaPlayerStatus.Initial
				|| this.mStatus == MediaPlayerStatus.Stoped) {
			return;
		}
		onStopping();
		this.mStatus = MediaPlayerStatus.Stoped;
	}
}
