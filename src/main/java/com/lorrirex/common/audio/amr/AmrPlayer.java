/*
 * Plays a file recorded in AMR through one MediaPlayer, driven by the base AudioPlayer's start,
 * pause, resume and stop hooks. onStarting opens the file, passes its descriptor to the player,
 * then prepares and starts the player on the calling thread. Completion is forwarded to the base
 * class with the current audio id. After any failure the player is released and the field is set
 * to null, which the other hooks check before acting.
 */
package com.lorrirex.common.audio.amr;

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
 * Amr格式播放类
 * <p>
 * 使用系统的MediaRecorder（AMR格式）录制的音频
 */
public class AmrPlayer extends AudioPlayer {

	/**
	 * 日志标签
	 */
	private static final String TAG = "AmrPlayer";

	/**
	 * 构造方法
	 */
	public AmrPlayer() {
		super();
	}

	/**
	 * 构造方法
	 *
	 * @param handler Handler
	 */
	public AmrPlayer(Handler handler) {
		super(handler);
	}

	/**
	 * MediaPlayer
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * 返回实现的类型取值：Amr
	 */
	@Override
	public FileType getType() {
		return FileType.AMR;
	}

	@Override
	protected boolean onStarting(Object dataSource) {
		// Each start builds a fresh player, whose listener calls the base onCompletion with the
		// audio id read when playback ends.
		mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				AmrPlayer.this.onCompletion(getAudioId());
			}
		});

		// Despite its name, fail is true on success; it is cleared by any failing step and is the
		// return value.
		boolean fail = true;
		// A non-String dataSource, null included, is logged and fails the start.
		if (dataSource instanceof String) {
			try {
				File file = new File((String) dataSource);
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					// Once setDataSource has the descriptor the stream is closed in finally, and
					// any error from close is swallowed.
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
				// prepare is synchronous and is skipped when setting the source failed.
				mMediaPlayer.prepare();
			} catch (Exception e) {
				fail = false;
				Logger.e(TAG, "May not support playing.", e);
			}
		}

		if (fail) {
			mMediaPlayer.start();
		} else {
			// Nulling the field after release lets onPausing, onResuming and onStopping detect
			// that no player exists.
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
				// start resumes from a pause; an IllegalStateException drops the player and
				// returns false.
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
				// Errors from stop are logged and ignored so that release and the null reset
				// always happen.
				mMediaPlayer.stop();
			} catch (Exception e) {
				Logger.d(TAG, "", e);
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
}
