package com.authenliveness.baihe;

/**
 * Stand-in for the vendor face finder of com.authenliveness.baihe (not served by any registry): it
 * finds the face box in each frame it is given (see FrameScan).
 */
public class LivenessHandle {
    private final int width;
    private final int height;

    private LivenessHandle(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static LivenessHandle getInstance(String name, String modelPath, Integer width, Integer height) {
        return new LivenessHandle(width, height);
    }

    public class FaceResult {
        public float left;
        public float top;
        public float right;
        public float bottom;
    }

    /** Returns the number of faces (0 or 1) and fills the box of the one found. */
    public int getFaces(byte[] frame, int width, int height, FaceResult result, int mode) {
        FrameScan scan = new FrameScan(frame, width, height);
        result.left = scan.left;
        result.top = scan.top;
        result.right = scan.right;
        result.bottom = scan.bottom;
        return scan.faces;
    }
}
