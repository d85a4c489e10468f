/*
 * Runs the home screen's device and recording logic: it scans for bluetooth recorders, controls
 * recording, pulls recorder files into local WAV files and reports everything to the attached
 * SyncView. Two RxJava interval timers poll maps that scan callbacks fill: the auto timer connects
 * the first cached device whose loginId matches the cached user, and the manual timer pushes found
 * devices to the view. Recording types 1 and 4 use a local WavRecorder held in recordController,
 * while type 2 sends record commands to the device. Downloads go from downloadFile through
 * requestFileData and onFileChunk into finalizeRecordFile, which writes the WAV header and calls
 * CloudUploader. Device notices, progress and failures are posted as numbered EventMessages on the
 * shared EventBus2 subject, which subscribeEvents forwards to the view.
 */
package app.record.main.presenter;

import android.app.Activity;
import android.media.AudioManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IFileGetCallback;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.mvp.base.ApiResult;
import app.mvp.base.BaseObserver;
import app.mvp.base.BasePresenter;
import app.record.main.contract.SyncPresenter;
import app.view.SyncView;
import recorder.sdk.core.db.BleDevice;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.RecordDaoImpl;
import recorder.sdk.core.db.VoiceRecord;
import app.events.EventBus2;
import app.events.EventMessage;
import app.feature.record.ble.FileListCallback;
import app.feature.record.audio.AudioSample;
import app.feature.record.audio.RecordConfig;
import app.feature.record.audio.RecordLoop;
import app.feature.record.audio.Recorder;
import app.feature.record.audio.WavHeaderWriter;
import app.feature.record.audio.WavRecorder;
import app.voice.model.DictData;
import app.presenter.FileInfoCallbackAdapter;
import app.voice.model.FileInfo;
import app.voice.model.OperationResult;
import app.voice.model.SoundConfig;
import app.voice.model.SoundPage;
import app.voice.model.VoiceStatistics;
import app.oss.upload.CloudUploader;
import app.session.model.SessionInfo;
import app.ble.control.AppUtils2;
import app.ble.control.BleDeviceManager;
import app.ble.control.DateUtils;
import app.record.main.util.DeviceFileQueue;
import app.record.main.util.Logger;
import app.record.core.util.log.ConsoleLog;

/**
 * 首页业务处理
 * 设备扫描，录音控制，文件同步
 */
public class B1RecordPresenter extends BasePresenter<SyncView> implements SyncPresenter {

    /**
     * 日志输出TAG
     **/
    public static final String TAG = "o";

    //录音文件
    public File recordFile;

    //录音控制器
    public Recorder recordController;

    //定时同步设备
    public Disposable autoScheduleDisposable;

    //手动刷新设备
    public Disposable manualScanDisposable;

    /**
     * 自动扫描设备
     **/
    private void autoConnectDevices(Map<String, BleDevice> devices, long time) throws Exception {
        // While no view is attached the tick does nothing, but the timer keeps running until the
        // tick limit below or a stop call.
        if (isViewAttached()) {
            Logger.log(TAG, "首页扫描设备次数" + time);
            // time is the interval tick index, starting at 0. With a 3 s delay and a 6 s period,
            // tick 29 fires at 3 + 29*6 = 177 s and tick 30 at 183 s, so the schedule stops after
            // about three minutes.
            if (time < 30L) {
                // The key set is a live view of the map that the scan callback in
                // startAutoSchedule fills. Nothing here clears it, so addresses build up across
                // ticks.
                Set<String> addressList = devices.keySet();
                Logger.log(TAG, "首页扫描设备列表==" + devices.size());
                //有扫描到的列表进行连接
                if (addressList.size() > 0) {
                    // Copied to a list so the loop below can walk it by index.
                    List<String> addresses = new ArrayList<>(addressList);
                    MMKV user = MMKV.defaultMMKV();
                    // "xfuser" holds the logged-in session as JSON. A missing MMKV instance gives
                    // null here, and the session check below then skips the matching.
                    String userInfo = user != null ? user.decodeString("xfuser") : null;
                    Logger.log(TAG, "缓存本地用户信息" + userInfo);
                    SessionInfo sessionInfo = JSONObject.parseObject(userInfo, SessionInfo.class);
                    //循环读取扫描到的设备是否和登录账户匹配
                    if (sessionInfo != null && sessionInfo.getUserInfo() != null && !TextUtils.isEmpty(sessionInfo.getUserInfo().getId())) {
                        // Walks the addresses in order and stops at the first device bound to this
                        // user, or after the last address.
                        boolean inProgress = true;
                        int index = 0;
                        while (inProgress) {
                            // Each scanned address is also the MMKV key of a cached device record.
                            // Only a record whose loginId equals the session user's id is acted
                            // on; onDeviceForget removes this key, which keeps a forgotten device
                            // from being auto-connected.
                            String deviceStr = user.decodeString(addresses.get(index));
                            BleDevice bleDevice = JSONObject.parseObject(deviceStr, BleDevice.class);
                            //同步录音设备和设备对应的loginID相同
                            if (bleDevice != null && sessionInfo.getUserInfo().getId().equals(bleDevice.getLoginId())) {
                                ConsoleLog.info("Auto Scheduler find one B1 device: " + bleDevice.toString() + ". stop bluetooth scan and try connect B1 device.");
                                //连接设备，停止扫描
                                BleHelper.getInstance().stopScan();
                                // bleType 1 is connected through BleDeviceManager with mode 1.
                                // Whichever type matched, the loop ends after this first match.
                                if (bleDevice.getBleType() == 1) {
                                    //连接B1设备
                                    BleDeviceManager.getInstance().connectDevice(bleDevice, 1);
                                } else if (bleDevice.getBleType() == 2) {
                                    bleDevice.isConfigNet();
                                }
                                //退出循环
                                inProgress = false;
                            } else {
                                //继续查询
                                index = index + 1;
                                // Example: with 3 addresses and no match, index goes 1, 2, 3, and
                                // at 3 the loop ends with nothing connected.
                                if (index >= addresses.size()) {
                                    //遍历查询完毕 退出继续循环
                                    inProgress = false;
                                }
                            }
                        }
                    }
                }
            } else {
                //定时任务已经启动超过3分钟
                stopAutoSchedule();
            }
        }
    }

    /**
     * 准备录音数据来源
     *
     * @param type 录制方式
     */
    public void prepareAudioSource(int type) {
        // Any exception, including a failed cast of the view, is only printed and leaves the audio
        // source partly set up.
        try {
            // For type 2 the device streams audio to the phone, and each packet is passed to
            // forwardAudioData for display.
            if (type == 2) {
                //监听B1设备传来的音频数据
                BleDeviceManager.getInstance().setAudioDataListener((data, length, audList, max) -> forwardAudioData(data, length, audList, max));
            }
            // Type 4 turns on the bluetooth SCO link before recording, so it must run before
            // startRecording(4).
            if (type == 4) {
                //蓝牙耳机录音开启SCO
                AudioManager audioManager = (AudioManager) ((Activity) getView()).getSystemService("audio");
                // Logs true when no AudioManager was returned, in which case SCO is never started.
                Logger.log(TAG, "audioManager=" + (audioManager == null));
                if (audioManager == null) {
                    return;
                }
                audioManager.setBluetoothScoOn(true);
                audioManager.startBluetoothSco();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听B1设备录音状态、关机和低电量通知
     */
    public void registerDeviceListeners() {
        // A record-begin report from the device becomes event 9, and a record-end report becomes
        // event 10 carrying the device's file name. Other statuses post nothing.
        BleHelper.getInstance().setRecordNotifyListener(result -> {
            Logger.log(TAG, "b1设备录音状态变更通知到手机APP" + result.toString());
            ConsoleLog.info("B1 status result: " + result.toString());
            if (result.getStatus() == BleConstants.STATE_RECORD_BEGIN_REPORT) {
                EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("", 9));
            } else if (result.getStatus() == BleConstants.STATE_RECORD_END_REPORT) {
                EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(result.getFileName(), 10));
            }
        });
        ConsoleLog.info("Start listener B1 power status.");
        // Any power-off notice becomes event 6 with an empty payload.
        BleHelper.getInstance().setDevicePowerOffListener(result -> {
            Logger.log(TAG, "关机通知" + result.toString());
            ConsoleLog.info("B1 power status result: " + result.toString());
            EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("", 6));
        });
        // The low-battery result is ignored; only event 12 is posted.
        BleHelper.getInstance().setLowBatteryListener(result -> {
            EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("", 12));
        });
    }

    /**
     * 手动扫描设备
     **/
    private void manualScanStep(Map<String, BleDevice> devices, long time) throws Exception {
        // Mirrors autoConnectDevices but only shows devices, with a shorter limit.
        if (isViewAttached()) {
            Logger.log(TAG, "手动扫描发送次数==" + time);
            // The period is 5 s after a 3 s delay, so tick 23 fires at 118 s and tick 24 at 123 s:
            // the manual scan stops after about two minutes.
            if (time < 24L) {
                //拉取到信息就更新到界面上
                if (isViewAttached()) {
                    //检测到设备添加到界面
                    getView().showSyncStatus(devices);
                    // Clearing after each display makes every tick show only the devices reported
                    // since the previous tick.
                    devices.clear();
                }
            } else {
                //定时任务已经启动超过2分钟
                stopManualScan();
            }
        }
    }

    /**
     * 根据不同的录制形式开始录音
     *
     * @param type 录制方式
     */
    public void startRecording(int type) {
        // Types 1 and 4 build a new WavRecorder on each call and replace recordController, which
        // is assigned only here. Type 2 only sends a start command; the device's own begin report
        // arrives later through registerDeviceListeners. Other types do nothing.
        switch (type) {
            case 1: {
                //手机会议 手机普通录音
                recordController = createRecorder(type);
                // createRecorder has already created the file and told the view about it before
                // recording starts.
                recordController.start();
                break;
            }
            case 4: {
                //蓝牙耳机录音
                recordController = createRecorder(type);
                recordController.start();
                break;
            }
            case 2: {
                //线下面谈 B1录音笔录音
                //默认B1录音 开始录音
                BleHelper.getInstance().sendRecordCommand(BleConstants.RECORD_START, new IResponseResultCallback() {
                    // A failed start command is only logged; no event or view call follows.
                    @Override
                    public void onError(int errCode) {
                        Logger.log(TAG, "开启录音失败" + errCode);
                        ConsoleLog.error("开启录音失败 error code: " + errCode);
                    }

                    @Override
                    public void onResult(ResponseBean bean) {
                        Logger.log(TAG, "开启录音" + bean.toString());
                        ConsoleLog.info("开启录音: " + bean.toString());
                    }
                });
                // Nothing is posted on success either; the UI learns of the start from event 9.
                break;
            }
            // Unknown types are ignored.
            default: {
                //默认手机录音
            }
        }
    }

    /**
     * 根据不同的录制形式暂停录音
     *
     * @param type 录制方式
     */
    public void pauseRecording(int type) {
        // Types 1 and 4 need startRecording(type) to have run first, because recordController is
        // set only there.
        switch (type) {
            case 1: {
                //手机会议 手机普通录音
                recordController.stopReading();
                break;
            }
            case 4: {
                //蓝牙耳机录音
                recordController.stopReading();
                break;
            }
            case 2: {
                //线下面谈 B1录音笔录音
                //默认B1录音 暂停录音
                BleHelper.getInstance().sendRecordCommand(BleConstants.RECORD_PAUSE, new IResponseResultCallback() {
                    @Override
                    public void onError(int errCode) {
                        Logger.log(TAG, "B1暂停录音失败" + errCode);
                        ConsoleLog.error("B1暂停录音失败 error code:" + errCode);
                    }

                    @Override
                    public void onResult(ResponseBean bean) {
                        Logger.log(TAG, "B1暂停录音" + bean.toString());
                        ConsoleLog.info("B1暂停录音" + bean.toString());
                        // Event 11 is posted only after the device confirms the pause; a failed
                        // pause posts nothing.
                        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("", 11));
                    }
                });
                break;
            }
            default: {
                //默认手机录音
            }
        }
    }

    /**
     * 根据不同的录制形式继续录音
     *
     * @param type 录制方式
     */
    public void resumeRecording(int type) {
        // Types 1 and 4 reuse the recorder and recordFile that startRecording created, with no new
        // file.
        switch (type) {
            case 1: {
                //手机会议 手机普通录音
                recordController.start();
                break;
            }
            case 4: {
                //蓝牙耳机录音
                recordController.start();
                break;
            }
            case 2: {
                //线下面谈 B1录音笔录音
                //默认B1录音 继续录音
                BleHelper.getInstance().sendRecordCommand(BleConstants.RECORD_RESUME, new IResponseResultCallback() {
                    @Override
                    public void onError(int errCode) {
                        Logger.log(TAG, "B1继续录音失败" + errCode);
                        ConsoleLog.error("B1继续录音失败 error code: " + errCode);
                    }

                    @Override
                    public void onResult(ResponseBean bean) {
                        Logger.log(TAG, "B1继续录音" + bean.toString());
                        ConsoleLog.info("B1继续录音" + bean.toString());
                    }
                });

                break;
            }
            default: {
                //默认手机录音
            }
        }
    }

    /**
     * 根据不同的录制形式结束录音上传文件
     *
     * @param type 录制方式
     */
    public void updateRecording(int type, long fileId, String fileName) {
        // fileId and fileName go to the recorder's finish only for types 1 and 4. For type 2 they
        // are not used, and StopRecordCallback gets this presenter to handle the device's reply.
        switch (type) {
            case 1: {
                //手机会议 手机普通录音
                if (recordController != null)
                    recordController.finish(fileId, fileName);
                break;
            }
            case 4: {
                //蓝牙耳机录音
                if (recordController != null)
                    recordController.finish(fileId, fileName);
                break;
            }
            case 2: {
                //线下面谈 B1录音笔录音
                //默认B1录音 结束录音
                BleHelper.getInstance().sendRecordCommand(BleConstants.RECORD_STOP, new StopRecordCallback(this));

                break;
            }
            default: {
                //默认手机录音
            }
        }
    }

    //生成录音文件名称
    public final String generateFileName(int type) {
        // Type 1 gets "P1_" and every other type, including 4, gets "E1_", so names follow the
        // pattern P1_yyyy_MM_dd_HH_mm_ss.wav.
        String fileTag = type == 1 ? "P1_" : "E1_";
        // Second resolution, so two calls within the same second give the same name.
        String time = DateUtils.formatNow("yyyy_MM_dd_HH_mm_ss");
        String wavName = fileTag + time + ".wav";
        Logger.log(TAG, "手机录音文件名==" + wavName);
        ConsoleLog.INSTANCE.error("手机录音文件名: " + wavName);
        return wavName;
    }

    /**
     * 创建录音器
     *
     * @param type 录制方式
     */
    public final Recorder createRecorder(int type) {
        //通过wav的形式
        recordFile = new File(RecordSdkConfig.rootPath + generateFileName(type));
        // The view is told about the file before it is created on disk.
        if (isViewAttached()) {
            getView().saveFile(recordFile, generateFileName(type));
        }
        // If creation fails it is only logged, and the recorder is still built on the same path.
        if (!recordFile.exists()) {
            try {
                recordFile.createNewFile();
            } catch (IOException e) {
                Logger.log(TAG, "创建手机录音文件夹" + e.getMessage());
                ConsoleLog.error("创建手机录音文件夹失败:" + e.getMessage());
                e.printStackTrace();
            }
        }
        // Each block the loop reads is passed with its peak value to onAmplitudeUpdate, which
        // feeds the view's live display.
        RecordLoop.LoopBase reader = new RecordLoop.ReadLoop();
        reader.callback = (sample, max) -> onAmplitudeUpdate(sample, max);
        // These RecordConfig values match the ones finalizeRecordFile uses to build the header, so
        // a change here must be made there too.
        return new WavRecorder(recordFile,
                new RecordConfig(1, 2, 16, 16000),
                reader);
    }

    //录音数据回调
    private void onAmplitudeUpdate(AudioSample sample, int max) {
        // This assumes every sample from ReadLoop is an AbstractAudioSample and also a PcmData;
        // the second cast below depends on that.
        AudioSample.AbstractAudioSample frame = (AudioSample.AbstractAudioSample) sample;
        Logger.logDebug("数据监听", "最大值 : " + frame.calculateDecibel());
        ConsoleLog.error("数据监听 最大值 : " + frame.calculateDecibel());
        if (isViewAttached()) {
            // Passes null as the list, where the bluetooth path in forwardAudioData passes the
            // device's list.
            getView().showSyncData(((AudioSample.PcmData) frame).data, null);
        }

    }

    //保存WAV文件格式成功开始同步服务器
    public final void finalizeRecordFile(File recordFile, VoiceRecord record, int type) {
        // Finishes a WAV file by writing a header over its first bytes, sized from the whole
        // file's current length, then starts the upload. Any failure after the file is opened is
        // only printed.
        try {
            Logger.log(TAG, "保存录音文件大+" + recordFile.length());
            //通过wav的形式
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(recordFile, "rw");
            } catch (FileNotFoundException e) {
                Logger.log(TAG, "写入头文件异常=" + e.getMessage());
            }
            if (randomAccessFile == null) {
                return;
            }
            RecordConfig config = new RecordConfig(1, 2, 16, 16000);
            // The header overwrites bytes in place from offset 0 and is not inserted, so the
            // file's length does not change.
            randomAccessFile.seek(0);
            // The length passed in is the full file length, header region included.
            byte[] header = new WavHeaderWriter(config, recordFile.length()).buildHeader();
            randomAccessFile.write(header);
            randomAccessFile.close();
            Logger.log(TAG, "保存录音文件大+" + recordFile.length());
            // This logged value is the byte length divided by 16000.
            Logger.log(TAG, "保存录音文件时长+" + recordFile.length() / 16000);
            //啟動上傳服務
            CloudUploader.getInstance().upload(record, type, false, 17);
        } catch (Exception e) {
            // A failure here, including one from the upload call, is swallowed, so callers never
            // learn that the upload did not start.
            e.printStackTrace();
        }
    }

    /**
     * 转发蓝牙音频数据到界面
     */
    private void forwardAudioData(byte[] data, int length, List<Integer> audList, int max) {
        // Only the raw bytes and audList reach the view; length and max are not passed on.
        if (isViewAttached()) {
            getView().showSyncData(data, audList);
        }
    }

    //用户退出登录清除所有相关数据
    public void logout() {
        //清空用户数据B1连接解除
        MMKV user = MMKV.defaultMMKV();
        assert user != null;
        // Nothing is cleared unless a view is attached. When it is, the config, session and
        // "xfuser_my" entries are removed, but cached device records stored under their addresses
        // stay.
        if (isViewAttached()) {
            user.removeValueForKey("xfconfig");
            user.removeValueForKey("xfuser");
            user.removeValueForKey("xfuser_my");
            //退出登录清空所有蓝牙数据以及连接
            BleHelper.getInstance().disconnect();
            // The view is told only after the bluetooth disconnect has been requested.
            getView().onSyncStart();
        }
    }

    /**
     * 监听页面需要弹出的提示
     **/
    public void subscribeEvents() {
        // Every message on the shared subject goes to the view, including the ones this presenter
        // posts for device status, progress and failures.
        subscribe2(EventBus2.Holder.INSTANCE.subject
                .map(event -> (EventMessage) event), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The map above already casts each item, so a non-EventMessage item fails there
                // first.
                EventMessage event = (EventMessage) o;
                if (isViewAttached()) {
                    getView().showSyncTask(event);
                }
            }
        });
    }

    /**
     * 获取默认选项
     *
     * @return 默认选项，没有则为null
     */
    public DictData findDefaultItem(List<DictData> audList) {
        // Returns the first item whose isDefault is "Y", or null for an empty list or when none is
        // marked. Each item's isDefault must be non-null, because equals is called on it.
        for (DictData item : audList) {
            if (item.getIsDefault().equals("Y")) {
                return item;
            }
        }
        return null;
    }

    /**
     * 获取蓝牙设备列表
     *
     * @return 蓝牙设备列表
     */
    public List<BleDevice> toDeviceList(Map<String, BleDevice> devices) {
        // The order follows the map's key iteration, and null values are added as they are.
        List<BleDevice> audList = new ArrayList<>();
        for (String key : devices.keySet()) {
            BleDevice object = devices.get(key);
            Logger.log(TAG, "蓝牙设备==" + object);
            audList.add(object);
        }
        return audList;
    }

    //查询设备未上传文件列表
    public void loadSoundList(int mType, String deviceCode, int flag) {
        // Only a response with code 0 and at least one record reaches the view; anything else is
        // dropped. flag is passed unchanged to showSyncList, and syncDeviceFileList uses 2.
        subscribe2(createService(ApiService.class)
                .getSoundListUn(mType, 20, deviceCode, 0), new BaseObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                ApiResult data = (ApiResult) o;
                Logger.log(TAG, "根据设备id 查询未上传文件下载列表==" + data.toString());
                ConsoleLog.info("根据设备id 获取文件同步列表: " + data.toString());
                // data must be a SoundPage for these casts to work.
                if (data.getCode() == 0 && data.getData() != null && ((SoundPage) data.getData()).getRecords().size() > 0) {
                    if (isViewAttached()) {
                        getView().showSyncList(((SoundPage) data.getData()).getRecords(), flag);
                    }
                }
            }
        });
    }

    //查询用户未上传文件列表
    public void loadUserSoundList(String userMobile, boolean canSync) {
        // Same filtering as loadSoundList, but the result goes to setSyncEnabled together with
        // canSync.
        subscribe2(createService(ApiService.class)
                .getUserSoundListUn(userMobile, 1, 20, 0), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                ApiResult data = (ApiResult) o;
                Logger.log(TAG, "根据设备用户名未上传文件下载列表==" + data.toString());
                ConsoleLog.info("未上传文件: " + data.toString());
                if (data.getCode() == 0 && data.getData() != null && ((SoundPage) data.getData()).getRecords().size() > 0) {
                    if (isViewAttached()) {
                        getView().setSyncEnabled(((SoundPage) data.getData()).getRecords(), canSync);
                    }
                }
            }
        });
    }

    //提交定时器刷新扫描数据
    public void startAutoSchedule() {
        //启动定时轮询扫描设备
        ConsoleLog.info("Bluetooth is open, try auto scheduler connect.");
        // A new map for each call is shared by the timer and the scan callback below.
        Map<String, BleDevice> autoScanDevices = new HashMap<>();
        // Stopping first keeps at most one auto timer alive, and it also stops any running scan
        // before the new one starts.
        stopAutoSchedule();
        // First tick after 3 s, then one every 6 s. The tick index is the time counter that
        // autoConnectDevices checks.
        autoScheduleDisposable = Observable.interval(3000L, 6000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).subscribe(aLong -> {
                    // An exception thrown here goes to the error consumer. In RxJava that ends the
                    // subscription, so auto-connect stops until startAutoSchedule is called again.
                    autoConnectDevices(autoScanDevices, aLong);
                }, error -> {
                    //提示扫描异常
                    Logger.log(TAG, "异常==" + error.getMessage());
                    ConsoleLog.info("Auto scheduler connect error: " + error.getMessage());
                });
        //启动蓝牙扫描器扫描程序
        BleDeviceManager.getInstance().scanDevices(autoScanDevices, result -> {
            // Results are merged into the map, and a repeated address replaces its earlier entry.
            autoScanDevices.putAll(result);
        });
    }

    //提交定时器刷新扫描数据
    public void startManualScan() {
        ConsoleLog.info("manual scan B1 devices");
        // Separate from the auto map, so the manual scan's clearing in manualScanStep does not
        // affect auto-connect.
        Map<String, BleDevice> manualScanDevices = new HashMap<>();
        stopManualScan();
        //启动定时轮询扫描设备
        manualScanDisposable = Observable.interval(3000L, 5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(error -> {
                    //提示扫描异常
                    Logger.log(TAG, "异常1===" + error);
                    // doOnError only logs; the same error then reaches the subscribe error
                    // consumer below, which ends the timer.
                    ConsoleLog.error("manual scan B1 devices error: " + error.getMessage());
                }).subscribe(aLong -> {
                    // Runs on the main thread because of observeOn, so showSyncStatus is called on
                    // the UI thread.
                    manualScanStep(manualScanDevices, aLong);
                }, error -> {
                    //提示扫描异常
                    Logger.log(TAG, "异常2===" + error);
                    ConsoleLog.error("manual scan error: " + error.getMessage());
                });
        //启动蓝牙扫描器扫描程序
        BleDeviceManager.getInstance().scanDevices(manualScanDevices, result -> {
            // These entries stay in the map until the next timer tick shows them and clears it.
            manualScanDevices.putAll(result);
        });
    }

    //取消自动扫描
    public void stopAutoSchedule() {
        // Setting the field to null after dispose means a second call only repeats stopScan.
        Logger.log(TAG, "取消自动业务");
        if (null != autoScheduleDisposable) {
            autoScheduleDisposable.dispose();
            autoScheduleDisposable = null;
        }
        BleHelper.getInstance().stopScan();
    }

    //取消手动扫描
    public void stopManualScan() {
        Logger.log(TAG, "取消手动业务");
        if (null != manualScanDisposable) {
            manualScanDisposable.dispose();
            manualScanDisposable = null;
        }
        BleHelper.getInstance().stopScan();
    }

    //停止所有扫描
    public void stopAllScans() {
        //停止所有扫描
        if (null != autoScheduleDisposable) {
            autoScheduleDisposable.dispose();
            autoScheduleDisposable = null;
        }
        if (null != manualScanDisposable) {
            manualScanDisposable.dispose();
            manualScanDisposable = null;
        }
        // A single stopScan covers both timers; unlike the other two stop methods, this one logs
        // nothing.
        BleHelper.getInstance().stopScan();
    }

    /**
     * 上次刷新下载进度的时间
     */
    public long lastProgressTime;


    //B1下载文件回调成功开启同步服务器
    private void onFileChunk(VoiceRecord record, FileOutputStream outputStream, int type, byte[] data, int length, int total, int current, boolean isTheLast, int fileSize) {
        // Handles one chunk of a device file: it appends the chunk to the open stream and
        // finalizes on the last one. Only IOException is caught, and it is just printed.
        try {
            // Copies just the first length bytes of data.
            byte[] buf1 = new byte[length];
            System.arraycopy(data, 0, buf1, 0, length);
            // Progress reporting is throttled to at most once per 200 ms. lastProgressTime starts
            // at 0, so the first chunk always reports; it is also shared by every download.
            // Example: current 37 of total 120 gives 3700/120 = 30.83, stored as "30.8".
            if (System.currentTimeMillis() - lastProgressTime > 200) {
                String progress = String.format("%.1f", current * 100.0 / total);
                Logger.log(TAG, "进度" + progress);
                //更新下载进度
                record.setTransResult(progress);
                // Status 0 is written while the download runs; the failure paths in
                // requestFileData and downloadFile set 1.
                record.setB1FileStatus(0);
                ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).update(new VoiceRecord[]{record});
                EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(record.getFileName(), 18));
                lastProgressTime = System.currentTimeMillis();
            }
            // Every chunk, including the last, is written before the last-chunk check.
            outputStream.write(buf1, 0, length);
            // Only the last chunk closes the stream that requestFileData opened; until then the
            // file handle stays open.
            if (isTheLast) {
                outputStream.close();
                outputStream.flush();
                outputStream.close();
                // The record's filePath is the same file the stream was opened on. The pos value
                // from requestFileData arrives here as type and is passed to the upload.
                finalizeRecordFile(new File(record.getFilePath()), record, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //客户端获取蓝牙文件开始下载
    public void downloadFile(app.voice.model.VoiceRecord soundRecord, int pos, BleDevice device) {
        // Takes one of three routes. A complete local file is uploaded directly; a partial file
        // with an existing record resumes downloading; a file with no record first gets its size
        // from the device, then a new record is stored and the download starts.
        try {
            Logger.log(TAG, "上传的数据==" + soundRecord.toString());
            String fileName = soundRecord.getSoundCode();
            // This overwrites the shared recordFile field used by recording with the local WAV
            // path for this sound code.
            recordFile = BleDeviceManager.getInstance().localWavFile(fileName);
            File targetFile = recordFile;
            Logger.log(TAG, "文件名==" + fileName);
            // Maps the local name to the device name. Example: "B1_x.wav" becomes "x.sbc"; every
            // "wav" in the name is replaced.
            String sbcFileName = fileName.replace("wav", "sbc").replace("B1_", "");
            // A null local file shows a toast and stops before any database access.
            if (recordFile == null) {
                AppUtils2.showToast("文件获取异常");
                return;
            }
            // The logged size is rounded down to whole KiB.
            Logger.log(TAG, "文件大小==" + (recordFile.length() / 1024) * 1024);
            VoiceRecord baseRecordInfo = ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).findByFileName(fileName);
            // A record counts as complete when the local length is at least its stored fileSize,
            // which is twice the size the device reported. In that case the file is uploaded as
            // is, with pos as the type.
            if (baseRecordInfo != null) {
                //文件已经下載 檢測文件大小是否和實際大小一致
                if (recordFile.length() >= baseRecordInfo.getFileSize()) {
                    //直接將文件上傳
                    CloudUploader.getInstance().upload(baseRecordInfo, pos, false, 17);
                } else {
                    // The record takes the server record's id before the download resumes.
                    baseRecordInfo.setFileId(String.valueOf(soundRecord.getId()));
                    //更新數據庫記錄後繼續下載
                    ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).update(new VoiceRecord[]{baseRecordInfo});
                    // Resumes appending to the existing file. A FileNotFoundException here reaches
                    // the outer catch and is only printed, with no status update.
                    requestFileData(baseRecordInfo, pos, sbcFileName, soundRecord);
                }
            } else {
                //查詢設備文件信息後開始下載文件
                BleDeviceManager.InstanceHolder.instance.fetchSingleFileInfo(sbcFileName, new FileInfoCallbackAdapter(this, soundRecord, pos) {
                    @Override
                    public void onFileInfo(FileInfo fileInfo) {
                        // Builds the record for the local WAV target, not the device file name.
                        VoiceRecord record = new VoiceRecord();
                        record.setFileId(String.valueOf(soundRecord.getId()));
                        record.setFileName(targetFile.getName());
                        record.setFilePath(targetFile.getPath());
                        record.setImportType(3);
                        // Twice the device-reported size is stored, and this is the threshold the
                        // completeness check above compares against on later calls.
                        record.setFileSize(fileInfo.getSize() * 2);
                        record.setSource(BleDeviceManager.getInstance().deviceKey(device));
                        // The server start time is parsed with an empty pattern and stored in
                        // seconds.
                        record.setFileTime(DateUtils.parseMillis(soundRecord.getStartTime(), "") / 1000);
                        Logger.log(TAG, "获取的数据11" + record.toString());
                        ConsoleLog.info("获取音频文件参数: " + record.toString());
                        ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).insert(new VoiceRecord[]{record});
                        // The inserted row is read back by file name, and the download uses that
                        // instance. If the lookup returns null, no download starts and no event is
                        // posted.
                        VoiceRecord savedRecord = ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).findByFileName(record.getFileName());
                        if (savedRecord != null) {
                            try {
                                requestFileData(savedRecord, pos, sbcFileName, soundRecord);
                            } catch (FileNotFoundException e) {
                                //状态设置为下载失败
                                VoiceRecord failedRecord = ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).findByFileName(record.getFileName());
                                // When the output stream cannot be opened, the stored row is
                                // marked as status 1 and event 25 is posted with its name, then
                                // event 16 with pos.
                                if (failedRecord != null) {
                                    failedRecord.setB1FileStatus(1);
                                    ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).update(new VoiceRecord[]{failedRecord});
                                    EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(failedRecord.getFileName(), 25));
                                }
                                e.printStackTrace();
                                EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("" + pos, 16));
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        // When the device cannot supply file info, only event 16 with pos is
                        // posted, and no record is created.
                        EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("" + pos, 16));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //請求文件數據開始下載
    public final void requestFileData(VoiceRecord wavRecord, int pos, String fileName, app.voice.model.VoiceRecord soundRecord) throws FileNotFoundException {
        // Opens the output in append mode, creating the file if it is missing. The stream stays
        // open until onFileChunk sees the last chunk.
        File targetFile = new File(wavRecord.getFilePath());
        FileOutputStream out = new FileOutputStream(targetFile, true);
        Logger.log(TAG, "B1文件名==" + fileName);
        ConsoleLog.info("开始同步文件: " + fileName);
        // Chunks are routed to onFileChunk with this record and stream; pos becomes the type used
        // for the upload.
        BleHelper.getInstance().setFileDataNotifyCallback((data, length, total, current, isTheLast, fileSize) -> {
            onFileChunk(wavRecord, out, pos, data, length, total, current, isTheLast, fileSize);
        });
        // The start position is in KiB: an empty file gives 1, otherwise length/1024, truncated.
        // Example: 5000 bytes gives 4.
        int p = (int) (targetFile.length() == 0 ? 1 : targetFile.length() / 1024);
        Logger.log(TAG, " 当前模块传的位置==" + p);
        ConsoleLog.info("start position: " + p);
        BleHelper.getInstance().getFile(fileName, BleConstants.FILE_CHUNK_SIZE, p, -1, new IFileGetCallback() {
            @Override
            public void onOptNumCallback(int optNum) {
                Logger.log(TAG, "我正在callback " + optNum);
                ConsoleLog.info("onOptNumCallback: " + optNum);
            }

            @Override
            public void onResult(ResponseBean data) {
                Logger.log(TAG, "我是结果" + data.getData());
                Logger.log(TAG, "我是结果code==" + data.getErrCode());
                ConsoleLog.info("onResult: " + data.toString());
                // A reply that cannot be parsed into an OperationResult is ignored.
                OperationResult result = JSONObject.parseObject(data.getData(), OperationResult.class);
                if (result == null) {
                    return;
                }
                // 32002, which the code logs as a missing file, posts event 16 with pos, sets
                // status 1, posts event 25 with the file name and shows the track. 32016 and 32000
                // do the same without the view call. Any other code does nothing.
                if (result.getErrCode() == 32002) {
                    EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(pos + "", 16));
                    wavRecord.setB1FileStatus(1);
                    ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).update(new VoiceRecord[]{wavRecord});
                    EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(wavRecord.getFileName(), 25));
                    if (isViewAttached()) {
                        getView().showSyncTrack(soundRecord);
                    }
                    Logger.log(TAG, "文件不存在");
                } else if (result.getErrCode() == 32016 || result.getErrCode() == 32000) {
                    Logger.log(TAG, "重复操作");
                    EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(pos + "", 16));
                    wavRecord.setB1FileStatus(1);
                    ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).update(new VoiceRecord[]{wavRecord});
                    EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(wavRecord.getFileName(), 25));
                }
            }

            @Override
            public void onError(int code) {
                // Every error code marks the record as failed and posts events 16 and 25. Only
                // 32002 also calls showSyncTrack.
                Logger.log(TAG, "同步错误==" + code);
                EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(pos + "", 16));
                wavRecord.setB1FileStatus(1);
                ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).update(new VoiceRecord[]{wavRecord});
                EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage(wavRecord.getFileName(), 25));
                if (code == 32002) {
                    if (isViewAttached()) {
                        getView().showSyncTrack(soundRecord);
                    }
                    Logger.log(TAG, "文件不存在");
                } else if (code == 32016 || code == 32000) {
                    Logger.log(TAG, "重复操作");
                }
            }
        });
    }

    /**
     * 获取设备文件列表
     **/
    public void syncDeviceFileList(String header, BleDevice device) {
        //获取设备文件列表并同步到本地
        BleHelper.getInstance().getFileList(new FileListCallback() {
            @Override
            public void onFilesReceived(List<FileInfo> fileList) {
                // With an empty header, recordTime stays 0 and every parsable file counts as new.
                long recordTime = 0;
                if (!TextUtils.isEmpty(header)) {
                    // The header is parsed with a null pattern, while device file names below use
                    // "yyyy_MM_dd_HH_mm_ss".
                    recordTime = DateUtils.parseMillis(header, null);
                }
                Logger.log(TAG, "获取的记录时间==" + recordTime);
                Logger.log(TAG, "获取B1文件列表数目==" + fileList.size());
                List<VoiceRecord> newRecordList = new ArrayList<>();
                for (FileInfo item : fileList) {
                    Logger.log(TAG, "获取B1列表记录数据==" + item.toString());
                    String fileName = item.getFileName();
                    // Each device file name must contain ".sbc"; the text before it is read as the
                    // recording time.
                    String fileTime = fileName.substring(0, fileName.indexOf(".sbc"));
                    Logger.log(TAG, "B1文件时间==" + fileTime);
                    // Only files newer than the header time are considered.
                    if (DateUtils.parseMillis(fileTime, "yyyy_MM_dd_HH_mm_ss") > recordTime) {
                        //sbc文件
                        if (item.getSize() > 0) {
                            VoiceRecord wavRecord = new VoiceRecord();
                            // The local WAV file is looked up with "B1_" added in front of the
                            // device file name.
                            File recordFile = BleDeviceManager.getInstance().localWavFile("B1_" + item.getFileName());
                            wavRecord.setFileName(recordFile.getName());
                            wavRecord.setFilePath(recordFile.getPath());
                            wavRecord.setImportType(3);
                            wavRecord.setSource(BleDeviceManager.InstanceHolder.instance.deviceKey(device));
                            // Twice the device size is stored, the same rule downloadFile uses.
                            wavRecord.setFileSize(item.getSize() * 2);
                            wavRecord.setFileTime(DateUtils.parseMillis(fileTime, "yyyy_MM_dd_HH_mm_ss") / 1000);
                            // Integer division. Example: a size of 800000 gives 50, which is below
                            // the default minimum of 60.
                            wavRecord.setTime(item.getSize() / 16000);
                            MMKV config = MMKV.defaultMMKV();
                            SoundConfig soundConfig = JSONObject.parseObject(config != null ? config.decodeString("xfconfig") : null, SoundConfig.class);
                            //短于最短录音时长的文件直接删除
                            if (wavRecord.getTime() < (soundConfig == null ? 60 : soundConfig.getShortSoundTime())) {
                                BleDeviceManager.InstanceHolder.instance.deleteFile(item.getFileName());
                                continue;
                            }
                            Logger.log(TAG, "获取的数据11" + wavRecord.toString());
                            ConsoleLog.info("待上传的B1文件:" + wavRecord.toString());
                            // The row is inserted only if no row has the same file name, but the
                            // list gets this new object either way.
                            if (((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).findByFileName(wavRecord.getFileName()) == null) {
                                ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).insert(new VoiceRecord[]{wavRecord});
                            }
                            newRecordList.add(wavRecord);
                        }
                    }
                }
                // If any file qualified, rows with status -1 are added and the whole list goes to
                // DeviceFileQueue. If none qualified, the server is asked for this device's list
                // with flag 2.
                if (newRecordList.size() > 0) {
                    List<VoiceRecord> unSyncRecordList = ((RecordDaoImpl) DatabaseProvider.getDatabase().getDao()).findByFileStatus(-1);
                    Logger.log(TAG, "未上传的记录数==" + unSyncRecordList.size());
                    if (unSyncRecordList.size() > 0) {
                        newRecordList.addAll(unSyncRecordList);
                    }
                    DeviceFileQueue.getInstance().deleteFilesSequentially(newRecordList);
                } else {
                    //查询服务器上该设备未上传的文件
                    loadSoundList(1, BleDeviceManager.getInstance().deviceKey(device), 2);
                }
            }

            @Override
            public void handleError(String errorCode, String errorMsg) {
                // A failure to get the list is only logged, and the server is not queried.
                Logger.log(TAG, "文件列表获取失败回调" + errorCode);
                ConsoleLog.info("获取B1 文件列表失败 error code:" + errorCode + "info: " + errorMsg);
            }
        });
    }

    //解除绑定设备
    public void onDeviceForget(BleDevice device) {
        // A null device is ignored.
        if (device == null) {
            return;
        }
        //删除蓝牙相关数据SP
        if (device.getBleType() == 1) {
            // For type 1, a "xfuser_my" entry must be cached, because its userId is sent with the
            // unbind command. Local data is removed only if the device replies SUCCESS; any other
            // reply or error shows a toast.
            ConsoleLog.info("解除绑定设备");
            MMKV user = MMKV.defaultMMKV();
            VoiceStatistics configInfo = JSONObject.parseObject(user != null ? user.decodeString("xfuser_my") : null, VoiceStatistics.class);
            Logger.log(TAG, "缓存本地用户状态信息" + configInfo.toString());
            BleHelper.getInstance().setDeviceBind(String.valueOf(configInfo.getUserId()), false, new IResponseResultCallback() {
                @Override
                public void onError(int errCode) {
                    Logger.log(TAG, "绑定设备异常" + errCode);
                    AppUtils2.showToast("绑定设备异常" + errCode);
                }

                @Override
                public void onResult(ResponseBean bean) {
                    Logger.log(TAG, "解绑设备===" + bean.toString());
                    ConsoleLog.info("解绑 response: " + bean.toString());
                    // The reply code is compared with equals against BleConstants.SUCCESS.
                    if (bean.getErrCode().equals(BleConstants.SUCCESS)) {
                        Logger.log(TAG, "解绑设备设备成功===");
                        assert user != null;
                        // Removing the address key also keeps autoConnectDevices from matching
                        // this device again.
                        user.removeValueForKey(device.getAddress());
                        Logger.log(TAG, "当前设备2=" + user.decodeString(device.getAddress()));
                        //清空用户数据B1连接解除
                        BleHelper.getInstance().disconnect();
                        if (isViewAttached()) {
                            getView().onSyncStop();
                        }
                    } else {
                        Logger.log(TAG, "解绑设备设备异常===");
                        AppUtils2.showToast("解绑设备设备异常:" + bean.getErrCode());
                    }
                }
            });
        } else if (device.getBleType() == 2) {
            // Type 2 sends no device command: it clears the cached record, posts event 2 and
            // notifies the view. Other types do nothing.
            MMKV mmkv = MMKV.defaultMMKV();
            assert mmkv != null;
            mmkv.removeValueForKey(device.getAddress());
            Logger.log(TAG, "当前设备2=" + mmkv.decodeString(device.getAddress()));
            //發送解绑消息
            EventBus2.Holder.INSTANCE.subject.onNext(new EventMessage("", 2));
            if (isViewAttached()) {
                getView().onSyncStop();
            }
        }
    }
}
