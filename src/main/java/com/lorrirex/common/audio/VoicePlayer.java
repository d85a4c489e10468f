/*
 * Plays a sound on a background thread that the constructor starts. The thread waits on mLock
 * while sound is not wanted. It creates the MediaPlayer through create() on first use, plays from
 * the start, then waits for the next play() notify. play sets the flag and wakes the thread, and
 * starts a new thread if stop() ran before. stop releases the player and interrupts the thread, so
 * its wait throws and run returns. mIsRunning and mNeedVoice are shared between the calling thread
 * and the worker.
 */
package com.lorrirex.common.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.lorrirex.common.log.Logger;

import java.util.UUID;

@SuppressWarnings("deprecation")
public abstract class VoicePlayer implements Runnable {
	private static final String TAG = "VoicePlayer";

	private MediaPlayer mMediaPlayer;
	private final Object mLock;
	private boolean mNeedVoice = true;
	private boolean mIsRunning;
	private Context mContext;

	private Thread mVoicePlayerThread;

	public VoicePlayer(Context context, boolean needVoice) {
		this.mContext = context;
		// A fresh UUID object serves only as a monitor private to this instance.
		this.mLock = UUID.randomUUID();
		setNeedVoice(needVoice);
		init();
	}

	public Context getContext() {
		return this.mContext;
	}

	private void init() {
		setRunning(true);
		mVoicePlayerThread = new Thread(this, "Voice_Player_Thread");
		mVoicePlayerThread.start();
	}

	protected abstract MediaPlayer create();

	protected boolean isLooping() {
		return false;
	}

	private boolean initInner() {
		this.mMediaPlayer = create();
		if (mMediaPlayer == null) {
			setRunning(false);
			Log.e(TAG, "Failed to create MediaPlayer object.");
			return false;
		}
		this.mMediaPlayer.setLooping(isLooping());
		this.mMediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					// Rewinds on completion so the next start plays from the beginning.
					public void onCompletion(MediaPlayer mp) {
						mp.seekTo(0);
					}
				});
		return true;
	}

	@Override
	public void run() {
		while (isRunning()) {
			// The flag is checked again after every wakeup, so a notify while voice is off just
			// keeps the thread waiting.
			while (!isNeedVoice()) {
				synchronized (this.mLock) {
					try {
						this.mLock.wait();
					} catch (InterruptedException iex) {
						iex.printStackTrace();
						return;
					}
				}
			}
			// If create() returns null, initInner clears the running flag and the thread ends, so
			// the next play() starts a new thread.
			if (this.mMediaPlayer == null && !initInner()) {
				return;
			}
			try {
				// Rewinds when a play request arrives while the sound is still playing.
				if (this.mMediaPlayer.getCurrentPosition() != 0) {
					this.mMediaPlayer.seekTo(0);
				}
				this.mMediaPlayer.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			// Each play() notify allows one more start. A notify sent while the thread is not
			// waiting has no effect.
			synchronized (this.mLock) {
				try {
					this.mLock.wait();
				} catch (InterruptedException iex) {
					iex.printStackTrace();
					return;
				}
			}
		}

	}

	/**
	 * After stop(), or after a failed create(), this starts a new worker before notifying it.
	 */
	public void play(boolean needVoice) {
		if (!isRunning()) {
			setNeedVoice(needVoice);
			init();
		}
		setNeedVoice(needVoice);
		synchronized (this.mLock) {
			this.mLock.notify();
		}
	}

	private boolean isRunning() {
		return this.mIsRunning;
	}

	private void setRunning(boolean mIsRunning) {
		this.mIsRunning = mIsRunning;
	}

	private boolean isNeedVoice() {
		return mNeedVoice;
	}

	private void setNeedVoice(boolean mNeedVoice) {
		this.mNeedVoice = mNeedVoice;
	}

	public void stop() {
		setRunning(false);
		if (this.mMediaPlayer != null) {
			try {
				this.mMediaPlayer.stop();
				this.mMediaPlayer.release();
			} catch (IllegalStateException ex) {
				Logger.e(TAG, "", ex);
			} finally {
				this.mMediaPlayer = null;
			}
		}
		if (this.mVoicePlayerThread != null) {
			// The interrupt makes the worker's wait throw, which ends run. mMediaPlayer is already
			// null, so a later thread creates a new one.
			this.mVoicePlayerThread.interrupt();
			this.mVoicePlayerThread = null;
		}
	}

}
