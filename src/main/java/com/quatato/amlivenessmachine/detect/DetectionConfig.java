package com.quatato.amlivenessmachine.detect;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Settings passed to DetectorEngine.init. There is no validation. The boxed Integer fields stay
 * null until set, and unboxing an unset one throws NullPointerException.
 */
public class DetectionConfig implements Serializable {
    private String name;
    private List<Integer> actionList;
    private Integer width;
    private Integer height;
    private Integer sampleRate;
    private Integer timeout;
    private float[] scores;
    private int[] sizes;
    private InputStream[] streams;

    /**
     * Returns the stored list itself, so changes by the caller show up in the config.
     */
    public List<Integer> getActionList() {
        return this.actionList;
    }

    public void setSampleRate(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActionList(List<Integer> actionList) {
        this.actionList = actionList;
    }

    public void setScores(float[] scores) {
        this.scores = scores;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public void setStreams(InputStream[] streams) {
        this.streams = streams;
    }

    public Integer getSampleRate() {
        return this.sampleRate;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public float[] getScores() {
        return this.scores;
    }

    public Integer getTimeout() {
        return this.timeout;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getName() {
        return this.name;
    }

    public InputStream[] getStreams() {
        return this.streams;
    }

    public int[] getSizes() {
        return this.sizes;
    }

    public Integer getWidth() {
        return this.width;
    }
}
