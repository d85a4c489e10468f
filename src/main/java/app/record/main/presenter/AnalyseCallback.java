/*
 * Passes the queryFullAudioInfo reply to AnalysePresenter's view, using the presenter's attach
 * check and its view.
 */
package app.record.main.presenter;

import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.AudioInfoWrapper;
import app.voice.model.VoiceDetail;

/**
 * Reply to queryFullAudioInfo: the transcript of the recording, or the server's message.
 */
public class AnalyseCallback extends BaseObserver<AudioInfoWrapper<VoiceDetail>> {
    public final AnalysePresenter presenter;

    public AnalyseCallback(AnalysePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AudioInfoWrapper<VoiceDetail> result) {
        // A reply that arrives after the view has detached is dropped.
        if (!presenter.isViewAttached()) {
            return;
        }
        // Code 0 alone is not enough: a reply with null data goes to showPlayError, so
        // showPlayerState is never called with null.
        if (result.getCode() == 0 && result.getData() != null) {
            presenter.getView().showPlayerState(result.getData());
        } else {
            presenter.getView().showPlayError(result.getMsg());
        }
    }
}
