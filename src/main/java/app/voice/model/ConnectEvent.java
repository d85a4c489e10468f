package app.voice.model;

import app.mvp.BaseBean2;

/**
 * One case pushed to the user for study: studyStatus 0 not yet studied, 1 studied; xfPush is the
 * shared recording.
 */
public class ConnectEvent extends BaseBean2 {
    public String id;
    public int studyStatus;
    public VoiceShare xfPush;

    public String getId() {
        return id;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public VoiceShare getXfPush() {
        return xfPush;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public void setXfPush(VoiceShare xfPush) {
        this.xfPush = xfPush;
    }
}
