/*
 * Serializable holder for the settings of one detection run: a name, the action ids, the frame
 * width and height, an action timeout, a detect mode, a face rectangle, time limits and input
 * streams. It stores them through plain setters and getters, with no checks or defaults.
 */
package com.quatato.amlivenessmachine.detect;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

public class DetectionConfig implements Serializable {
    private String name;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getActionList.
     */
    private List<Integer> actionList;
    private Integer width;
    private Integer actionTimeout;
    /**
     * Boxed fields stay null until set, so unboxing a never-set value such as getDetectMode into
     * an int throws NullPointerException.
     */
    private Integer detectMode;
    private Integer height;
    private float[] faceRect;
    private int[] timeLimits;
    private InputStream[] streams;

    public List<Integer> getActionList() {
        return this.actionList;
    }

    public void setDetectMode(Integer detectMode) {
        this.detectMode = detectMode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActionList(List<Integer> actionList) {
        this.actionList = actionList;
    }

    public void setFaceRect(float[] faceRect) {
        this.faceRect = faceRect;
    }

    public void setTimeLimits(int[] timeLimits) {
        this.timeLimits = timeLimits;
    }

    public void setStreams(InputStream[] streams) {
        this.streams = streams;
    }

    public Integer getDetectMode() {
        return this.detectMode;
    }

    public void setActionTimeout(Integer actionTimeout) {
        this.actionTimeout = actionTimeout;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public float[] getFaceRect() {
        return this.faceRect;
    }

    public Integer getHeight() {
        return this.height;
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

    public int[] getTimeLimits() {
        return this.timeLimits;
    }

    public Integer getWidth() {
        return this.width;
    }
}
