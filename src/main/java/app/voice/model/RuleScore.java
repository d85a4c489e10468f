package app.voice.model;

import app.mvp.BaseBean2;

import java.util.List;

/**
 * Rule hits of one recording; value is empty when no rule was hit.
 */
public class RuleScore extends BaseBean2 {
    public boolean success;
    public List<RuleHitResult> value;

    public boolean isSuccess() {
        return success;
    }

    public List<RuleHitResult> getValue() {
        return value;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setValue(List<RuleHitResult> value) {
        this.value = value;
    }
}
