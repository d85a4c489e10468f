/*
 * Holds one appeal entry: the appellant, the reason and comments, the rule it concerns (ruleId,
 * ruleName), a voiceId and a soundCode, a status code, an isDelete flag and create and update
 * audit fields. It is a flat bean over BaseBean2. Each setter only assigns and each getter only
 * returns, so nothing is validated or normalised, and AppealPage.records delivers instances as
 * filled in.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class AppealRecord extends BaseBean2 {
    public String appealReason;

    public String appellant;

    public String comments;

    public String createBy;

    /**
     * Times are kept as Strings here, as is updateTime, so ordering or arithmetic on them needs
     * parsing first.
     */
    public String createTime;

    /**
     * Primitive long, so a record with no id reads as 0 rather than null; code testing for an
     * unset record must treat 0 as unset.
     */
    public long id;

    /**
     * Kept as a String rather than a boolean, so callers compare its text; this class does not fix
     * the accepted values.
     */
    public String isDelete;

    /**
     * An int here, whereas RuleHitResult carries ruleId as a String, so matching the two needs a
     * conversion.
     */
    public int ruleId;

    public String ruleName;

    public String soundCode;

    /**
     * A plain int code; no constants for its values are defined in this class.
     */
    public int status;

    public String updateBy;

    public String updateTime;

    public String voiceId;

    public String getAppealReason() {
        return this.appealReason;
    }

    public String getAppellant() {
        return this.appellant;
    }

    public String getComments() {
        return this.comments;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getId() {
        return this.id;
    }

    public String getIsDelete() {
        return this.isDelete;
    }

    public int getRuleId() {
        return this.ruleId;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public String getSoundCode() {
        return this.soundCode;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getVoiceId() {
        return this.voiceId;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppellant(String appellant) {
        this.appellant = appellant;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setSoundCode(String soundCode) {
        this.soundCode = soundCode;
    }

    public void setStatus(int status) {
        this.status = status;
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
