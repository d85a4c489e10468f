/*
 * Passes the addComplaint reply to QualityResultPresenter's view. Code 0 hides the notice, and any
 * other code shows the server message through showNoticeError. A reply after the view detaches
 * changes nothing.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to addComplaint (an appeal against a rule hit).
 */
public class QualityResultObserver extends BaseObserver<ApiResult> {
    public final QualityResultPresenter presenter;

    public QualityResultObserver(QualityResultPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0) {
            presenter.getView().hideNotice();
        } else {
            presenter.getView().showNoticeError(result.getMsg());
        }
    }
}
