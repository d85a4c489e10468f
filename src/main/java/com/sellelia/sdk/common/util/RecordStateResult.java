package com.sellelia.sdk.common.util;

import com.sellelia.sdk.common.entity.BaseBean;
/**
 * Notification 61001: the pen's recording state; status 1 started, 2 stopped with the file name.
 */
public class RecordStateResult extends BaseBean {
    private int status;
    private String fileName;

    public int getStatus() {
        return status;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public String toString() {
        return "RecordStateResult{status=" + status + ", fileName=" + fileName + '}';
    }
}
