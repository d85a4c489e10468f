package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.view.RetryView;

import com.tencent.mmkv.MMKV;

/**
 * The manager's home: logout forgets the stored session and sends the view back to the login.
 */
public class ManagePresenter extends BasePresenter<RetryView> {
    public void logout() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey("xfconfig");
        mmkv.removeValueForKey("xfuser");
        mmkv.removeValueForKey("xfuser_my");
        if (isViewAttached()) {
            getView().onRetry();
        }
    }
}
