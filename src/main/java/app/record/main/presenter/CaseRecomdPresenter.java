package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.view.MessageView;

/**
 * Recommending a case to users.
 */
public class CaseRecomdPresenter extends BasePresenter<MessageView> {
}
