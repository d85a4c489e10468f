package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.view.TitleView;

/**
 * Approving or rejecting an appeal.
 */
public class ComplaintAppealPresenter extends BasePresenter<TitleView> {
}
