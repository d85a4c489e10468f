/*
 * Holds one shared item as sixteen public fields on top of BaseBean2: fifteen Strings, including
 * id and score, and one boolean. Each field has a plain getter and setter that store or return it
 * unchanged, with no validation. The boolean breaks the naming pattern: the field is isOpen, but
 * its accessors are isOpen() and setOpen(), so JavaBeans-style tools see a property named open
 * rather than isOpen.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class VoiceShare extends BaseBean2 {

    public String createBy;
    public String createTime;
    public String fileOriginalUrl;
    public String fileUrl;
    /**
     * Unlike a numeric id, this id is a String, so it holds any text and is never parsed.
     */
    public String id;
    public String instruction;
    public String pushRange;
    /**
     * A single String rather than a list, and this class never splits it into separate users.
     */
    public String pushedUsers;
    public String pusher;
    /**
     * The score is text, and nothing here parses it or checks its range.
     */
    public String score;
    public String shareTime;
    public String updateBy;
    public String updateTime;
    public String voiceId;
    public String voiceSource;
    /**
     * Starts false until setOpen is called.
     */
    public boolean isOpen;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileOriginalUrl() {
        return fileOriginalUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getPushRange() {
        return pushRange;
    }

    public String getPushedUsers() {
        return pushedUsers;
    }

    public String getPusher() {
        return pusher;
    }

    public String getScore() {
        return score;
    }

    public String getShareTime() {
        return shareTime;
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

    public String getVoiceSource() {
        return voiceSource;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileOriginalUrl(String fileOriginalUrl) {
        this.fileOriginalUrl = fileOriginalUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * The parameter name open differs from the field name isOpen, so the assignment needs no this.
     * prefix to reach the field.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPushRange(String pushRange) {
        this.pushRange = pushRange;
    }

    public void setPushedUsers(String pushedUsers) {
        this.pushedUsers = pushedUsers;
    }

    public void setPusher(String pusher) {
        this.pusher = pusher;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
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

    public void setVoiceSource(String voiceSource) {
        this.voiceSource = voiceSource;
    }
}
