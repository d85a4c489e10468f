package app.record.core.presenter;

import app.mvp.base.BasePresenter;
import app.view.DeviceInfoView;

/**
 * The sales user's own appeals, paged (the screen sends complaintAll through addSubscribe).
 */
public class ComplaintPresenter extends BasePresenter<DeviceInfoView> {
}
