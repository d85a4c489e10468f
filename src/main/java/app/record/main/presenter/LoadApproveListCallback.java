/*
 * Passes the queryApproveList reply to ComplaintDealPresenter's view. A code-0 reply with data
 * hands the whole result to showRecordDetail. Any other reply hands the server message to
 * showDetailError. Nothing happens after the view detaches.
 */
package app.record.main.presenter;

import app.complaint.model.ApproveListResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to queryApproveList: the appeals waiting for this manager.
 */
public class LoadApproveListCallback extends BaseObserver<ApproveListResult> {
    public final ComplaintDealPresenter presenter;

    public LoadApproveListCallback(ComplaintDealPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApproveListResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0 && result.getData() != null) {
            presenter.getView().showRecordDetail(result);
        } else {
            presenter.getView().showDetailError(result.getMsg());
        }
    }
}
