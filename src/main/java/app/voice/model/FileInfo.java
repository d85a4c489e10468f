/*
 * Describes one file together with an error code and operation fields: its name, a long size and a
 * time value. Callers fill in the time through setTime; nothing in this class derives it. All
 * accessors are plain reads and writes.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class FileInfo extends BaseBean2 {
    public int errCode;

    public String fileName;

    /**
     * Declared long here, whereas DeviceStatus and OperationResult declare opt as an int, so
     * values copied between them need a narrowing cast.
     */
    public long opt;

    public int optNum;

    public long size;
    /** The recording time read from the file name (yyyy_MM_dd_HH_mm_ss), in ms. */
    public long time;

    public int getErrCode() {
        return this.errCode;
    }

    public String getFileName() {
        return this.fileName;
    }

    public long getOpt() {
        return this.opt;
    }

    public int getOptNum() {
        return this.optNum;
    }

    public long getSize() {
        return this.size;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOpt(long opt) {
        this.opt = opt;
    }

    public void setOptNum(int optNum) {
        this.optNum = optNum;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
