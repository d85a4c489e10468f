/*
 * Writes the getScore reply's string straight into RecordDetailPresenter's hitText field when the
 * code is 0 and the view is attached. Other replies are ignored and leave the field as it was.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;

/**
 * Reply to getScore: the recording's quality score, shown in the hit field.
 */
public class ScoreCallback extends BaseObserver<ApiResult<String>> {
    public final RecordDetailPresenter presenter;

    public ScoreCallback(RecordDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<String> result) {
        if (presenter.isViewAttached() && result.getCode() == 0) {
            presenter.getView().hitText.setText(result.getData());
        }
    }
}
