package app.record.core.presenter;

import app.mvp.base.BasePresenter;
import app.view.SelectView;

/**
 * The cases pushed to the user for study, and marking one studied.
 */
public class LearnPresenter extends BasePresenter<SelectView> {
}
