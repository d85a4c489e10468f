/*
 * Handles getStudyList's reply for LearnPresenter. A page with code 0 goes to showSyncEvent, and
 * any other reply's message goes to showSelectError.
 */
package app.record.core.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.RecordPage;

/**
 * Reply to getStudyList: one page of pushed cases.
 */
public class StudyListCallback extends BaseObserver<ApiResult<RecordPage>> {
    public final LearnPresenter presenter;

    public StudyListCallback(LearnPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<RecordPage> result) {
        // A reply arriving after the screen detached is ignored.
        if (!presenter.isViewAttached()) {
            return;
        }
        // Code 0 with null data also counts as an error and shows the server's msg.
        if (result.getCode() == 0 && result.getData() != null) {
            presenter.getView().showSyncEvent(result.getData());
        } else {
            presenter.getView().showSelectError(result.getMsg());
        }
    }
}
