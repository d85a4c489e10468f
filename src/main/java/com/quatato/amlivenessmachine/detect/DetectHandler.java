/*
 * Runs a step-based liveness check. Each MSG_DETECT frame carries engine landmarks and pose, which
 * are bucketed and handed to the ActionJudge singleton for the current step. The outcome either
 * keeps waiting, advances through MSG_NEXT, or ends through MSG_STEP_FINISHED. Every ending path
 * meets at MSG_COMPLETE, which attaches the cached frame, dispatches the result and recycles the
 * frame. State lives in the shared LivenessDetector: pending blocks new frames once a step
 * succeeds, completed stops timeouts, and message 207 separately caches a near-frontal frame as
 * the result image.
 */
package com.quatato.amlivenessmachine.detect;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.authenliveness.baihe.LivenessEngine;

import java.util.HashMap;
import java.util.Timer;

/**
 * Handler callbacks run on its looper's thread, so the transitions below are processed one message
 * at a time.
 */
class DetectHandler extends Handler {

    /**
     * Message codes; 207 (frame caching) is matched as a literal below rather than through a
     * constant.
     */
    static final int MSG_DETECT = 201;
    static final int MSG_STEP_FINISHED = 202;
    static final int MSG_DETECT_TIMER = 204;
    static final int MSG_COMPLETE = 205;
    static final int MSG_NEXT = 206;

    /**
     * Shared state read and written by every case; follow-up messages are posted back through
     * detector.handler.
     */
    final LivenessDetector detector;

    DetectHandler(LivenessDetector detector) {
        this.detector = detector;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DETECT:
                // Once a step has succeeded, frames that arrive before MSG_NEXT is processed are
                // dropped, so the judge is not fed again.
                if (detector.pending) {
                    return;
                }

                // obj must be a LandMarkResult; its score is passed to every judge call as
                // hqScore.
                LivenessEngine.LandMarkResult detectResult = (LivenessEngine.LandMarkResult) msg.obj;
                float hqScore = detectResult.score;
                // Each ending branch rebuilds repmsg, and it is sent only when a case breaks out
                // of the inner switch; branches that return send nothing.
                Message repmsg = new Message();
                repmsg.what = MSG_STEP_FINISHED;
                int isActionCompleted;

                switch (detector.currentStep) {
                    case 111:

                        // Pitch is quantized into signed 7-degree buckets pushed one step away
                        // from zero: 20.3 gives (int)20.8=20, 20/7=2, +1=3; -10 gives
                        // (int)-9.5=-9, -9/7=-1, -1=-2; exactly 0 stays 0.
                        float pitchRaw = detectResult.pitch;
                        float anglePitch;
                        if (pitchRaw < 0) {
                            anglePitch = (int) (pitchRaw + 0.5) / 7;
                            anglePitch = anglePitch - 1;
                        } else {
                            anglePitch = 0;
                        }
                        if (pitchRaw > 0) {
                            anglePitch = (int) (pitchRaw + 0.5) / 7;
                            anglePitch = anglePitch + 1;
                        }
                        // The other axis is unsigned and always at least 1: yaw 3 gives 3/7=0,
                        // +1=1; yaw 15 gives (int)15.5=15, 15/7=2, +1=3.
                        float angleYaw = (int) (Math.abs(detectResult.yaw) + 0.5) / 7;
                        angleYaw = angleYaw + 1;
                        //判断是否对准中心
                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeHeadPitch(angleYaw, hqScore);

                        // A 0 from this off-axis check resets the judge and ends the step with
                        // code 108 rather than advancing.
                        if (isActionCompleted == 0) {
                            ActionJudge.getInstance(detector.maxRetries).reset();
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        }

                        // The signed bucket is reported to listeners before judging, so they see
                        // each frame's value even while the step keeps waiting.
                        detector.dispatchAngle(anglePitch);

                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeHeadYaw(anglePitch, hqScore);
                        // On success, pending blocks further frames and timeouts. The cancelled
                        // Timer is replaced because a cancelled java.util.Timer rejects new
                        // schedules, which MSG_DETECT_TIMER would otherwise hit. A result of 2
                        // ends with 102; any other value waits for the next frame.
                        if (isActionCompleted == 0) {
                            detector.pending = true;
                            if (detector.timeoutTimer != null) {
                                detector.timeoutTimer.cancel();
                                detector.timeoutTimer = new Timer();
                            }
                            detector.handler.sendEmptyMessage(MSG_NEXT);
                            return;
                        } else if (2 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 102;
                            break;
                        } else {
                            return;
                        }

                    case 112:

                        // Same bucketing as step 111, but the pitch bucket goes to the nod judge;
                        // the sign tests are in swapped order and give the same values.
                        float pitchRawTurn = detectResult.pitch;
                        float anglePitchTurn;
                        if (pitchRawTurn > 0) {
                            anglePitchTurn = (int) (pitchRawTurn + 0.5) / 7;
                            anglePitchTurn = anglePitchTurn + 1;
                        } else {
                            anglePitchTurn = 0;
                        }
                        if (pitchRawTurn < 0) {
                            anglePitchTurn = (int) (pitchRawTurn + 0.5) / 7;
                            anglePitchTurn = anglePitchTurn - 1;
                        }
                        float angleYawTurn = (int) (Math.abs(detectResult.yaw) + 0.5) / 7;
                        angleYawTurn = angleYawTurn + 1;
                        //判断是否对准中心
                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeHeadPitch(angleYawTurn, hqScore);

                        if (isActionCompleted == 0) {
                            ActionJudge.getInstance(detector.maxRetries).reset();
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        }

                        detector.dispatchAngle(anglePitchTurn);

                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeNod(anglePitchTurn, hqScore);
                        if (isActionCompleted == 0) {
                            detector.pending = true;
                            if (detector.timeoutTimer != null) {
                                detector.timeoutTimer.cancel();
                                detector.timeoutTimer = new Timer();
                            }
                            detector.handler.sendEmptyMessage(MSG_NEXT);
                            return;
                        } else if (2 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 102;
                            break;
                        } else {
                            return;
                        }

                    case 113:

                        float rawYaw2 = detectResult.yaw;
                        // arg1 decides how the judge result is read below; it is widened to float
                        // and compared against 1 and 0.
                        float orderId = msg.arg1;

                        float angle2;
                        // Here yaw is the signed axis, bucketed as in step 111: yaw -25 gives
                        // (int)-24.5=-24, -24/7=-3, -1=-4.
                        if (rawYaw2 > 0) {
                            angle2 = (int) (rawYaw2 + 0.5) / 7;
                            angle2 = angle2 + 1;
                        } else {
                            angle2 = 0;
                        }
                        if (rawYaw2 < 0) {
                            angle2 = (int) (rawYaw2 + 0.5) / 7;
                            angle2 = angle2 - 1;
                        }

                        float pitch2 = (int) (Math.abs(detectResult.pitch) + 0.5) / 7;
                        pitch2 = pitch2 + 1;
                        //判断是否对准中心
                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeHeadPitch(pitch2, hqScore);

                        if (isActionCompleted == 0) {
                            ActionJudge.getInstance(detector.maxRetries).reset();
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        }

                        detector.dispatchAngle(angle2);

                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeNod(angle2, hqScore);

                        // A 0 advances only when arg1 is 1, and a 2 ends with 102 whatever arg1
                        // is. Otherwise an arg1 of 0 ends with 108, which also catches a 0 result,
                        // and any other arg1 keeps waiting.
                        if (isActionCompleted == 0 && 1 == orderId) {
                            detector.pending = true;
                            if (detector.timeoutTimer != null) {
                                detector.timeoutTimer.cancel();
                                detector.timeoutTimer = new Timer();
                            }
                            detector.handler.sendEmptyMessage(MSG_NEXT);
                            return;
                        } else if (2 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 102;
                            break;
                        } else if (0 == orderId) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        }
                        return;

                    // Mirrors step 113 on the yaw bucket, judged by judgeHeadYaw instead of
                    // judgeNod; orderId is the variable declared in step 113, reused through the
                    // shared switch scope.
                    case 114:
                        float rawYaw1 = detectResult.yaw;
                        orderId = msg.arg1;

                        float angle1;
                        if (rawYaw1 > 0) {
                            angle1 = (int) (rawYaw1 + 0.5) / 7;
                            angle1 = angle1 + 1;
                        } else {
                            angle1 = 0;
                        }
                        if (rawYaw1 < 0) {
                            angle1 = (int) (rawYaw1 + 0.5) / 7;
                            angle1 = angle1 - 1;
                        }

                        float pitch1 = (int) (Math.abs(detectResult.pitch) + 0.5) / 7;
                        pitch1 = pitch1 + 1;
                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeHeadPitch(pitch1, hqScore);

                        if (isActionCompleted == 0) {
                            ActionJudge.getInstance(detector.maxRetries).reset();
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        }

                        detector.dispatchAngle(angle1);

                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeHeadYaw(angle1, hqScore);

                        if (isActionCompleted == 0 && 1 == orderId) {
                            detector.pending = true;
                            if (detector.timeoutTimer != null) {
                                detector.timeoutTimer.cancel();
                                detector.timeoutTimer = new Timer();
                            }
                            detector.handler.sendEmptyMessage(MSG_NEXT);
                            return;
                        } else if (2 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 102;
                            break;
                        } else if (0 == orderId) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        }
                        return;

                    case 115:
                        //判断嘴巴, 嘴巴距离远近与人脸远近有关，要取相对值
                        float points[] = detectResult.landmarks;
                        float dAx, dAy, dBx, dBy;
                        // Landmarks are interleaved x,y pairs. Indices 14-21 average four points
                        // into A, 22-29 average four into B, and 60-63 give the two mouth points.
                        // Dividing by the A-B span keeps the measure independent of how far the
                        // face is.
                        dAx = (points[14] + points[16] + points[18] + points[20]) / 4;
                        dAy = (points[15] + points[17] + points[19] + points[21]) / 4;
                        dBx = (points[22] + points[24] + points[26] + points[28]) / 4;
                        dBy = (points[23] + points[25] + points[27] + points[29]) / 4;

                        float distanceEyes = (dBx - dAx) * (dBx - dAx) + (dBy - dAy) * (dBy - dAy);

                        float distanceMouth = (points[62] - points[60]) * (points[62] - points[60])
                                + (points[63] - points[61]) * (points[63] - points[61]);


                        float distance;
                        // Only the mouth bucket gets +1. With an A-B span of 70 and a mouth gap of
                        // 20: (int)20.5=20, 20/7=2, +1=3 over (int)70.5=70, 70/7=10, giving a
                        // distance of 0.3. A zero A-B span skips the ratio and reports 0.
                        if (distanceEyes != 0) {
                            distanceMouth = (float) Math.sqrt(distanceMouth);
                            distanceEyes = (float) Math.sqrt(distanceEyes);
                            distanceMouth = (int) (distanceMouth + 0.5) / 7;
                            distanceMouth = distanceMouth + 1;
                            distanceEyes = (int) (distanceEyes + 0.5) / 7;
                            Log.i("zcxsb","distanceEyes:"+distanceEyes+",distanceMouth:"+distanceMouth);
                            distance = distanceMouth / distanceEyes;
                        } else {
                            distance = 0f;
                        }
                        detector.dispatchAngle(distance);
                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeMouth(distance, hqScore);
                        Log.i("zcxsb","isMouthDone:"+isActionCompleted);
                        // Unlike the head steps, 3 also ends the step, with code 108; any value
                        // other than 0, 2 or 3 keeps waiting.
                        if (isActionCompleted == 0) {
                            detector.pending = true;
                            if (detector.timeoutTimer != null) {
                                detector.timeoutTimer.cancel();
                                detector.timeoutTimer = new Timer();
                            }
                            detector.handler.sendEmptyMessage(MSG_NEXT);
                            return;
                        } else if (2 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 102;
                            break;
                        } else if (3 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        } else {
                            return;
                        }

                    case 116:
                        // The eye step uses no landmarks; its measure arrives as the integer arg1
                        // and is reported and judged as a float.
                        float aScore = msg.arg1;

                        detector.dispatchAngle(aScore);

                        isActionCompleted = ActionJudge.getInstance(detector.maxRetries)
                                .judgeEye(aScore, hqScore);

                        if (isActionCompleted == 0) {
                            detector.pending = true;
                            if (detector.timeoutTimer != null) {
                                detector.timeoutTimer.cancel();
                                detector.timeoutTimer = new Timer();
                            }
                            detector.handler.sendEmptyMessage(MSG_NEXT);
                            return;
                        } else if (2 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 102;
                            break;
                        } else if (3 == isActionCompleted) {
                            repmsg = new Message();
                            repmsg.what = MSG_STEP_FINISHED;
                            repmsg.obj = 108;
                            break;
                        } else {
                            return;
                        }
                    case 118:

                        // Step 118 has no judge. The first frame whose box edges and three angles
                        // all fall within the limits below advances directly, and other frames are
                        // ignored, so this step never ends with a failure code here.
                        float faceRight = detectResult.right;
                        float faceLeft = detectResult.left;
                        float faceBottom = detectResult.bottom;
                        float faceTop = detectResult.top;

                        // face must sit inside the frame and look straight ahead
                        if (Math.abs(faceLeft) < 80 || Math.abs(faceRight) > 400 || Math.abs(faceBottom) > 500 || Math.abs(faceTop) < 50
                                || Math.abs(detectResult.pitch) > 15 || Math.abs(detectResult.yaw) > 15 || Math.abs(detectResult.roll) > 15) {
                            return;
                        }
                        detector.pending = true;
                        if (detector.timeoutTimer != null) {
                            detector.timeoutTimer.cancel();
                            detector.timeoutTimer = new Timer();
                        }
                        detector.handler.sendEmptyMessage(MSG_NEXT);
                        return;

                    // Unlisted steps, including 117 set by MSG_NEXT, ignore frames.
                    default:
                        return;
                }

                // Reached only through a break, carrying code 102 or 108 to MSG_STEP_FINISHED.
                detector.handler.sendMessage(repmsg);
                return;

            case MSG_STEP_FINISHED:
                // Every MSG_STEP_FINISHED is a failure. completed stops TimeoutTask and
                // MSG_DETECT_TIMER, and the timer is cancelled without being replaced, leaving it
                // unusable for scheduling.
                ActionJudge.getInstance(detector.maxRetries).reset();
                detector.completed = true;
                // obj must be a boxed Integer; anything else throws on the cast.
                int code = (int) msg.obj;

                if (detector.timeoutTimer != null) {
                    detector.timeoutTimer.cancel();
                }

                DetectionResult res = new DetectionResult();
                res.setCode(code);
                res.setStep(detector.currentStep);
                res.setSuccess(false);

                Message smsg = new Message();
                smsg.what = MSG_COMPLETE;
                smsg.obj = res;
                detector.handler.sendMessage(smsg);
                return;

            case MSG_COMPLETE:
                // paused is set before dispatch on every ending path, whether success or failure.
                detector.paused = true;
                DetectionResult result = (DetectionResult) msg.obj;
                // The bitmap is recycled as soon as dispatchResult returns, so a receiver must use
                // or copy it during that call; lastFrame may be null.
                result.setBitmap(detector.lastFrame);
                detector.dispatchResult(result);
                if (detector.lastFrame != null) {
                    detector.lastFrame.recycle();
                    detector.lastFrame = null;
                }
                return;

            case MSG_NEXT:
                ActionJudge.getInstance(detector.maxRetries).reset();
                // While actions remain, this announces step 105, reopens frame handling, keeps the
                // finished step in nextStep and parks currentStep at 117. MSG_DETECT ignores 117
                // until StepTimerTask runs a second later.
                if (detector.actions.size() > 0) {
                    //一次动作、下一次动作指令
                    detector.dispatchStep(105);
                    detector.pending = false;
                    detector.nextStep = detector.currentStep;
                    detector.currentStep = 117;
                    if (detector.watchdogTimer != null) {
                        detector.watchdogTimer.schedule(new StepTimerTask(this), 1000);
                    }
                    return;
                }

                // With no actions left, success (110) depends only on whether message 207 cached a
                // frame; without one the run fails with 109.
                DetectionResult resultnext = new DetectionResult();

                if (detector.lastFrame == null) {
                    resultnext.setCode(109);
                    resultnext.setSuccess(false);
                    resultnext.setStep(detector.currentStep);
                } else {
                    resultnext.setStep(detector.currentStep);
                    resultnext.setCode(110);
                    resultnext.setSuccess(true);
                }

                Message msgnext = new Message();
                msgnext.what = MSG_COMPLETE;
                msgnext.obj = resultnext;
                detector.handler.sendMessage(msgnext);
                return;

            case MSG_DETECT_TIMER:
                // Does nothing when a step has already succeeded or ended. Otherwise it arms a
                // timeout of timeLimit seconds; for example, 10 gives 10000 ms.
                if (detector.pending || detector.completed) {
                    break;
                }
                if (detector.timeoutTimer != null) {
                    detector.timeoutTimer.schedule(new TimeoutTask(this), detector.timeLimit * 1000);
                }
                return;

            case 207:
                // Frames are cached only while landmarkCache is empty. obj maps one YUV byte array
                // to its landmarks, and arg1 and arg2 carry width and height.
                if (detector.landmarkCache.size() > 0) {
                    return;
                }

                HashMap<byte[], LivenessEngine.LandMarkResult> map = (HashMap<byte[], LivenessEngine.LandMarkResult>) msg.obj;
                int width = msg.arg1;
                int height = msg.arg2;
                // Only the first key the iterator yields is used; an empty map throws
                // NoSuchElementException here.
                byte[] data = map.keySet().iterator().next();
                LivenessEngine.LandMarkResult detectResultcache = map.get(data);

                // A frame is cached only if pitch, yaw and roll are all within 20 degrees of
                // frontal, looser than step 118's limit of 15.
                if (Math.abs(detectResultcache.pitch) > 20) {
                    return;
                }
                if (Math.abs(detectResultcache.yaw) > 20) {
                    return;
                }
                if (Math.abs(detectResultcache.roll) > 20) {
                    return;
                }

                Bitmap bm = detector.yuvToBitmap(data, width, height);
                // Each accepted frame replaces lastFrame, which MSG_COMPLETE attaches and recycles
                // and MSG_NEXT checks to choose between 110 and 109.
                detector.lastFrame = bm;

        }
    }
}
