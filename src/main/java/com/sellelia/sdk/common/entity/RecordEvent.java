/*
 * Event carrying a recording status and an optional file name. The class defines three status
 * values: stop 0, recording 1 and pause 2. The status has no setter, so it is fixed at
 * construction, while the file name can be changed later. The status-only constructor leaves
 * fileName null.
 */
package com.sellelia.sdk.common.entity;

public class RecordEvent {

    public static final int STATUS_STOP = 0x00;
    public static final int STATUS_RECORDING = 0x01;
    public static final int STATUS_PAUSE = 0x02;
    private String fileName;

    public RecordEvent(String fileName, int recordStatus) {
        this.fileName = fileName;
        this.recordStatus = recordStatus;
    }

    private int recordStatus;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public RecordEvent(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    @Override
    public String toString() {
        return "RecordEvent{" +
                "fileName='" + fileName + '\'' +
                ", recordStatus=" + recordStatus +
                '}';
    }
}
