/*
 * Carries eleven public String fields on top of BaseBean2, each with a plain getter and setter
 * that store or return the value unchanged. Nothing is checked, parsed or defaulted, so every
 * field reads null until it is set. Because the fields are public, code can read or write them
 * directly without going through the accessors.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class CustomerInfo extends BaseBean2 {

    public String area;
    /**
     * Age is kept as text, not a number, and nothing here checks that it holds digits.
     */
    public String customerAge;
    public String customerName;
    public String customerSex;
    public String customerTel;
    public String deviceId;
    /**
     * Start and end times are plain strings with no enforced format, and nothing checks that the
     * end comes after the start.
     */
    public String endTime;
    public String receptionScene;
    public String salesConsultantid;
    public String soundCode;
    public String startTime;

    public String getArea() {
        return area;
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

    public void setArea(String area) {
        this.area = area;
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

    /**
     * Stores the value exactly as given, including null or an empty string, without comparing it
     * to startTime.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
}
