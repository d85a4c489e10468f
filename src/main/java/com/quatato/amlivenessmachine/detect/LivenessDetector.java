/*
 * Runs face liveness checks on camera frames through a landmark engine and a face handle. init
 * checks the config, copies five model streams into private app directories, and builds the engine
 * and handle from those file paths. detectFrame then arms the detector, and feedFrame hands each
 * frame to two background tasks. The landmark task measures head angle, eye spacing and face box,
 * reports the face through dispatchFace, may keep a rotated bitmap of the frame, and posts result
 * or failure messages to the handler built in the constructor. stop cancels the timers and clears
 * the flags, so init must run again before detectFrame is accepted.
 */
package com.quatato.amlivenessmachine.detect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.authenliveness.baihe.LivenessEngine;
import com.authenliveness.baihe.LivenessHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

public class LivenessDetector extends DetectionDispatcher implements DetectorEngine {
    //传给引擎的检测模式
    private int detectMode = 0;

    //检测动作列表
    List<Integer> actions;


    //上下文对象
    private Context context;
    //检测到人脸后的步骤
    int currentStep = 0;
    //待检测的步骤
    int nextStep = 0;
    //操作耗时
    int timeLimit = 5;
    //已接收帧数
    private int frameCount = 0;
    //是否初始化成功
    private boolean initialized = false;
    //是否开始检测
    private boolean detecting = false;
    /**
     * While paused is true, feedFrame drops each frame before counting it; stop clears pending and
     * paused.
     */
    boolean pending = false;
    boolean paused = false;
    boolean completed = false;
    /**
     * Both timers are created fresh in init and cancelled in stop, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    Timer watchdogTimer, timeoutTimer;
    int maxRetries = 3;
    //采集到的人脸图片
    Bitmap lastFrame;

    /**
     * MSG_RESULT carries the raw LandMarkResult in obj and a status value in arg1, MSG_FAILED
     * carries an Integer code in obj, and MSG_FRAME is sent with no payload on the first frame.
     */
    private final int MSG_RESULT = 0xc9;
    private final int MSG_FAILED = 0xca;
    private final int MSG_HINT = 0xcc;
    private final int MSG_STEP = 0xcd;
    private final int MSG_FRAME = 0xce;
    private final int MSG_TIMEOUT = 0xcf;

    //倾斜等级的角度步长
    private final int pitchStep = 7;
    /**
     * Example: a pitch of 15.2 degrees rounds to 15, 15 / 7 is 2 in integer division, plus 1 gives
     * level 2 + 1 = 3.
     */
    private final int yawStep = 7;

    //消息handler
    Handler handler;

    public LivenessDetector() {
        // The handler is made here, not in init, so it lasts across stop and init cycles.
        this.handler = new DetectHandler(this);
    }

    Map<Bitmap, LivenessEngine.LandMarkResult> landmarkCache;
    /**
     * feedFrame reads the status of the latest task of each kind to decide whether this frame
     * starts a new one.
     */
    private LandmarkTask landmarkTask;
    private FaceTask faceTask;
    private LivenessEngine engine;
    private LivenessHandle handle;

    @Override
    public void addListener(DetectionListener listener) {
        addListener2(listener);
    }

    @Override
    public void removeListener(DetectionListener listener) {
        removeListener2(listener);
    }

    /**
     * The width and height arguments are swapped when the YuvImage is built, so the frame is read
     * as height columns by width rows; the decoded JPEG is rotated by 270 degrees and copied into
     * a mutable ARGB_8888 bitmap.
     */
    final Bitmap yuvToBitmap(byte[] yuv, int width, int height) {
        //yuv数据转换为bitmap
        YuvImage image = new YuvImage(
                yuv,                //裸数据指针
                ImageFormat.NV21,
                height,
                width,
                null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //压缩区域最大为640x480
        int cropWidth = height > 640 ? 640 : height;
        // Example: width 720 and height 1280 give a 1280 by 720 image whose top-left 640 by 480
        // region is compressed at quality 100.
        int cropHeight = width > 480 ? 480 : width;
        image.compressToJpeg(
                new Rect(0, 0, cropWidth, cropHeight),
                100,
                out);                   //输出流
        byte[] imageBytes = out.toByteArray();
        // 转换为Bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        Bitmap rotatedBitmap = BitmapUtil.rotateBitmapByDegree(bitmap, 270);
        Bitmap copyBitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Only the copy leaves this method, so the rotated source can be recycled at once.
        rotatedBitmap.recycle();
        return copyBitmap;
    }

    //活体人脸的四边
    private float faceLeft = 0, faceTop = 0, faceRight = 0, faceBottom = 0;

    /**
     * If copying or engine creation throws, the error is printed and the method returns with
     * initialized still false, so detectFrame will throw; actions, the cache and the timers are
     * set up before that point either way.
     */
    @Override
    public void init(Context context, DetectionConfig config) {
        Objects.requireNonNull(context, "context or camera is null");
        Objects.requireNonNull(config, "init params is null");

        // Length checks throw NullPointerException, not IllegalArgumentException. Required sizes
        // are 4 face rect values, 1 time limit, 5 streams and a non-empty action list.
        if (4 != config.getFaceRect().length) {
            throw new NullPointerException("face rect wrong");
        }
        if (1 != config.getTimeLimits().length) {
            throw new NullPointerException("time controller wrong");
        }
        if (5 != config.getStreams().length) {
            throw new NullPointerException("model input wrong");
        }
        if (config.getActionList().size() <= 0) {
            throw new NullPointerException("action input wrong");
        }
        this.context = context;
        // Face rect order is left, top, right, bottom.
        this.faceLeft = config.getFaceRect()[0];
        this.faceTop = config.getFaceRect()[1];
        this.faceRight = config.getFaceRect()[2];
        this.faceBottom = config.getFaceRect()[3];
        this.detectMode = config.getDetectMode();
        this.timeLimit = config.getTimeLimits()[0];
        this.frameCount = 0;
        this.actions = config.getActionList();
        this.landmarkCache = new HashMap<>();
        this.timeoutTimer = new Timer();
        this.watchdogTimer = new Timer();
        //datastream转换成datafile==============start
        InputStream stream1 = config.getStreams()[0];
        // Each model goes into its own private directory under a fixed name, so every init
        // overwrites the files from the previous one.
        File file = this.context.getDir("authen_detect100", Activity.MODE_PRIVATE);
        File fileModelPath1 = new File(file, "authen_detect100.bmd");

        InputStream stream2 = config.getStreams()[1];
        File lmfile = this.context.getDir("lm", Activity.MODE_PRIVATE);
        File fileModelPath2 = new File(lmfile, "lm.dat");

        InputStream stream3 = config.getStreams()[2];
        File eyefile = this.context.getDir("authen_blink100", Activity.MODE_PRIVATE);
        File fileModelPath3 = new File(eyefile, "authen_blink100.dat");

        InputStream stream4 = config.getStreams()[3];
        File mouthfile = this.context.getDir("authen_mouth101", Activity.MODE_PRIVATE);
        File fileModelPath4 = new File(mouthfile, "authen_mouth101.dat");

        InputStream stream5 = config.getStreams()[4];
        File nosefile = this.context.getDir("authen_nose100", Activity.MODE_PRIVATE);
        File fileModelPath5 = new File(nosefile, "authen_nose100.dat");
        try {
            FileOutputStream outS1 = new FileOutputStream(fileModelPath1);
            FileOutputStream outS2 = new FileOutputStream(fileModelPath2);
            FileOutputStream outS3 = new FileOutputStream(fileModelPath3);
            FileOutputStream outS4 = new FileOutputStream(fileModelPath4);
            FileOutputStream outS5 = new FileOutputStream(fileModelPath5);
            // The buffer holds at least 8192 bytes, or more when available() reports more, and
            // each read loop runs until read returns -1.
            byte[] buffer = new byte[Math.max(stream1.available(), 8192)];
            int len;
            while ((len = stream1.read(buffer)) != -1) {
                outS1.write(buffer, 0, len);
            }
            byte[] buffer2 = new byte[Math.max(stream2.available(), 8192)];
            int len2;
            while ((len2 = stream2.read(buffer2)) != -1) {
                outS2.write(buffer2, 0, len2);
            }
            byte[] buffer3 = new byte[Math.max(stream3.available(), 8192)];
            int len3;
            while ((len3 = stream3.read(buffer3)) != -1) {
                outS3.write(buffer3, 0, len3);
            }
            byte[] buffer4 = new byte[Math.max(stream4.available(), 8192)];
            int len4;
            while ((len4 = stream4.read(buffer4)) != -1) {
                outS4.write(buffer4, 0, len4);
            }
            byte[] buffer5 = new byte[Math.max(stream5.available(), 8192)];
            int len5;
            while ((len5 = stream5.read(buffer5)) != -1) {
                outS5.write(buffer5, 0, len5);
            }
            stream1.close();
            outS1.close();
            stream2.close();
            outS2.close();
            stream3.close();
            outS3.close();
            stream4.close();
            outS4.close();
            stream5.close();
            outS5.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //datastream转换成datafile==============end
        try {
            // The engine receives all five model paths, while the handle receives only the first
            // one.
            this.engine = LivenessEngine.getInstance(config.getName(),
                    fileModelPath1.getAbsolutePath(),
                    fileModelPath2.getAbsolutePath(),
                    fileModelPath3.getAbsolutePath(),
                    fileModelPath4.getAbsolutePath(),
                    fileModelPath5.getAbsolutePath(),
                    config.getWidth(), config.getHeight());
            this.handle = LivenessHandle.getInstance(config.getName(),
                    fileModelPath1.getAbsolutePath(),
                    config.getWidth(), config.getHeight());
        } catch (Exception excep) {
            excep.printStackTrace();
            return;
        }
        // Set only when copying and engine creation succeeded.
        this.initialized = true;
    }

    private class FaceTask extends AsyncTask<Void, Void, Void> {

        private byte[] frame;
        private int width, height;

        FaceTask(byte[] frame, int w, int h) {
            this.frame = frame;
            this.width = w;
            this.height = h;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Objects.requireNonNull(handle, "Need a free facehandle!");
            // getFaces fills result with the face box and returns the number of faces found.
            LivenessHandle.FaceResult result = handle.new FaceResult();
            Message failedMessage = new Message();
            int num = handle.getFaces(frame, width, height, result, detectMode);
            failedMessage.what = MSG_FAILED;
            if (currentStep == 118
                    || currentStep == 116
                    || currentStep == 115
                    || currentStep == 117) {
                // Only when both currentStep and nextStep match these codes does the face count or
                // box get examined.
                if (nextStep == 116
                        || nextStep == 115
                        || nextStep == 117) {
                    if (num <= 0) {
                        return null;
                    } else if (num > 1) {
                        return null;
                    } else {
                        // A box that touches or crosses any edge of the configured rect counts as
                        // out of bounds.
                        if (result.left <= faceLeft
                                || result.top <= faceTop
                                || result.right >= faceRight
                                || result.bottom >= faceBottom) {
                            //人脸区域越界，暂不处理
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * 传入照片，获取静态的人脸信息
     */
    private class LandmarkTask extends AsyncTask<Void, Void, Void> {

        private FaceInfo result;
        private byte[] frame;
        private int width, height;

        LandmarkTask(byte[] frame, int w, int h) {
            this.frame = frame;
            this.width = w;
            this.height = h;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Objects.requireNonNull(engine, "Need a free faceengine!");
            //LM里的东西
            LivenessEngine.LandMarkResult r = engine.new LandMarkResult();
            //我们定义的东西
            result = new FaceInfo();
            // getLandMarks fills r with the box, angles, score and landmark array and returns the
            // face count.
            int num = engine.getLandMarks(frame, width, height, r, detectMode);
            Log.i("zcx", "landmark face num:" + num);
            float anglex = Math.abs(r.pitch);
            float angley = Math.abs(r.yaw);
            // The (int) cast is applied before dividing, so the division is integer and each level
            // is a whole number.
            float levelx = (int) (anglex + 0.5) / pitchStep + 1; //根据角度算出倾斜等级，最小为1
            float levely = (int) (angley + 0.5) / yawStep + 1; //根据角度算出偏转等级，最小为1
            Log.i("zcxsb", "level:" + r.score + ",pitch:" + levelx + ",yaw" + levely);
            //计算瞳距
            float std = (int) ((float)
                    Math.sqrt((((r.landmarks[14] + r.landmarks[16] + r.landmarks[18] + r.landmarks[20]) / 4 - (r.landmarks[22] + r.landmarks[24] + r.landmarks[26] + r.landmarks[28]) / 4)
                            * ((r.landmarks[14] + r.landmarks[16] + r.landmarks[18] + r.landmarks[20]) / 4 - (r.landmarks[22] + r.landmarks[24] + r.landmarks[26] + r.landmarks[28]) / 4)
                            + ((r.landmarks[15] + r.landmarks[17] + r.landmarks[19] + r.landmarks[21]) / 4 - (r.landmarks[23] + r.landmarks[25] + r.landmarks[27] + r.landmarks[29]) / 4)
                            * ((r.landmarks[15] + r.landmarks[17] + r.landmarks[19] + r.landmarks[21]) / 4 - (r.landmarks[23] + r.landmarks[25] + r.landmarks[27] + r.landmarks[29]) / 4))
                    ) + 0.5) / 7;
            Log.i("zcx", "eye distance std:" + std);
            //人脸框，两眼中心坐标，以及60/62和61/63点的中点坐标
            this.result.left = r.left;
            this.result.top = r.top;
            this.result.right = r.right;
            this.result.bottom = r.bottom;
            this.result.landmarks[0] = (r.landmarks[14] + r.landmarks[16] + r.landmarks[18] + r.landmarks[20]) / 4;
            this.result.landmarks[1] = (r.landmarks[15] + r.landmarks[17] + r.landmarks[19] + r.landmarks[21]) / 4;
            this.result.landmarks[2] = (r.landmarks[22] + r.landmarks[24] + r.landmarks[26] + r.landmarks[28]) / 4;
            this.result.landmarks[3] = (r.landmarks[23] + r.landmarks[25] + r.landmarks[27] + r.landmarks[29]) / 4;
            this.result.landmarks[4] = (r.landmarks[62] + r.landmarks[60]) / 2;
            this.result.landmarks[5] = (r.landmarks[63] + r.landmarks[61]) / 2;

            // Listeners get the face before any of the checks below, so they also see frames that
            // are later dropped.
            dispatchFace(this.result);

            //人脸框超出范围时不处理
            if (Math.abs(r.left) < 80 || Math.abs(r.right) > 400 || Math.abs(r.bottom) > 500 || Math.abs(r.top) < 50) {
                return null;
            }
            //有人脸且角度不大时，采集一张照片
            if (num > 0 && Math.abs(r.pitch) <= 20 && Math.abs(r.yaw) <= 20 && Math.abs(r.roll) <= 20) {
                // lastFrame is replaced only when pitch, yaw and roll are each within 20 degrees;
                // it is written from a pool thread.
                lastFrame = yuvToBitmap(frame, width, height);
            }
            // A level above 4 means a rounded angle of at least 28 degrees (27.5 rounds up to 28,
            // 28 / 7 + 1 = 5), so such frames and frames with score 26 or more are dropped without
            // a message.
            if (r.score >= 26 || levelx > 4 || levely > 4) {
                return null;
            }

            Message failedMessage = new Message();
            failedMessage.what = MSG_FAILED;
            // Because std is a whole number, the range accepts std 7 through 19, which is an eye
            // distance from about 49 to 139 pixels; the result path is also taken when no face was
            // found.
            if (num <= 0 || (std > 6 && std < 20)) {
                float eyestatus = -1;
                // Either level above 3 means a rounded angle of at least 21 degrees, which sends
                // failure code 108 instead of asking for eye status.
                if (currentStep == 116) {
                    if (3 < levelx) {
                        failedMessage.obj = 108;
                        handler.sendMessage(failedMessage);
                        return null;
                    }
                    if (3 < levely) {
                        failedMessage.obj = 108;
                        handler.sendMessage(failedMessage);
                        return null;
                    }
                    eyestatus = engine.getEyeStatus(frame, width, height, detectMode, this.result.landmarks[0], this.result.landmarks[1], this.result.landmarks[2], this.result.landmarks[3]);
                }
                // The nose status is queried, with 0 or 1 as the extra argument, only when the yaw
                // level is above 2 (a yaw of 13.5 degrees or more); otherwise eyestatus stays -1.
                if (currentStep == 113) {
                    if (2 < levely) {
                        eyestatus = engine.getNoseStatus(frame, width, height, detectMode, 0, r);
                        Log.i("zcx", "nose status:" + eyestatus);
                    }
                }
                if (currentStep == 114) {
                    if (2 < levely) {
                        eyestatus = engine.getNoseStatus(frame, width, height, detectMode, 1, r);
                        Log.i("zcx", "nose status:" + eyestatus);
                    }
                }
                Message resultMessage = new Message();
                resultMessage.what = MSG_RESULT;
                resultMessage.obj = r;
                // The float status is truncated to an int, so -1 reaches the handler whenever no
                // status query ran.
                resultMessage.arg1 = (int) eyestatus;
                handler.sendMessage(resultMessage);
            } else {
                //有人脸但瞳距不在范围内
                failedMessage.obj = 108;
                handler.sendMessage(failedMessage);
            }
            return null;
        }
    }

    /**
     * Only flips detecting on; it throws IllegalAccessError until init has succeeded.
     */
    @Override
    public void detectFrame(byte[] image, int width, int height) {
        if (!this.initialized) {
            throw new IllegalAccessError("init fail");
        }
        this.detecting = true;
    }

    @Override
    public void feedFrame(byte[] image, int width, int height) {
        if (!this.detecting) {
            throw new IllegalAccessError("detect fail");
        }
        if (this.paused) {
            return;
        }
        //收到第一帧时通知
        if (1 == ++this.frameCount) {
            this.handler.sendEmptyMessage(MSG_FRAME);
        }

        // A running face task makes this frame skip face counting; a queued task is cancelled and
        // no new task starts for this frame; a finished task is replaced by one for this frame.
        if (faceTask != null) {
            switch (faceTask.getStatus()) {
                case RUNNING:
                    break;
                case PENDING:
                    faceTask.cancel(false);
                    break;
                case FINISHED:
                    faceTask = new FaceTask(image, width, height);
                    faceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    break;
            }
        } else {
            faceTask = new FaceTask(image, width, height);
            faceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (landmarkTask != null) {
            switch (landmarkTask.getStatus()) {
                case RUNNING:
                    // Returning is safe here because the landmark block is the last step of the
                    // method.
                    return;
                case PENDING:
                    landmarkTask.cancel(false);
                    break;
                case FINISHED:
                    landmarkTask = new LandmarkTask(image, width, height);
                    landmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    break;
            }
        } else {
            landmarkTask = new LandmarkTask(image, width, height);
            landmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * After stop, detectFrame throws until init runs again, and feedFrame throws until detectFrame
     * runs again.
     */
    @Override
    public void stop() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
        }
        if (this.watchdogTimer != null) {
            this.watchdogTimer.cancel();
        }
        this.frameCount = 0;
        this.actions.clear();
        this.initialized = false;
        this.detecting = false;
        this.pending = false;
        this.paused = false;
        this.landmarkCache.clear();
    }


}
