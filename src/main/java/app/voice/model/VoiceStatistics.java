/*
 * Extends ApiResult with three long counters, a long userId, four dialect label and value strings,
 * an int shortSoundTime and a boolean voiceprint. Each field has a plain getter and setter and no
 * other logic.
 */
package app.voice.model;

import app.mvp.base.ApiResult;

public class VoiceStatistics extends ApiResult {

    /**
     * The counters are longs that start at 0, and no setter stops a negative count from being
     * stored.
     */
    public long approveNum;
    public long appealNum;
    public long unlearnedNum;
    public long userId;

    /**
     * Two label and value pairs stored independently, with nothing keeping a label matched to its
     * value or rejecting null.
     */
    public String dialectLabel;
    public String dialectValue;
    public String dialectSecneLabel;
    public String dialectlScenValue;
    /**
     * The only field with a non-zero default: a new instance reads 60 until setShortSoundTime
     * replaces it, even with 0 or a negative number.
     */
    public int shortSoundTime = 60;
    /**
     * Starts false, and its getter uses the is prefix so it reads as a boolean property.
     */
    public boolean voiceprint;

    public long getAppealNum() {
        return appealNum;
    }

    public long getApproveNum() {
        return approveNum;
    }

    public String getDialectLabel() {
        return dialectLabel;
    }

    public String getDialectSecneLabel() {
        return dialectSecneLabel;
    }

    public String getDialectValue() {
        return dialectValue;
    }

    public String getDialectlScenValue() {
        return dialectlScenValue;
    }

    public int getShortSoundTime() {
        return shortSoundTime;
    }

    public long getUnlearnedNum() {
        return unlearnedNum;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isVoiceprint() {
        return voiceprint;
    }

    public void setAppealNum(long appealNum) {
        this.appealNum = appealNum;
    }

    public void setApproveNum(long approveNum) {
        this.approveNum = approveNum;
    }

    public void setDialectLabel(String dialectLabel) {
        this.dialectLabel = dialectLabel;
    }

    public void setDialectSecneLabel(String dialectSecneLabel) {
        this.dialectSecneLabel = dialectSecneLabel;
    }

    public void setDialectValue(String dialectValue) {
        this.dialectValue = dialectValue;
    }

    public void setDialectlScenValue(String dialectlScenValue) {
        this.dialectlScenValue = dialectlScenValue;
    }

    public void setShortSoundTime(int shortSoundTime) {
        this.shortSoundTime = shortSoundTime;
    }

    public void setUnlearnedNum(long unlearnedNum) {
        this.unlearnedNum = unlearnedNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVoiceprint(boolean voiceprint) {
        this.voiceprint = voiceprint;
    }
}
