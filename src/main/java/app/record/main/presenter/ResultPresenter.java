package app.record.main.presenter;

import app.home.page.ResultFragment;
import app.mvp.base.BasePresenter;

/**
 * A recording's rule results tab.
 */
public class ResultPresenter extends BasePresenter<ResultFragment> {
}
