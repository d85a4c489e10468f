/*
 * Passes the getOrgUser reply to SelectRangePresenter's view. On code 0 the user list goes to
 * showRecords as received, which may be null; otherwise showRecordError gets the server message.
 * Replies after the view detaches are dropped.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.complaint.model.OrgUser;

import java.util.List;

/**
 * Reply to getOrgUser: the users a case can be pushed to.
 */
public class OrgUserCallback extends BaseObserver<ApiResult<List<OrgUser>>> {
    public final SelectRangePresenter presenter;

    public OrgUserCallback(SelectRangePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<List<OrgUser>> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0) {
            presenter.getView().showRecords(result.getData());
        } else {
            presenter.getView().showRecordError(result.getMsg());
        }
    }
}
