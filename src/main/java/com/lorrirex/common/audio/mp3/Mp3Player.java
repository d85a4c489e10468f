/*
 * Plays an MP3 file from a path through an Android MediaPlayer that exists only between a
 * successful start and a stop or failure. onStarting builds the player, sets its source from a
 * file descriptor, prepares it synchronously and starts it, releasing it on any failure. Pause,
 * resume and stop act only while the player is not null, and completion is passed to the base
 * class with the current audio id.
 */
package com.lorrirex.common.audio.mp3;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Handler;

import com.lorrirex.common.audio.AudioPlayer;
import com.lorrirex.common.enums.FileType;
import com.lorrirex.common.log.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * <pre>
 * @说明           : Mp3文件播放类.
 * </pre>
 */
public class Mp3Player extends AudioPlayer {

	private static final String TAG = "Mp3Player";

	private MediaPlayer mMediaPlayer;

	public Mp3Player() {
		super();
	}

	public Mp3Player(Handler handler) {
		super(handler);
	}

	@Override
	public FileType getType() {
		return FileType.MP3;
	}

	@Override
	protected boolean onStarting(Object dataSource) {
		mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Mp3Player.this.onCompletion(getAudioId());
			}
		});

		boolean hasDataSource = false;

		// Only a String path is accepted; any other source is logged and leads to release and a
		// false result.
		if (dataSource instanceof String) {
			try {
				String fullFilename = (String) dataSource;
				FileInputStream fileInputStream = null;
				File file = new File(fullFilename);
				try {
					fileInputStream = new FileInputStream(file);
					FileDescriptor fileDescriptor = fileInputStream.getFD();
					mMediaPlayer.setDataSource(fileDescriptor);
				} finally {
					// The stream is closed whether or not setDataSource threw, and a failing close
					// is ignored.
					if (fileInputStream != null) {
						try {
							fileInputStream.close();
						} catch (IOException e) {
						}
					}
				}
				hasDataSource = true;
			} catch (Exception e) {
				Logger.e(TAG, "May not support playing: " + dataSource, e);
			}
		} else {
			Logger.w(TAG, "Unknown dataSource");
		}

		boolean started = false;

		if (hasDataSource) {
			try {
				mMediaPlayer.prepare();
				started = true;
			} catch (Exception e) {
				Logger.e(TAG, "May not support playing.", e);
			}
		}

		if (started) {
			mMediaPlayer.start();
		} else {
			// Clearing the player here means a later pause, resume or stop sees null and does
			// nothing.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		return started;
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
				mMediaPlayer.start();
				return true;
			} catch (IllegalStateException e) {
				Logger.w(TAG, "May not support playing.", e);
				// A player that cannot restart is dropped, so onResuming returns false and later
				// calls skip it.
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
				mMediaPlayer.stop();
			} catch (Exception e) {
				Logger.d(TAG, "", e);
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

}
