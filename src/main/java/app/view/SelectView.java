/*
 * View that receives RecordPage results as sync events, connection events and selection error
 * messages.
 */
package app.view;

import app.mvp.base.BaseView;
import app.voice.model.ConnectEvent;
import app.voice.model.RecordPage;

public interface SelectView extends BaseView {
    void showSyncEvent(RecordPage result);

    void showConnectEvent(ConnectEvent connectEvent);

    void showSelectError(String message);
}
