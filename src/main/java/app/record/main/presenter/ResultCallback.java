/*
 * Passes the queryRuleScore reply to ResultPresenter's view. Code 0 with data goes to showResult.
 * A missing body or any other code shows the server message as a toast. Replies after the view
 * detaches are dropped.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.RuleScore;

/**
 * Reply to queryRuleScore: the rules the recording hit, or the server's message.
 */
public class ResultCallback extends BaseObserver<ApiResult<RuleScore>> {
    public final ResultPresenter presenter;

    public ResultCallback(ResultPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<RuleScore> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0 && result.getData() != null) {
            presenter.getView().showResult(result.getData());
        } else {
            presenter.getView().showToast(result.getMsg());
        }
    }
}
