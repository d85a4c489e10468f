/*
 * Receives a DictData update.
 */
package app.ui.dialog;

import app.voice.model.DictData;

public interface DataCallback {
    void onDataUpdate(DictData dictData);
}
