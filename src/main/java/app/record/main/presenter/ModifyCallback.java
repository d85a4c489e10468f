package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to modifyRecord (the customer data saved): the server's message is shown.
 */
public class ModifyCallback extends BaseObserver<ApiResult> {
    public final RecordDetailPresenter presenter;

    public ModifyCallback(RecordDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMessage(result.getMsg());
        }
    }
}
