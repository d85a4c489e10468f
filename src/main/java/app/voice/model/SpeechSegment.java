/*
 * Holds one piece of content with a numeric averageSpeed and several String tags on top of
 * BaseBean2, with one getter and setter per field and no logic of its own.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class SpeechSegment extends BaseBean2 {

    /**
     * A double that reads 0.0 when never set, so an unset speed and a real zero look the same.
     */
    public double averageSpeed;
    public String label;
    public String emotion;
    public String time;
    public String channel;
    public String content;
    /**
     * Typed as Object, so it accepts any value and a caller must check and cast what
     * getChildVoiceId returns.
     */
    public Object childVoiceId;

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public String getChannel() {
        return channel;
    }

    public Object getChildVoiceId() {
        return childVoiceId;
    }

    public String getContent() {
        return content;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getLabel() {
        return label;
    }

    public String getTime() {
        return time;
    }

    public void setAverageSpeed(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChildVoiceId(Object childVoiceId) {
        this.childVoiceId = childVoiceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
