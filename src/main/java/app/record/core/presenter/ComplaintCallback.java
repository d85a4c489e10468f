/*
 * Handles the complaintAll reply for ComplaintPresenter. A page of appeals with code 0 is shown,
 * and any other reply shows the server's message as an error.
 */
package app.record.core.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.AppealPage;

/**
 * Reply to complaintAll: one page of the user's appeals.
 */
public class ComplaintCallback extends BaseObserver<ApiResult<AppealPage>> {
    public final ComplaintPresenter presenter;

    public ComplaintCallback(ComplaintPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<AppealPage> result) {
        // Drops the reply once the screen has detached, so no view is touched after it is gone.
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0 && result.getData() != null) {
            presenter.getView().showDeviceInfo(result.getData());
        } else {
            presenter.getView().showDeviceError(result.getMsg());
        }
    }
}
