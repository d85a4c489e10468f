package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.view.NoticeView;

/**
 * Submitting an appeal against a rule hit.
 */
public class QualityResultPresenter extends BasePresenter<NoticeView> {
}
