package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.view.SettingView;

/**
 * Changing the password (the screen sends the request through subscribe).
 */
public class ModifyPwdPresenter extends BasePresenter<SettingView> {
}
