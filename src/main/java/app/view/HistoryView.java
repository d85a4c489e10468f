/*
 * View that lists DictData history entries, reports errors by message and can clear the list.
 */
package app.view;

import app.mvp.base.BaseView;
import app.voice.model.DictData;

import java.util.List;

public interface HistoryView extends BaseView {
    void showHistory(List<DictData> dictDataList);

    void showHistoryError(String message);

    void clearHistory();
}
