/*
 * Collects one status report from a device: battery level, charging state, the bleName and
 * blueAddr strings, disk totals, version strings, several state codes, a power-off time, the
 * current recording file name and an sn string. Like the other beans here, it extends BaseBean2
 * with public fields and pass-through getters and setters, so no value is range-checked or
 * converted. The int state fields are raw codes whose meanings this class does not define.
 * Primitive fields read as 0 when a report leaves them out.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class DeviceStatus extends BaseBean2 {
    /**
     * No range is enforced, so any int, negatives included, is stored as given.
     */
    public int batLevel;

    public String bleName;

    public String blueAddr;

    public int chargingSta;

    /**
     * Long rather than int, like diskTotal, so counts above Integer.MAX_VALUE (2147483647) fit
     * without overflow; diskRecTime stays an int.
     */
    public long diskFree;

    public int diskRecTime;

    public int diskSta;

    public long diskTotal;

    /**
     * The errCode, opt and optNum names recur in FileInfo and OperationResult; here opt is an int,
     * while FileInfo declares it long.
     */
    public int errCode;

    public String fwVersion;

    public int opt;

    public int optNum;

    public String otaVersion;

    public int powerOffTime;

    public String recFileName;

    public int recSta;

    public int rttSta;

    public String sn;

    public int getBatLevel() {
        return this.batLevel;
    }

    public String getBleName() {
        return this.bleName;
    }

    public String getBlueAddr() {
        return this.blueAddr;
    }

    public int getChargingSta() {
        return this.chargingSta;
    }

    public long getDiskFree() {
        return this.diskFree;
    }

    public int getDiskRecTime() {
        return this.diskRecTime;
    }

    public int getDiskSta() {
        return this.diskSta;
    }

    public long getDiskTotal() {
        return this.diskTotal;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    public int getOpt() {
        return this.opt;
    }

    public int getOptNum() {
        return this.optNum;
    }

    public String getOtaVersion() {
        return this.otaVersion;
    }

    public int getPowerOffTime() {
        return this.powerOffTime;
    }

    public String getRecFileName() {
        return this.recFileName;
    }

    public int getRecSta() {
        return this.recSta;
    }

    public int getRttSta() {
        return this.rttSta;
    }

    public String getSn() {
        return this.sn;
    }

    public void setBatLevel(int batLevel) {
        this.batLevel = batLevel;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setBlueAddr(String blueAddr) {
        this.blueAddr = blueAddr;
    }

    public void setChargingSta(int chargingSta) {
        this.chargingSta = chargingSta;
    }

    public void setDiskFree(long diskFree) {
        this.diskFree = diskFree;
    }

    public void setDiskRecTime(int diskRecTime) {
        this.diskRecTime = diskRecTime;
    }

    public void setDiskSta(int diskSta) {
        this.diskSta = diskSta;
    }

    public void setDiskTotal(long diskTotal) {
        this.diskTotal = diskTotal;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public void setOptNum(int optNum) {
        this.optNum = optNum;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    public void setPowerOffTime(int powerOffTime) {
        this.powerOffTime = powerOffTime;
    }

    public void setRecFileName(String recFileName) {
        this.recFileName = recFileName;
    }

    public void setRecSta(int recSta) {
        this.recSta = recSta;
    }

    public void setRttSta(int rttSta) {
        this.rttSta = rttSta;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
