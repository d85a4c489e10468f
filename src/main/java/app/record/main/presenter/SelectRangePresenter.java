package app.record.main.presenter;

import app.mvp.base.BasePresenter;
import app.view.RecordListView;

/**
 * Choosing the users a case is pushed to.
 */
public class SelectRangePresenter extends BasePresenter<RecordListView> {
}
