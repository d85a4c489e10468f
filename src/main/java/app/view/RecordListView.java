/*
 * View that lists OrgUser records or shows an error text in their place.
 */
package app.view;

import app.complaint.model.OrgUser;
import app.mvp.base.BaseView;

import java.util.List;

public interface RecordListView extends BaseView {

    // 显示会话列表
    void showRecords(List<OrgUser> records);

    // 显示错误
    void showRecordError(String error);
}
