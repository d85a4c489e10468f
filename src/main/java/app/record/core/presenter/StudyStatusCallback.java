/*
 * Handles updateStydyStatus's reply for LearnPresenter. The stored case goes to showConnectEvent,
 * and a failure's message goes to showSelectError, the same error path the study list uses.
 */
package app.record.core.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.ConnectEvent;

/**
 * Reply to updateStydyStatus: the case as now stored (status 1 = studied).
 */
public class StudyStatusCallback extends BaseObserver<ApiResult<ConnectEvent>> {
    public final LearnPresenter presenter;

    public StudyStatusCallback(LearnPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<ConnectEvent> result) {
        // A reply arriving after the view detaches is dropped rather than shown.
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0 && result.getData() != null) {
            presenter.getView().showConnectEvent(result.getData());
        } else {
            presenter.getView().showSelectError(result.getMsg());
        }
    }
}
