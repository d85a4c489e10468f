package com.quatato.amlivenessmachine;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int mask = 2130969343;
        public static final int scan_frame_margin = 2130969634;
        public static final int scan_frame_src = 2130969635;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ic_amliveness_close = 2131230976;
        public static final int ic_amliveness_round = 2131230977;

        private drawable() {
        }
    }

    public static final class id {
        public static final int preview_view = 2131297566;
        public static final int textview_hint = 2131297836;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_amliveness = 2131492896;

        private layout() {
        }
    }

    public static final class raw {
        public static final int authen_blink100 = 2131755009;
        public static final int authen_detect100 = 2131755010;
        public static final int authen_mouth101 = 2131755011;
        public static final int authen_nose100 = 2131755012;
        public static final int liveness_begin = 2131755013;
        public static final int liveness_detection_eye_blink = 2131755014;
        public static final int liveness_detection_face = 2131755015;
        public static final int liveness_detection_mouth_open = 2131755016;
        public static final int liveness_detection_pitch_down = 2131755017;
        public static final int liveness_detection_pitch_up = 2131755018;
        public static final int liveness_detection_yaw_left = 2131755019;
        public static final int liveness_detection_yaw_right = 2131755020;
        public static final int liveness_failed_actionblend = 2131755021;
        public static final int liveness_next_step = 2131755022;
        public static final int liveness_success = 2131755023;
        public static final int lm = 2131755024;

        private raw() {
        }
    }

    public static final class styleable {
        public static final int AmLivenessScanLayout_mask = 0;
        public static final int AmLivenessScanLayout_scan_frame_margin = 1;
        public static final int AmLivenessScanLayout_scan_frame_src = 2;
        public static final int[] AmLivenessScanLayout = new int[]{2130969343, 2130969634, 2130969635};

        private styleable() {
        }
    }
}
