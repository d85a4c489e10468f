/*
 * Holds one complaint entry as plain public fields with matching getters and setters, on top of
 * BaseBean2. Besides the data fields it carries an open flag, which ComplaintAdapter reads and
 * writes to remember whether the appeal reason is shown in full. Nothing here checks or converts
 * values; each setter stores its argument as given, and each getter returns the field unchanged.
 */
package app.complaint.model;

import app.mvp.BaseBean2;

public class ComplaintRecord extends BaseBean2 {
    public String appealReason;
    public String appellant;
    public String appellantName;
    public String comments;
    public String createBy;
    public String createTime;
    /**
     * Primitive fields such as id, ruleId and status default to 0 on a record built with the
     * no-argument constructor, while the String fields stay null until set.
     */
    public long id;
    public String isDelete;
    /**
     * This is display state, not complaint data: ComplaintAdapter expands the reason to 200 lines
     * when it is true and cuts it to two lines when it is false. It starts false, so rows begin
     * collapsed.
     */
    public boolean isOpen;
    public long ruleId;
    public String ruleName;
    public String ruleScore;
    public String soundCode;
    public int status;
    public String taskId;
    public String updateBy;
    public String updateTime;
    public String voiceId;

    public ComplaintRecord() {
    }

    public String getAppealReason() {
        return appealReason;
    }

    public String getAppellant() {
        return appellant;
    }

    public String getAppellantName() {
        return appellantName;
    }

    public String getComments() {
        return comments;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public long getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleScore() {
        return ruleScore;
    }

    public String getSoundCode() {
        return soundCode;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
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

    public boolean isOpen() {
        return isOpen;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppellant(String appellant) {
        this.appellant = appellant;
    }

    public void setAppellantName(String appellantName) {
        this.appellantName = appellantName;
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

    /**
     * Named setOpen rather than setIsOpen; it writes the same isOpen field that isOpen() returns
     * and that ComplaintAdapter toggles on each icon tap.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleScore(String ruleScore) {
        this.ruleScore = ruleScore;
    }

    public void setSoundCode(String soundCode) {
        this.soundCode = soundCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    /**
     * This overload takes an int, which widens to long and lands in the same field as
     * setRuleId(long). A value such as 7 ends up stored as 7L either way.
     */
    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
