/*
 * View that shows an approval list result in detail, reports errors, or hides it.
 */
package app.view;

import app.complaint.model.ApproveListResult;
import app.mvp.base.BaseView;

public interface RecordDetailView extends BaseView {
    void showRecordDetail(ApproveListResult data);

    void showDetailError(String message);

    void hideDetail();
}
