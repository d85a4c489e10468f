package com.authenliveness.baihe;

/**
 * Stand-in for the vendor landmark engine of com.authenliveness.baihe (not served by any registry).
 * It reads no model; from each frame (see FrameScan) it finds the face box, the eyes in the upper
 * part of the face and the mouth in the lower part, and derives the head angles from where they
 * sit: pitch from the eyes' height in the box (positive: head up), yaw from their sideways offset
 * (positive: towards the picture's left), roll from the eye line. The score is the share (percent)
 * of dark pixels inside the face box.
 */
public class LivenessEngine {
    private LivenessEngine() {
    }

    public static LivenessEngine getInstance(String name, String detectModel, String landmarkModel, String blinkModel,
            String mouthModel, String noseModel, Integer width, Integer height) {
        return new LivenessEngine();
    }

    public class LandMarkResult {
        public float score;
        public float pitch;
        public float yaw;
        public float roll;
        public float left;
        public float top;
        public float right;
        public float bottom;
        /** x, y pairs: 14-21 four points of the left eye, 22-29 of the right eye, 60-63 top and bottom of the mouth. */
        public float[] landmarks = new float[64];
    }

    /** Returns the number of faces (0 or 1) and fills the result for the one found. */
    public int getLandMarks(byte[] frame, int width, int height, LandMarkResult r, int mode) {
        FrameScan scan = new FrameScan(frame, width, height);
        if (scan.faces == 0) {
            return 0;
        }
        float w = scan.right - scan.left, h = scan.bottom - scan.top;
        float midX = (scan.left + scan.right) / 2;
        float eyeBottom = scan.top + h * 0.55f;
        float[] leftEye = scan.darkCentroid(scan.left + w * 0.1f, scan.top + h * 0.1f, midX, eyeBottom);
        float[] rightEye = scan.darkCentroid(midX, scan.top + h * 0.1f, scan.right - w * 0.1f, eyeBottom);
        if (leftEye[2] == 0 || rightEye[2] == 0) { // eyes shut: where open eyes would be
            leftEye = new float[] {scan.left + w * 0.3f, scan.top + h * 0.4f};
            rightEye = new float[] {scan.left + w * 0.7f, scan.top + h * 0.4f};
        }
        for (int i = 0; i < 4; i++) {
            float dx = (i % 2 == 0) ? -2 : 2, dy = (i < 2) ? -1 : 1;
            r.landmarks[14 + 2 * i] = leftEye[0] + dx;
            r.landmarks[15 + 2 * i] = leftEye[1] + dy;
            r.landmarks[22 + 2 * i] = rightEye[0] + dx;
            r.landmarks[23 + 2 * i] = rightEye[1] + dy;
        }
        // the mouth: the dark rows in the lower part of the face, at the mouth's centre column
        float[] mouth = scan.darkCentroid(scan.left + w * 0.2f, scan.top + h * 0.6f, scan.right - w * 0.2f, scan.bottom);
        float mouthTop = mouth[1], mouthBottom = mouth[1];
        for (int y = (int) (scan.top + h * 0.6f); y < (int) scan.bottom; y++) {
            if (scan.dark((int) mouth[0], y)) {
                mouthTop = Math.min(mouthTop, y);
                mouthBottom = Math.max(mouthBottom, y);
            }
        }
        r.landmarks[60] = mouth[0];
        r.landmarks[61] = mouthTop;
        r.landmarks[62] = mouth[0];
        r.landmarks[63] = mouthBottom;
        float eyesX = (leftEye[0] + rightEye[0]) / 2, eyesY = (leftEye[1] + rightEye[1]) / 2;
        r.left = scan.left;
        r.top = scan.top;
        r.right = scan.right;
        r.bottom = scan.bottom;
        r.pitch = (0.4f - (eyesY - scan.top) / h) * 100;
        r.yaw = (midX - eyesX) / w * 100;
        r.roll = (float) Math.toDegrees(Math.atan2(rightEye[1] - leftEye[1], rightEye[0] - leftEye[0]));
        int dark = (int) (leftEye.length > 2 ? leftEye[2] + rightEye[2] : 0) + (int) mouth[2];
        r.score = dark * 100f / Math.max(1f, w * h);
        return 1;
    }

    /** 1 when both eyes show dark pupils around the given centres, 0 when they are shut. */
    public float getEyeStatus(byte[] frame, int width, int height, int mode, float leftX, float leftY, float rightX, float rightY) {
        FrameScan scan = new FrameScan(frame, width, height);
        return scan.darkCentroid(leftX - 6, leftY - 6, leftX + 6, leftY + 6)[2] > 0
                && scan.darkCentroid(rightX - 6, rightY - 6, rightX + 6, rightY + 6)[2] > 0 ? 1 : 0;
    }

    /** 1 when the head is turned the asked way (direction 0: yaw towards the left, 1: to the right), else 0. */
    public float getNoseStatus(byte[] frame, int width, int height, int mode, int direction, LandMarkResult r) {
        return (direction == 0 ? r.yaw > 0 : r.yaw < 0) ? 1 : 0;
    }
}
