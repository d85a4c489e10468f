package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to lastRecordTime for the connected pen: the time goes to the view with the type it was
 * asked for (showSyncProgress; type 2 syncs the pen's files newer than what the server has).
 */
public class FileListObserver extends BaseObserver<ApiResult<String>> {
    public final B1RecordPresenter presenter;
    public final int type;

    public FileListObserver(B1RecordPresenter presenter, BaseView view, int type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(ApiResult<String> result) {
        if (result.getCode() == 0 && presenter.isViewAttached()) {
            presenter.getView().showSyncProgress(result.getData(), type);
        }
    }
}
