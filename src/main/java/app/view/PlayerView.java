/*
 * View for playback that receives the current track, its VoiceDetail state, the volume, total time
 * with current and total progress, a progress value, and error or general text messages.
 */
package app.view;

import app.mvp.base.BaseView;
import app.voice.model.VoiceDetail;
import app.voice.model.VoiceRecord;

public interface PlayerView extends BaseView {
    void showPlayError(String error);

    void showVolume(int volume);

    void showTrack(VoiceRecord track);

    void showPlayTime(int totalTime, long currentProgress, long totalProgress);

    void showPlayProgress(int i);

    void showPlayerMessage(String message);

    void showPlayerState(VoiceDetail state);
}
