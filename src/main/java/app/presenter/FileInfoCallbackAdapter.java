package app.presenter;

import app.ble.control.BleDeviceManager;
import app.mvp.base.BasePresenter;
import app.voice.model.VoiceRecord;

/**
 * A FileInfoCallback that remembers which list item (and position) asked for the pen file's
 * details, so a failure can be reported against that item.
 */
public abstract class FileInfoCallbackAdapter implements BleDeviceManager.FileInfoCallback {
    public final BasePresenter presenter;
    public final VoiceRecord audioItem;
    public final int position;

    public FileInfoCallbackAdapter(BasePresenter presenter, VoiceRecord audioItem, int position) {
        this.presenter = presenter;
        this.audioItem = audioItem;
        this.position = position;
    }
}
