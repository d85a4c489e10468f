package app.record.main.presenter;

import app.home.page.RecordAllFragment;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.mvp.base.BaseView;
import app.voice.model.VoiceRecord;

import java.util.List;

/**
 * A recording's details tab: its stored fields (getSoundInfo), its score and the customer data the
 * user edits.
 */
public class RecordDetailPresenter extends BasePresenter<RecordAllFragment> {

    /** Reply to getSoundInfo: the first record is the one shown. */
    public static class SoundInfoCallback extends BaseObserver<ApiResult<List<VoiceRecord>>> {
        public final RecordDetailPresenter presenter;

        public SoundInfoCallback(RecordDetailPresenter presenter, BaseView view) {
            super(view);
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(ApiResult<List<VoiceRecord>> result) {
            if (!presenter.isViewAttached()) {
                return;
            }
            if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                presenter.getView().showRecord(result.getData().get(0));
            } else {
                presenter.getView().showMessage(result.getMsg());
            }
        }
    }
}
