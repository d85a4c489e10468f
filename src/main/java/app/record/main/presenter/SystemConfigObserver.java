package app.record.main.presenter;

import app.mvp.base.BasePresenter;

/**
 * The sales home's name for SystemConfigCallback.
 */
public class SystemConfigObserver extends SystemConfigCallback {
    public SystemConfigObserver(BasePresenter presenter) {
        super(presenter);
    }
}
