/*
 * Holds one ranking row: employee name, score, sound code, voice id, and start, end and service
 * times, with public fields and plain accessors. RankAdapter shows the name, sound code and score,
 * and passes the voice id and sound code on when a row is tapped.
 */
package app.complaint.model;

import app.mvp.BaseBean2;

public class RankRecord extends BaseBean2 {
    public String empName;
    public String endTime;
    /**
     * The boxed id and score stay null until set, unlike primitive fields, which would default to
     * 0.
     */
    public Integer id;
    public Integer score;
    public String serviceTime;
    public String soundCode;
    public String startTime;
    public String voiceId;

    public RankRecord() {
    }

    public String getEmpName() {
        return empName;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getScore() {
        return score;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getSoundCode() {
        return soundCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSoundCode(String soundCode) {
        this.soundCode = soundCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
