package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to approve: on success the view's showError posts event 24 and closes the screen; a refusal is shown as a toast.
 */
public class ApproveCallback extends BaseObserver<ApiResult> {
    public final ComplaintAppealPresenter presenter;

    public ApproveCallback(ComplaintAppealPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0) {
            presenter.getView().showError();
        } else {
            presenter.getView().showTitle(result.getMsg());
        }
    }
}
