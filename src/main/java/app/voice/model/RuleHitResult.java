/*
 * Carries one rule's result for a voice item: the rule's id, name and score, a hit flag, an isOpen
 * flag, a list of content strings, a task id and two voice ids, voiceId and voiceIdOri. Accessors
 * only read and write fields.
 */
package app.voice.model;

import java.util.List;

import app.mvp.BaseBean2;

public class RuleHitResult extends BaseBean2 {
    public List<String> content;

    public boolean hit;

    /**
     * With the accessors isOpen/setOpen, JavaBeans naming gives the property the name open while
     * the field is isOpen, so reflective mappers may disagree on its name.
     */
    public boolean isOpen;

    public String ruleId;

    public String ruleName;

    /**
     * Kept as a String, so it must be parsed before any numeric comparison.
     */
    public String ruleScore;

    public String taskId;

    public String voiceId;

    public String voiceIdOri;

    public List<String> getContent() {
        return this.content;
    }

    public String getRuleId() {
        return this.ruleId;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public String getRuleScore() {
        return this.ruleScore;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getVoiceId() {
        return this.voiceId;
    }

    public String getVoiceIdOri() {
        return this.voiceIdOri;
    }

    public boolean isHit() {
        return this.hit;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleScore(String ruleScore) {
        this.ruleScore = ruleScore;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public void setVoiceIdOri(String voiceIdOri) {
        this.voiceIdOri = voiceIdOri;
    }

}
