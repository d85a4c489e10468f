/*
 * Immutable, serializable record of one recording: five path strings fixed in the constructor and
 * read back through plain getters, with nothing checked or derived.
 */
package com.lorrirex.camera.state;

import java.io.Serializable;

/** What CameraRecordActivity returns: the video file and the four frames grabbed while recording. */
public class CameraResult implements Serializable {
    private final String mFrameUri;
    private final String mFirstFrameUri;
    private final String mSecondFrameUri;
    private final String mThirdFrameUri;
    /**
     * Path of the recorded video; the other four fields hold frame paths.
     */
    private final String mVedioUri;

    /**
     * Each argument is stored as given with no null or format check, so any getter can return null
     * if the caller passed it.
     */
    public CameraResult(String frameUri, String firstFrameUri, String secondFrameUri, String thirdFrameUri, String vedioUri) {
        mFrameUri = frameUri;
        mFirstFrameUri = firstFrameUri;
        mSecondFrameUri = secondFrameUri;
        mThirdFrameUri = thirdFrameUri;
        mVedioUri = vedioUri;
    }

    /** The frame grabbed when recording started. */
    public String getFrameUri() {
        return mFrameUri;
    }

    public String getFirstFrameUri() {
        return mFirstFrameUri;
    }

    public String getSecondFrameUri() {
        return mSecondFrameUri;
    }

    public String getThirdFrameUri() {
        return mThirdFrameUri;
    }

    public String getVedioUri() {
        return mVedioUri;
    }
}
