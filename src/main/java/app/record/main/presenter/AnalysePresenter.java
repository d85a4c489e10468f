/*
 * Keeps at most one MediaPlayer and drives it for the view. load picks a source and prepares it in
 * the background, start, pause and setState control playback, and a ticker on the main thread
 * reports progress. The fields player, prepared, state and playWhenReady carry the shared state. A
 * start that comes before preparation only sets playWhenReady, and the prepared listener then
 * honours it. load calls release first, which stops the ticker and frees the old player.
 */
package app.record.main.presenter;

import app.ble.control.AppUtils2;
import app.ble.control.Logger2;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.view.PlayerView;
import app.voice.model.VoiceRecord;

import com.sydalix.record.service.ApiService;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

/**
 * Plays a recording for the transcript screens. The view hears: showPlayProgress(duration in ms)
 * once it is ready, showPlayTime(percent, position ms, duration ms) twice a second while it
 * plays, and showVolume 1 playing, 2 paused, 3 finished.
 */
public class AnalysePresenter extends BasePresenter<PlayerView> {
    public static final String TAG = "AnalysePresenter";

    public enum PlayState {
        notPlay, playing, paused
    }

    public MediaPlayer player;
    /**
     * Only start sets playing and only pause sets paused; completion and release both return it to
     * notPlay.
     */
    public PlayState state = PlayState.notPlay;
    public boolean prepared;
    /**
     * start sets it while there is no player or it is not yet prepared, and pause clears it; the
     * prepared listener starts playback when it is set.
     */
    public boolean playWhenReady;
    /**
     * Bound to the main looper, so the ticker runs on the UI thread and can call the view.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && state == PlayState.playing) {
                // Clamped to at least 1 so the percentage never divides by zero when getDuration
                // is unknown (-1) or 0; for example, position 30000 of 120000 ms gives 25.
                int duration = Math.max(1, player.getDuration());
                int position = player.getCurrentPosition();
                if (isViewAttached()) {
                    getView().showPlayTime(position * 100 / duration, position, duration);
                }
                // Reschedules itself every 500 ms only while the state is playing, so a pause or
                // completion ends the loop on its next run.
                handler.postDelayed(this, 500);
            }
        }
    };

    /** The file's own URL, else the original upload's. */
    public void load(String url, String originalUrl) {
        // A null or empty url falls back to originalUrl; if both are empty, nothing is loaded and
        // the current player is left as it is.
        String source = TextUtils.isEmpty(url) ? originalUrl : url;
        if (TextUtils.isEmpty(source)) {
            return;
        }
        // Resets prepared and state for the new source; playWhenReady is kept, so a pending start
        // carries over to it.
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (isViewAttached()) {
                    getView().showPlayProgress(mp.getDuration());
                }
                if (playWhenReady) {
                    start();
                }
            });
            player.setOnCompletionListener(mp -> {
                state = PlayState.notPlay;
                if (isViewAttached()) {
                    getView().showVolume(3);
                }
            });
            // Returns at once; the prepared listener above later sets prepared and may start
            // playback.
            player.prepareAsync();
        } catch (Exception e) {
            Logger2.logError(TAG, e);
            if (isViewAttached()) {
                getView().showPlayError(e.getMessage());
            }
        }
    }

    public void loadAudio(String url, String originalUrl) {
        load(url, originalUrl);
    }

    /** Asks the server for the recording first, then plays its file (showTrack). */
    public void loadAudioById(String voiceId) {
        // Only the first record of a non-empty code-0 list is passed on; an empty list is reported
        // like a refusal.
        subscribe2(create(ApiService.class).getSoundInfo(voiceId), new BaseObserver<ApiResult<List<VoiceRecord>>>() {
            @Override
            public void onSuccess(ApiResult<List<VoiceRecord>> result) {
                if (!isViewAttached()) {
                    return;
                }
                if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    getView().showTrack(result.getData().get(0));
                } else {
                    getView().showPlayError(result.getMsg());
                }
            }
        });
    }

    /** Starts now if the file is ready, else as soon as it is. */
    public void start() {
        // Before preparation the request is remembered instead of being dropped.
        if (player == null || !prepared) {
            playWhenReady = true;
            return;
        }
        player.start();
        state = PlayState.playing;
        if (isViewAttached()) {
            getView().showVolume(1);
        }
        // Removing the ticker before posting keeps a single progress loop, even if start is called
        // while already playing.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void play() {
        start();
    }

    public void pause() {
        // Cleared even when nothing is playing, so a pause before preparation cancels a pending
        // start.
        playWhenReady = false;
        if (player != null && state == PlayState.playing) {
            player.pause();
            state = PlayState.paused;
            if (isViewAttached()) {
                getView().showVolume(2);
            }
        }
    }

    /** Play/pause button: pauses while playing, plays otherwise. */
    public void setState(PlayState requested) {
        // The requested value is ignored; only the current state decides, so both paused and
        // notPlay lead to start.
        if (state == PlayState.playing) {
            pause();
        } else {
            start();
        }
    }

    public void setPlayState(PlayState requested) {
        setState(requested);
    }

    /** To a percentage of the duration. */
    public void seekTo(int percent) {
        if (player != null && prepared) {
            // Percent maps linearly to milliseconds: 50 on a 120000 ms file seeks to 60000;
            // multiplying before dividing keeps the precision.
            player.seekTo(player.getDuration() * percent / 100);
        }
    }

    public void sendMessage(String message) {
        AppUtils2.showToast(message);
    }

    public void release() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            // Set to null so later calls see no player and start waits through playWhenReady.
            player = null;
        }
        prepared = false;
        state = PlayState.notPlay;
    }
}
