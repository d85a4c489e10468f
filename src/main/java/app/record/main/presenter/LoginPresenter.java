/*
 * Sends loginNew with the entered name and password and handles the reply on the attached view.
 * Success needs code 0, a session and its user info. The password is then written into the user
 * info before the session's string form is stored, and setSwitchState receives whether the user is
 * a manager. Refusals and transport errors both end in showSwitchError.
 */
package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.ble.control.Logger2;
import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.session.model.SessionInfo;
import app.view.SwitchView;

import com.sydalix.record.service.ApiService;
import com.tencent.mmkv.MMKV;

/**
 * Password login: a good reply is kept in MMKV "xfuser" (with the password sent, for the next automatic login) and the view opens the manager's or the sales home.
 */
public class LoginPresenter extends BasePresenter<SwitchView> {
    public static final String TAG = "LoginPresenter";

    public void login(String loginName, String password) {
        subscribe(create(ApiService.class).loginNew(loginName, password), new BaseObserver<ApiResult<SessionInfo>>(getView()) {
            @Override
            public void onSuccess(ApiResult<SessionInfo> result) {
                if (!isViewAttached()) {
                    return;
                }
                SessionInfo session = result.getData();
                // A code-0 reply with no session or no user info is treated as a refusal and
                // logged with the server message.
                if (result.getCode() == 0 && session != null && session.getUserInfo() != null) {
                    session.getUserInfo().setPassowrd(password);
                    MMKV.defaultMMKV().encode("xfuser", session.toString());
                    getView().setSwitchState(session.isManager());
                } else {
                    Logger2.log(TAG, "login refused: " + result.getMsg());
                    getView().showSwitchError(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first; then the view gets the exception
                // message.
                super.onError(e);
                if (isViewAttached()) {
                    getView().showSwitchError(e.getMessage());
                }
            }
        });
    }
}
