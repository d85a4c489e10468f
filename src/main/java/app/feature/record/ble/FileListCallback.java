/*
 * Gathers a device file listing that arrives as several BLE response chunks. Each successful chunk
 * is parsed and its files merged into a map keyed by file name. Once the final chunk arrives, the
 * whole collection goes to onFilesReceived, and failures go to handleError; both hooks are empty
 * here so subclasses can override them.
 */
package app.feature.record.ble;

import app.feature.record.bean.FileListResponse;
import app.ble.control.Logger2;
import app.voice.model.FileInfo;

import com.alibaba.fastjson.JSONObject;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.entity.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileListCallback implements IResponseResultCallback {
    public static final String TAG = "a";
    /**
     * A name repeated across chunks keeps the last FileInfo, and the map is never cleared, so a
     * reused callback carries earlier files into later listings.
     */
    public Map<String, FileInfo> fileMap = new HashMap();

    public void handleError(String code, String message) {
    }

    public void onFilesReceived(List<FileInfo> list) {
    }

    public final void addToResult(FileListResponse fileListResponse) {
        for (FileInfo file : fileListResponse.getList()) {
            this.fileMap.put(file.getFileName(), file);
        }
    }

    @Override // com.sellelia.sdk.ble.api.IResponseResultCallback
    public void onResult(ResponseBean responseBean) {
        if (responseBean.isSucc()) {
            FileListResponse fileListResponse = JSONObject.parseObject(responseBean.getData(), FileListResponse.class);
            // A chunk is final only when isLast is 1 and totalNum is positive; for example, isLast
            // 1 with totalNum 0 only merges and never reports.
            if (fileListResponse.getIsLast() != 1 || fileListResponse.getTotalNum() <= 0) {
                addToResult(fileListResponse);
                return;
            }
            // Last chunk received: hand over every collected file
            addToResult(fileListResponse);
            // Order follows HashMap iteration, not the order the device sent.
            ArrayList arrayList = new ArrayList();
            for (String key : this.fileMap.keySet()) {
                FileInfo file = this.fileMap.get(key);
                Logger2.log(TAG, "B1设备文件数据==" + file.toString());
                arrayList.add(file);
            }
            onFilesReceived(arrayList);
            return;
        }
        // Failed responses pass the device error code with an empty message.
        handleError(responseBean.getErrCode(), "");
    }

    @Override // com.sellelia.sdk.ble.api.IResponseResultCallback
    public void onError(int code) {
        // Transport errors pass their numeric code as text.
        handleError(String.valueOf(code), "");
    }
}
