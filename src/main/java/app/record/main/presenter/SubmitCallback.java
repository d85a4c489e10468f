/*
 * Passes the addPush reply to CaseRecomdPresenter's view. Code 0 calls showEmpty, and any other
 * code passes the server message to showMessage. A reply after the view detaches is ignored.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to addPush (recommending a case): showEmpty closes the screen on success.
 */
public class SubmitCallback extends BaseObserver<ApiResult> {
    public final CaseRecomdPresenter presenter;

    public SubmitCallback(CaseRecomdPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0) {
            presenter.getView().showEmpty();
        } else {
            presenter.getView().showMessage(result.getMsg());
        }
    }
}
