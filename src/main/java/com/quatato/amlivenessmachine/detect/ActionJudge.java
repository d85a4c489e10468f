/*
 * Decides from streams of angle and feature samples whether a requested action has been performed.
 * Four float lists act as histories shared by all judge methods of the single instance, so samples
 * build up over successive calls until reset() or a scan that finds a reversal clears them. Most
 * judges skip samples equal to 0. Each judge returns 0 when the action is seen and 1 when it is
 * not yet seen. It returns 2 when more than half of the samples in pitchValues exceed 10, and
 * judgeEye and judgeMouth return 3 when two consecutive yawValues samples rise by 5 or more.
 */
package com.quatato.amlivenessmachine.detect;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ActionJudge {
    private static ActionJudge instance;
    private final float yawThreshold = 2.0F;
    /**
     * Minimum absolute value a rising sample must reach in judgeHeadPitch and judgeNod.
     */
    private final float pitchThreshold = 3.0F;
    private final float eyeThreshold = 0.2F;
    /**
     * Minimum absolute value a rising sample must reach in judgeMouth.
     */
    private final float mouthThreshold = 0.1F;
    /**
     * Samples needed before a scan runs; it also sets the rise counts that judgeHeadPitch and
     * judgeNod require.
     */
    private int windowSize = 3;
    private List<Float> eyeValues;
    private List<Float> mouthValues;
    private List<Float> yawValues;
    private List<Float> pitchValues;

    private ActionJudge(int size) {
        this.windowSize = size;
        this.eyeValues = new ArrayList<>();
        this.mouthValues = new ArrayList<>();
        this.yawValues = new ArrayList<>();
        this.pitchValues = new ArrayList<>();
    }

    /**
     * The argument matters only on the first call; later calls return the existing instance with
     * its original window size.
     */
    public static ActionJudge getInstance(int windowSize) {
        if (instance == null) {
            instance = new ActionJudge(windowSize);
        }
        return instance;
    }

    /**
     * Stores the sample, runs the majority and jump checks, then turns the eye history into a
     * digit string and looks for a change from 0 to 1.
     */
    public int judgeEye(float eye, float pitch) {
        this.eyeValues.add(eye);
        if (0.0F != pitch) {
            this.pitchValues.add(pitch);
        }

        if (pitch != 0.0D) {
            this.yawValues.add(pitch);
        }

        if (this.pitchValues.size() > this.windowSize) {
            int pitchSize = 0;

            for (int index = 0; index < this.pitchValues.size(); ++index) {
                if (this.pitchValues.get(index) > 10.0F) {
                    ++pitchSize;
                }
            }

            // Majority rule with integer division: 4 samples and 5 samples both need at least 3
            // above 10.
            if (pitchSize >= this.pitchValues.size() / 2 + 1) {
                return 2;
            }
        }

        if (this.yawValues.size() > 1) {
            float previousYaw = this.yawValues.get(0);

            // Starts at index 0, so the first comparison is an element with itself and never
            // triggers.
            for (int i = 0; i < this.yawValues.size(); ++i) {
                float currentYaw = this.yawValues.get(i);
                if (currentYaw - previousYaw >= 5.0F) {
                    return 3;
                }

                previousYaw = currentYaw;
            }
        }

        StringBuffer eyeQueue = new StringBuffer();
        for (Float value : this.eyeValues) {
            // Each value is truncated toward zero, so samples in [0, 1) give 0 and those from 1 up
            // to 2 give 1; for example 1.3, 0.4, 1.1 becomes 101, which contains 01, so the method
            // returns 0.
            eyeQueue.append((int) value.floatValue());
        }

        String eyeString = eyeQueue.toString();
        Log.d("order", "eye queue:" + eyeString);
        return eyeString.contains("01") ? 0 : 1;
    }

    /**
     * Only this method clears yawValues; the judges clear their other lists only after a scan that
     * found a reversal.
     */
    public void reset() {
        this.eyeValues.clear();
        this.mouthValues.clear();
        this.yawValues.clear();
        this.pitchValues.clear();
    }

    /**
     * Uses mouthValues as its history: once it holds windowSize samples it scans from the first,
     * stops at the first drop, counts rises and notes any rising sample of at least 3 in absolute
     * value.
     */
    public int judgeHeadPitch(float action, float pitch) {
        if (0.0F != action) {
            this.mouthValues.add(action);
        }

        if (this.mouthValues.size() >= this.windowSize) {
            float previousPitch = this.mouthValues.get(0);
            float endPitch = this.mouthValues.get(this.mouthValues.size() - 1);
            int index = 0;
            int increaseCount = 0;
            boolean reachedThreshold = false;

            // index ends as -1 when the whole list was scanned without a decrease
            while (true) {
                if (index >= this.mouthValues.size()) {
                    index = -1;
                    break;
                }
                float currentPitch = this.mouthValues.get(index);
                Log.i("zcxsb", "dataHandle list param:" + currentPitch);
                if (currentPitch > previousPitch) {
                    ++increaseCount;
                    if (Math.abs(currentPitch) >= pitchThreshold) {
                        reachedThreshold = true;
                    }
                } else if (currentPitch < previousPitch) {
                    break;
                }

                ++index;
                previousPitch = currentPitch;
            }

            boolean enoughIncreases = increaseCount >= this.windowSize - 1;
            boolean enoughRange = endPitch - this.mouthValues.get(0) >= 2.0F;
            // Passing needs windowSize - 1 rises, a net gain of at least 2 from first to last, and
            // the threshold; with windowSize 3, the series 1, 2, 4 passes, because the first
            // comparison is with itself and the two real rises count.
            if (enoughIncreases && enoughRange && reachedThreshold) {
                return 0;
            } else if (-1 != index) {
                this.mouthValues.clear();
                return 1;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Mouth samples go into eyeValues and yaw into both yawValues and pitchValues; the rising scan
     * works as in judgeHeadPitch, but passing needs only a last sample of at least 0.2 in absolute
     * value and a rising sample of at least mouthThreshold.
     */
    public int judgeMouth(float mouth, float yaw) {
        if (0.0F != mouth) {
            this.eyeValues.add(mouth);
        }

        if (yaw != 0.0D) {
            this.yawValues.add(yaw);
        }

        if (0.0F != yaw) {
            this.pitchValues.add(yaw);
        }

        if (this.pitchValues.size() > this.windowSize) {
            int pitchSize = 0;

            for (int index = 0; index < this.pitchValues.size(); ++index) {
                if (this.pitchValues.get(index) > 10.0F) {
                    ++pitchSize;
                }
            }

            if (pitchSize >= this.pitchValues.size() / 2 + 1) {
                return 2;
            }
        }

        if (this.yawValues.size() > 1) {
            float previousYaw = this.yawValues.get(0);

            for (int i = 0; i < this.yawValues.size(); ++i) {
                float currentYaw = this.yawValues.get(i);
                if (currentYaw - previousYaw >= 5.0F) {
                    return 3;
                }

                previousYaw = currentYaw;
            }
        }

        if (this.eyeValues.size() >= this.windowSize) {
            float previousValue = this.eyeValues.get(0);
            float lastValue = this.eyeValues.get(this.eyeValues.size() - 1);
            int index = 0;
            int increaseCount = 0;
            boolean reachedThreshold = false;

            // index ends as -1 when the whole list was scanned without a decrease
            while (true) {
                if (index >= this.eyeValues.size()) {
                    index = -1;
                    break;
                }
                float currentValue = this.eyeValues.get(index);
                Log.i("zcxsb", "action list param:" + currentValue);
                if (currentValue > previousValue) {
                    ++increaseCount;
                    Log.i("mouth1111", String.valueOf(Math.abs(currentValue)));
                    if (Math.abs(currentValue) >= mouthThreshold) {
                        reachedThreshold = true;
                    }
                } else if (currentValue < previousValue) {
                    break;
                }

                ++index;
                previousValue = currentValue;
            }

            boolean enoughIncreases = increaseCount >= this.windowSize - 1;
            Log.i("mouth1112", "" + (lastValue - this.eyeValues.get(0)));
            boolean wideEnough = Math.abs(lastValue) >= 0.2F;
            Log.i("mouth1113", "" + enoughIncreases + "，" + wideEnough + "," + reachedThreshold);
            // With windowSize 3, the series 0.05, 0.15, 0.25 passes: 0.15 rises past 0.1 and the
            // last sample, 0.25, reaches 0.2.
            if (wideEnough && reachedThreshold) {
                return 0;
            } else if (-1 != index) {
                this.eyeValues.clear();
                this.pitchValues.clear();
                return 1;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Mirror of the rising scan: yaw samples in eyeValues are walked until the first rise, and a
     * falling sample of at least 3 in absolute value sets the threshold flag.
     */
    public int judgeHeadYaw(float yaw, float pitch) {
        if (0.0F != yaw) {
            this.eyeValues.add(yaw);
        }

        if (0.0F != pitch) {
            this.pitchValues.add(pitch);
        }

        if (this.pitchValues.size() > this.windowSize) {
            int pitchSize = 0;

            for (int index = 0; index < this.pitchValues.size(); ++index) {
                if (this.pitchValues.get(index) > 10.0F) {
                    ++pitchSize;
                }
            }

            if (pitchSize >= this.pitchValues.size() / 2 + 1) {
                return 2;
            }
        }

        if (this.eyeValues.size() >= this.windowSize) {
            float previousYaw = this.eyeValues.get(0);
            float lastYaw = this.eyeValues.get(this.eyeValues.size() - 1);
            int index = 0;
            boolean reachedThreshold = false;

            // index ends as -1 when the whole list was scanned without an increase
            while (true) {
                if (index >= this.eyeValues.size()) {
                    index = -1;
                    break;
                }
                float currentYaw = this.eyeValues.get(index);
                Log.i("zcxsb", "action list param:" + currentYaw);
                if (currentYaw < previousYaw) {
                    if (Math.abs(currentYaw) >= 3.0F) {
                        reachedThreshold = true;
                    }
                } else if (currentYaw > previousYaw) {
                    break;
                }

                ++index;
                previousYaw = currentYaw;
            }

            boolean enoughRange = this.eyeValues.get(0) - lastYaw >= 2.0F;
            // For example 1, -1, -3 passes: -3 falls to 3 in absolute value, and the first minus
            // the last is 4.
            if (enoughRange && reachedThreshold) {
                return 0;
            } else if (-1 != index) {
                this.eyeValues.clear();
                this.pitchValues.clear();
                return 1;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Pitch samples go into eyeValues and yaw into pitchValues; the rising scan needs only
     * windowSize - 2 rises, and the last sample must itself be at least 2.
     */
    public int judgeNod(float pitch, float yaw) {
        if (0.0F != pitch) {
            this.eyeValues.add(pitch);
        }

        if (0.0F != yaw) {
            this.pitchValues.add(yaw);
        }

        if (this.pitchValues.size() > this.windowSize) {
            int pitchSize = 0;

            for (int index = 0; index < this.pitchValues.size(); ++index) {
                if (this.pitchValues.get(index) > 10.0F) {
                    ++pitchSize;
                }
            }

            if (pitchSize >= this.pitchValues.size() / 2 + 1) {
                return 2;
            }
        }

        if (this.eyeValues.size() >= this.windowSize) {
            float previousValue = this.eyeValues.get(0);
            float lastValue = this.eyeValues.get(this.eyeValues.size() - 1);
            int index = 0;
            int increaseCount = 0;
            boolean reachedThreshold = false;

            // index ends as -1 when the whole list was scanned without a decrease
            while (true) {
                if (index >= this.eyeValues.size()) {
                    index = -1;
                    break;
                }
                float currentValue = this.eyeValues.get(index);
                Log.i("zcxsb", "action list param:" + currentValue);
                if (currentValue > previousValue) {
                    ++increaseCount;
                    if (Math.abs(currentValue) >= pitchThreshold) {
                        reachedThreshold = true;
                    }
                } else if (currentValue < previousValue) {
                    break;
                }

                ++index;
                previousValue = currentValue;
            }

            boolean enoughIncreases = increaseCount >= this.windowSize - 2;
            boolean enoughRange = lastValue >= 2.0F;
            Log.i("UPUP2", enoughIncreases + "," + enoughRange + "," + reachedThreshold);
            // With windowSize 3, the series 1, 3.5, 3.5 passes: one rise, a last sample of 3.5,
            // and 3.5 past the threshold of 3.
            if (enoughIncreases && enoughRange && reachedThreshold) {
                return 0;
            } else if (-1 != index) {
                this.eyeValues.clear();
                this.pitchValues.clear();
                return 1;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }
}
