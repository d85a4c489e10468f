package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.VoiceStatistics;

import com.tencent.mmkv.MMKV;

/**
 * Reply to getUserSituation: the user's counters (appeals, cases to learn, voiceprint) for the
 * drawer, kept in MMKV "xfuser_my" where the pen unbinding reads them.
 */
public class UserSituationObserver extends BaseObserver<ApiResult<VoiceStatistics>> {
    public final B1RecordPresenter presenter;

    public UserSituationObserver(B1RecordPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<VoiceStatistics> result) {
        if (result.getCode() != 0 || result.getData() == null) {
            return;
        }
        MMKV.defaultMMKV().encode("xfuser_my", result.getData().toString());
        if (presenter.isViewAttached()) {
            presenter.getView().showSyncFile(result.getData());
        }
    }
}
