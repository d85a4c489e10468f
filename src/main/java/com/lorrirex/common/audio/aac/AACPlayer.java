/*
 * Plays an audio file through a single MediaPlayer that the base AudioPlayer drives via the
 * onStarting, onPausing, onResuming and onStopping hooks. onStarting creates the player and hands
 * it the file's descriptor. It then prepares and starts the player synchronously and reports
 * completion to the base class with the current audio id. A failing step releases the player and
 * clears the field, so the later hooks find null and skip their work.
 */
package com.lorrirex.common.audio.aac;

import android.media.MediaPlayer;
import android.os.Handler;

import com.lorrirex.common.audio.AudioPlayer;
import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.log.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * AAC格式播放类
 * <p>
 * 使用系统的MediaRecorder（AAC格式）录制的音频
 */
public class AACPlayer extends AudioPlayer {

	/**
	 * 日志标签
	 */
	private static final String TAG = "AACPlayer";
	/**
	 * MediaPlayer
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * 构造方法
	 */
	public AACPlayer() {
		super();
	}

	/**
	 * 构造方法
	 *
	 * @param handler Handler
	 */
	public AACPlayer(Handler handler) {
		super(handler);
	}

	/**
	 * 获取类型为AAC
	 */
	@Override
	public FileType getType() {
		return FileType.AAC_M4A;
	}

	@Override
	protected boolean onStarting(Object dataSource) {
		// A new MediaPlayer is created on each start; the listener passes the audio id current at
		// completion time to the base class.
		mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				AACPlayer.this.onCompletion(getAudioId());
			}
		});

		// fail stays true while every step succeeds and is returned unchanged, so true means
		// playback started.
		boolean fail = true;
		// Only a String path is accepted; any other dataSource, including null, fails the start.
		if (dataSource instanceof String) {
			try {
				File file = new File((String) dataSource);
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					// The stream is closed in finally right after setDataSource has taken the
					// descriptor; close errors are ignored.
					FileDescriptor fd = fis.getFD();
					mMediaPlayer.setDataSource(fd);
				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (IOException e) {
						}
					}
				}
			} catch (Exception e) {
				fail = false;
				Logger.e(TAG, "May not support playing: " + dataSource, e);
			}
		} else {
			fail = false;
			Logger.w(TAG, "Unknown dataSource");
		}

		if (fail) {
			try {
				// prepare blocks the calling thread and runs only if the data source was set.
				mMediaPlayer.prepare();
			} catch (Exception e) {
				fail = false;
				Logger.e(TAG, "May not support playing.", e);
			}
		}

		if (fail) {
			mMediaPlayer.start();
		} else {
			// Releasing and nulling here makes pause a no-op, resume return false and stop skip
			// its work.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		return fail;
	}

	@Override
	protected void onPausing() {
		if (mMediaPlayer != null) {
			mMediaPlayer.pause();
		}
	}

	@Override
	protected boolean onResuming() {
		if (mMediaPlayer != null) {
			try {
				// If the player rejects start in its current state, it is released and false
				// reports that resume failed.
				mMediaPlayer.start();
				return true;
			} catch (IllegalStateException e) {
				Logger.w(TAG, "May not support playing.", e);
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
		}
		return false;
	}

	@Override
	protected void onStopping() {
		if (mMediaPlayer != null) {
			try {
				// stop can throw in some player states; the error is only logged so release always
				// runs and a second stop does nothing.
				mMediaPlayer.stop();
			} catch (Exception e) {
				Logger.d(TAG, "", e);
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
}
