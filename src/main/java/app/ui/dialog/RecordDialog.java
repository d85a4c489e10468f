/*
 * Runs a recording dialog as a small state machine over the record button, the time text and the
 * save controls, and reports each step to a listener cast to RecordCallback. Record, save, close
 * and back taps call setState with a state code, then pass start, pause, resume or complete to the
 * listener. In mode 1, a once-a-second RxJava interval writes duration and the time text; pausing
 * reads duration back from that text, and resuming restarts the interval from it. In mode 2 no
 * timer runs. Instead, show asks BleDeviceManager for the device status, and a recording status of
 * 2 restores a duration saved in MMKV under the device address.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity.RecordCallback;
import com.sydalix.record.widget.WaveView;

import app.ble.control.BleDeviceManager;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;
import app.ble.control.AppUtils2;
import recorder.sdk.core.db.BleDevice;
import app.events.EventBus2;
import app.events.EventMessage;
import app.voice.model.DeviceStatus;
import app.voice.model.DictData;
import app.voice.model.SoundConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RecordDialog extends BaseAlertDialog {
    public static final String TAG = "l";
    public TextView selectText;
    public TextView timeText;
    public TextView recordTipText;
    public ImageView selectIcon;
    public ImageView recordIcon;
    public WaveView waveView;
    public LinearLayout saveLayout;
    /**
     * Set by the first record tap, or by a device status of 2 in show. It turns later record taps
     * into pause or resume, and in mode 1 it makes close and back ask before stopping.
     */
    public boolean isStarted;
    /**
     * True in states 1 and 3 and false in 0 and 2. Record taps and close or back use it to choose
     * between pausing and resuming.
     */
    public boolean isRunning;

    //录音方式 1表示计时录音, 2表示录音笔B1录音
    public int mode;

    //状态 0表示未开始,1表示开始录音，，2表示暂停录音 ,3表示继续录音, 4表示结束录音
    public int state;

    /**
     * Elapsed seconds. In mode 1 each timer tick writes it, and state 2 re-reads it from the time
     * text. The short-recording check, resume and onRecordComplete all use this value.
     */
    public Long duration = 0L;
    /**
     * Only the latest interval subscription is kept here; stopping, back and dismiss dispose it.
     */
    public Disposable timerDisposable;
    public RecordDialogListener listener;
    /**
     * Null until onSceneSelected runs, and "0" when the selection comes back null; it is passed to
     * onRecordComplete.
     */
    public String sceneValue;
    /**
     * Key source for the saved duration that show restores in mode 2.
     */
    public BleDevice device;
    public boolean isReady;
    /** When the pen's recording position last moved the timer (at most once a second). */
    public long lastUpdateTime;
    /** The pen recording's name part, made from the timer text. */
    public String fileName;

    public RecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this::onCloseClick);
        selectText = findViewById(R.id.tv_select);
        selectIcon = findViewById(R.id.iv_select);
        selectIcon.setOnClickListener(this::onSelectClick);
        timeText = findViewById(R.id.tv_time);
        waveView = findViewById(R.id.view_wave);
        recordIcon = findViewById(R.id.iv_record);
        recordIcon.setOnClickListener(this::onRecordClick);
        saveLayout = findViewById(R.id.ll_save);
        findViewById(R.id.iv_save).setOnClickListener(this::onSaveClick);
        recordTipText = findViewById(R.id.tv_record_text);
        // Runs after the views are bound because state 0 writes recordIcon and timeText; it zeroes
        // duration and shows a zero time.
        setState(0);
    }

    /**
     * Needs a listener, a started session and mode 1 before it asks; every other case closes at
     * once. A running recording is paused first, so the duration compared below is the frozen one.
     */
    private void onCloseClick(View view) {
        if (listener != null && isStarted && mode == 1) {
            StopRecordDialog dialog = new StopRecordDialog(getContext());
            if (isRunning) {
                setState(2);
                if (listener != null) {
                    ((RecordCallback) listener).onRecordPause(mode);
                }
            }
            // With a threshold of 60, a duration of 45 gives the Type_TIME warning naming 60
            // seconds, while 75 gives the Type_SAVE message.
            int time = getShortSoundTime();
            if (duration < time) {
                dialog.setContent(StopRecordDialog.Type_TIME, time);
            } else {
                dialog.setContent(StopRecordDialog.Type_SAVE, 0);
            }
            // Confirm goes through saveAndDismiss. Cancel only closes the stop dialog, so this
            // dialog stays open and paused.
            dialog.listener = () -> saveAndDismiss();
            dialog.show();
        } else {
            dismiss();
        }
    }

    private void onSelectClick(View view) {
        if (listener != null) {
            ((RecordCallback) listener).onSceneSelectRequest(selectIcon);
        }
    }


    /**
     * The first tap starts the session in state 1. Later taps toggle between pause (2) and resume
     * (3) according to isRunning.
     */
    private void onRecordClick(View view) {
        if (isStarted) {
            if (isRunning) {
                setState(2);
                if (listener != null) {
                    ((RecordCallback) listener).onRecordPause(mode);
                }
            } else {
                setState(3);
                if (listener != null) {
                    ((RecordCallback) listener).onResumeRecord(mode);
                }
            }
        } else {
            isStarted = true;
            setState(1);
            if (listener != null) {
                ((RecordCallback) listener).onRecordStart(mode);
            }
        }
    }

    /**
     * Below the threshold it pauses and shows a toast naming the seconds, and the dialog stays
     * open. Otherwise state 4 stops the mode 1 timer, reports the duration and scene, and closes.
     */
    private void onSaveClick(View view) {
        int time = getShortSoundTime();
        if (duration < time) {
            setState(2);
            if (listener != null) {
                ((RecordCallback) listener).onRecordPause(mode);
            }
            AppUtils2.showToast("录音时长小于" + time + "秒，将不会保存");
            return;
        }
        setState(4);
        if (listener != null) {
            ((RecordCallback) listener).onRecordComplete(mode, duration, sceneValue);
        }
        dismiss();
    }

    /**
     * When isStop is true, only the current subscription is disposed. Otherwise an interval emits
     * 0, 1, 2 and so on, the first at once and then every second, observed on the main thread so
     * the views can be written. With startTime 30 the display reads 30, 31, 32 seconds.
     */
    public void updateTimer(long startTime, boolean isStop) {
        if (isStop) {
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
        } else {
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        // Written before the text so that duration and the displayed time stay
                        // equal.
                        duration = aLong + startTime;
                        timeText.setText(DateUtils.formatSeconds((aLong + startTime) * 1000L));
                    });
        }
    }


    public interface RecordDialogListener {
    }

    /**
     * Stores the code and then updates the UI for it. Cases 1 and 3 share the resume path, case 2
     * pauses, and case 4 only stops the timer, and only for mode 1 or 4.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            //未开始
            case 0:
                isRunning = false;
                duration = 0L;
                recordIcon.setImageResource(R.mipmap.icon_luzhi);
                timeText.setText(DateUtils.formatSeconds(0));
                break;
            //continue按钮
            case 1:
            case 3:
                saveLayout.setVisibility(View.VISIBLE);
                isRunning = true;
                recordIcon.setImageResource(R.mipmap.icon_pause);
                Logger2.log(TAG, "录音开始继续时间==" + duration);
                if (mode == 2) {
                    EventBus2 eventBus = EventBus2.Holder.INSTANCE;
                    // Mode 2 posts an EventMessage with code 9 on the EventBus2 subject instead of
                    // starting a local timer.
                    eventBus.subject.onNext(new EventMessage("", 9));
                    recordTipText.setText("录音笔B1录音中");
                    recordTipText.setVisibility(View.VISIBLE);
                } else {
                    // Resumes counting from the current duration, so a recording paused at 45
                    // continues at 45, 46 and so on.
                    updateTimer(this.duration, false);
                    recordTipText.setVisibility(View.GONE);
                }
                break;
            case 4:
                Logger2.log(TAG, "录音结束时间==" + duration);
                if (mode == 1 || mode == 4) {
                    updateTimer(this.duration, true);
                }
                break;
            //pause按钮
            case 2:
                saveLayout.setVisibility(View.VISIBLE);
                Logger2.log(TAG, "录音暂停时间==" + duration);
                recordIcon.setImageResource(R.mipmap.icon_luzhi);
                isRunning = false;
                // Re-derives duration from the displayed text. In mode 2 this turns the time
                // written by show into the duration; the two log lines show the value before and
                // after parsing.
                duration = DateUtils.parseDuration(timeText.getText().toString());
                Logger2.log(TAG, "录音暂停时间1==" + duration);
                if (mode == 2) {
                    recordTipText.setText("录音笔B1已暂停录音");
                    recordTipText.setVisibility(View.VISIBLE);
                } else {
                    // Stops ticking; duration keeps the paused value for the next resume.
                    updateTimer(this.duration, true);
                    recordTipText.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Reads the "xfconfig" JSON from the default MMKV store and parses it into a SoundConfig,
     * returning 60 seconds when parsing yields no object.
     */
    public final int getShortSoundTime() {
        MMKV mmkv = MMKV.defaultMMKV();
        String stringValue = mmkv != null ? mmkv.decodeString("xfconfig") : null;
        SoundConfig soundConfig = JSONObject.parseObject(stringValue, SoundConfig.class);
        return soundConfig == null ? 60 : soundConfig.getShortSoundTime();
    }

    /**
     * A null selection leaves the label unchanged and sets sceneValue to "0"; otherwise both the
     * label and the value come from the DictData.
     */
    public void onSceneSelected(DictData data) {
        if (data != null) selectText.setText(data.getDictLabel());
        if (data == null) {
            sceneValue = "0";
        } else {
            sceneValue = data.getDictValue();
            Logger2.log(TAG, "设置场景数据" + data.toString());
        }
    }

    /**
     * Stores the current duration under the device address, which is the same key show reads back;
     * a null device is ignored.
     */
    public void saveDeviceDuration(BleDevice bleDevice) {
        if (bleDevice != null) {
            MMKV.defaultMMKV().encode(bleDevice.getAddress(), duration.longValue());
        }
    }

    /**
     * Notifies the listener with the mode after the window is shown. In mode 2 it then queries the
     * device, and errors from that query are ignored.
     */
    @Override
    public void show() {
        super.show();
        if (listener != null) {
            ((RecordCallback) listener).onDialogShow(mode);
        }
        if (mode == 2) {
            BleDeviceManager.getInstance().fetchDeviceInfo(new BleDeviceManager.DeviceInfoCallback() {
                @Override
                public void onDeviceInfo(DeviceStatus status) {
                    Logger2.log(TAG, "当前设备数据==" + status.toString());
                    // Status 2 is treated as a session already in progress. A saved value of 90 is
                    // written as 90000 ms of formatted time, and setState(2) then parses it back
                    // into a duration of 90.
                    if (status.getRecSta() == 2) {
                        isStarted = true;
                        long savedDuration = 0L;
                        if (device != null) {
                            // 如果没有对应的值，就会返回 defaultValue 指定的默认值
                            savedDuration = MMKV.defaultMMKV().decodeLong(device.getAddress(), 0);
                        }
                        timeText.setText(DateUtils.formatSeconds(savedDuration * 1000L));
                        setState(2);
                    }
                }

                @Override
                public void onError(int errorCode) {

                }
            });
        }
    }

    /**
     * Matches onCloseClick but does not require a listener; outside mode 1 or before a start, it
     * disposes the timer and closes.
     */
    @Override
    public void onBackPressed() {
        if (isStarted && mode == 1) {
            StopRecordDialog dialog = new StopRecordDialog(getContext());
            if (isRunning) {
                setState(2);
                if (listener != null) {
                    ((RecordCallback) listener).onRecordPause(mode);
                }
            }

            int time = getShortSoundTime();
            if (duration < time) {
                dialog.setContent(StopRecordDialog.Type_TIME, time);
            } else {
                dialog.setContent(StopRecordDialog.Type_SAVE, 0);
            }
            dialog.listener = () -> {
                disposeAndSave();
            };
            dialog.show();
        } else {
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            dismiss();
        }
    }

    /**
     * dismiss runs first, and it also disposes the timer, so duration is final before it is
     * reported.
     */
    private void saveAndDismiss() {
        dismiss();
        ((RecordCallback) listener).onRecordComplete(mode, duration, sceneValue);
    }

    /**
     * The same as saveAndDismiss, with an explicit dispose before closing.
     */
    private void disposeAndSave() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        dismiss();
        ((RecordCallback) listener).onRecordComplete(mode, duration, sceneValue);
    }


    /**
     * Disposing here stops further ticks from writing duration and the time text once the dialog
     * is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
