/*
 * Keeps one detector engine and one detection config in static fields, shared process-wide.
 * initConfig must run before setDetectMode or setFrameSize, because both write into the config it
 * creates. It opens five raw model resources as streams, names the config, and sets the action
 * timeout, a single overall time limit and the action list. fillActionIds appends a fixed set of
 * four action ids to a caller's list.
 */
package com.quatato.amlivenessmachine.support;

import android.content.Context;

import com.quatato.amlivenessmachine.R;
import com.quatato.amlivenessmachine.detect.DetectionConfig;
import com.quatato.amlivenessmachine.detect.DetectorEngine;
import com.quatato.amlivenessmachine.detect.DetectorFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LivenessConfig {
    public static DetectorEngine engine;
    public static DetectionConfig config;

    public static DetectorEngine initEngine() {
        engine = DetectorFactory.createEngine(1);
        return engine;
    }

    public static void setDetectMode(int type) {
        config.setDetectMode(type);
    }

    /**
     * actionNum becomes the only entry of actionIds, so the action list set at the end holds just
     * that one id.
     */
    public static void initConfig(Context context, int actionNum, int actionTimeout, int liveDetTimeout) {
        List<Integer> actionIds = new ArrayList<>();
        actionIds.add(actionNum);
        config = new DetectionConfig();
        config.setName("authen");
        config.setActionTimeout(actionTimeout);
        config.setTimeLimits(new int[]{liveDetTimeout});
        // The streams are opened here and handed to the config; this class never closes them.
        InputStream[] inputStreams = new InputStream[]{
                context.getResources().openRawResource(R.raw.authen_detect100),
                context.getResources().openRawResource(R.raw.lm),
                context.getResources().openRawResource(R.raw.authen_blink100),
                context.getResources().openRawResource(R.raw.authen_mouth101),
                context.getResources().openRawResource(R.raw.authen_nose100)
        };
        config.setStreams(inputStreams);
        List<Integer> actionList = new ArrayList<>();
        if (actionIds.size() > 0) {
            actionList = actionIds;
        }
        config.setActionList(actionList);
    }

    public static void setFrameSize(Integer w, Integer h) {
        config.setHeight(h);
        config.setWidth(w);
        float left = 0;
        float top = 0;
        float right = w;
        float buttom = h;
        // The face rect spans the whole frame in left, top, right, bottom order: a 640x480 frame
        // gives {0, 0, 640, 480}.
        config.setFaceRect(new float[]{left, top, right, buttom});
    }

    public static void fillActionIds(List<Integer> actionIds) {
        actionIds.add(118);
        actionIds.add(112);
        actionIds.add(115);
        actionIds.add(116);
    }
}
