/*
 * Passes the updateUserPwd reply to ModifyPwdPresenter's view. Code 0 calls showSettingsSaved, and
 * any other code shows the server message through showSettingError. The PasswordResult data is
 * never read, and nothing happens once the view has detached.
 */
package app.record.main.presenter;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BaseView;
import app.voice.model.PasswordResult;

/**
 * Reply to updateUserPwd.
 */
public class ModifyPwdObserver extends BaseObserver<ApiResult<PasswordResult>> {
    public final ModifyPwdPresenter presenter;

    public ModifyPwdObserver(ModifyPwdPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResult<PasswordResult> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result.getCode() == 0) {
            presenter.getView().showSettingsSaved();
        } else {
            presenter.getView().showSettingError(result.getMsg());
        }
    }
}
