package app.record.main.presenter;

import app.record.core.util.log.ConsoleLog;
import app.record.main.util.Logger;

import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.entity.ResponseBean;

/**
 * The pen's answer to "stop recording" (command 2). The file itself is announced by the pen's
 * record state notification (status 2, event 10), so the answer is only logged, like the other
 * record commands'.
 */
public class StopRecordCallback implements IResponseResultCallback {
    public static final String TAG = "StopRecordCallback";
    public final B1RecordPresenter presenter;

    public StopRecordCallback(B1RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseBean bean) {
        Logger.log(TAG, "B1结束录音" + bean.toString());
        ConsoleLog.info("B1结束录音: " + bean.toString());
    }

    @Override
    public void onError(int errCode) {
        Logger.log(TAG, "B1结束录音失败" + errCode);
        ConsoleLog.error("B1结束录音失败 error code: " + errCode);
    }
}
