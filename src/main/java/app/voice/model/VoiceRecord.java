/*
 * Holds one record as twenty-five public fields on top of BaseBean2: nineteen Strings, a long id
 * and five int codes, each with a getter and setter. Numbers default to 0 and strings to null when
 * a field is never set. Nothing checks a value or keeps fields consistent with one another. Times
 * are stored as text and never parsed. Because every field is public, callers can set values
 * directly and skip the setters.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class VoiceRecord extends BaseBean2 {

    public String customerAge;
    public String createBy;
    public String createTime;
    public String customerSex;
    /**
     * The numeric id is separate from the String voiceId further down, and nothing here links or
     * compares the two. A record that never received an id reads 0.
     */
    public long id;
    /**
     * isDelete and isUpdate are ints rather than booleans, and this class accepts any int without
     * giving meaning to particular values.
     */
    public int isDelete;
    public int isUpdate;
    public String customerName;
    public String orgCode;
    public String customerTel;//手机号
    public String receptionScene;//场景
    public String updateBy;
    public String updateTime;
    public String voiceId;
    public String startTime;
    public String endTime;
    public String deviceId;
    public String soundCode;
    public String salesConsultantid;
    /**
     * An int status with no range check, so an unset status reads 0, exactly like an explicit 0.
     */
    public int fileUploadStatus;

    /**
     * Two URL strings kept side by side, and neither is validated or derived from the other.
     */
    public String fileOriginalUrl;
    public String fileUrl;

    /**
     * engineType and pageType are plain ints that default to 0, and any value a caller passes is
     * stored as is.
     */
    public int engineType;
    public String loginNo; //工号

    public int pageType;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEngineType() {
        return engineType;
    }

    public String getFileOriginalUrl() {
        return fileOriginalUrl;
    }

    public int getFileUploadStatus() {
        return fileUploadStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Returns a primitive long, so a missing id can't come back as null; it shows up as 0 instead.
     */
    public long getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public int getPageType() {
        return pageType;
    }

    public String getReceptionScene() {
        return receptionScene;
    }

    public String getSalesConsultantid() {
        return salesConsultantid;
    }

    public String getSoundCode() {
        return soundCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public void setFileOriginalUrl(String fileOriginalUrl) {
        this.fileOriginalUrl = fileOriginalUrl;
    }

    /**
     * Stores any int, including negative values, without checking it against a known set of
     * statuses.
     */
    public void setFileUploadStatus(int fileUploadStatus) {
        this.fileUploadStatus = fileUploadStatus;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Stores any int, with no range check.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setReceptionScene(String receptionScene) {
        this.receptionScene = receptionScene;
    }

    public void setSalesConsultantid(String salesConsultantid) {
        this.salesConsultantid = salesConsultantid;
    }

    public void setSoundCode(String soundCode) {
        this.soundCode = soundCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
