/*
 * Drives the recorder devices through a BLE SDK helper singleton: it filters scan results by name
 * prefix, connects and then binds a device to the stored user, reads device status, frees device
 * storage by deleting the oldest recordings, fetches single-file info, and maps device addresses
 * to keys and file names. Results return either through the small callback interfaces declared
 * here or as EventMessage codes posted on the shared EventBus2 subject. Binding runs only after a
 * successful connect, and the storage cleanup works from a DeviceStatus of the kind
 * fetchDeviceInfo produces. The only mutable state is deleteIndex on the singleton, which each
 * deleteFilesSequentially run resets.
 */
package app.ble.control;

import app.record.core.util.log.ConsoleLog;
import recorder.sdk.core.db.BleDevice;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.VoiceRecord;
import app.events.EventBus2;
import app.events.EventMessage;
import app.feature.record.ble.FileListCallback;
import app.presenter.FileInfoCallbackAdapter;
import app.session.model.SessionInfo;
import app.util.StringUtils2;
import app.view.SyncView;
import app.voice.model.DeviceStatus;
import app.voice.model.FileInfo;
import app.voice.model.FileInfo;
import app.voice.model.VoiceStatistics;
import app.record.core.util.ThreadUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IBleConnectResultCallback;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.ble.api.IScanResultListener;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * B1设备管理
 */
public class BleDeviceManager {

    /**
     * Index of the next name to send in deleteFilesSequentially; it is reset to 0 at the start of
     * each run and stays at the list's last index afterwards.
     */
    public int deleteIndex;

    private BleDeviceManager() {
    }

    public static String getLogTag() {
        return "b";
    }

    /**
     * The holder class is initialized on first access, so the JVM creates the single instance
     * lazily and only once.
     */
    public static BleDeviceManager getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final BleDeviceManager instance = new BleDeviceManager();
    }

    /**
     * 启动延时扫描任务
     */
    public void startScanDelayed(Map<String, BleDevice> devices, ScanCallback callback) {
        // Starts the scan on ThreadUtils after 2000 ms; scanDevices fills the same devices map
        // that is passed in here.
        ThreadUtils.postDelayed(() -> scanDevices(devices, callback), 2000);
    }

    /**
     * 将字符串按每两个字符一组倒序排列，并以冒号分隔
     *
     * @param str 原始字符串
     * @return 修改后的字符串
     */
    public String reverseMacAddress(String str) {
        // Example: "A1B2C3" becomes ":A1:B2:C3" and then "A1:B2:C3"; reversing the pairs gives
        // "C3B2A1", which the second pass turns into "C3:B2:A1". An empty string makes
        // substring(1) throw.
        String colonAddress = str.replaceAll("(.{2})", ":$1").substring(1); // 插入冒号并移除开头的冒号
        Logger2.log("a.b.a.o.b", StringUtils2.concat("添加：==", colonAddress));
        // 按冒号拆分并倒序
        List<String> list = Arrays.asList(colonAddress.split(":"));
        // Arrays.asList gives a fixed-size list that still allows set, so reversing it in place
        // works.
        Collections.reverse(list);

        String newMacRever = "";
        for (String s : list) {
            newMacRever = StringUtils2.concat(newMacRever, s);
        }
        String reversedAddress = newMacRever.replaceAll("(.{2})", ":$1").substring(1); // 插入冒号并移除开头的冒号
        Logger2.log("a.b.a.o.b", StringUtils2.concat("str2=", reversedAddress));
        return reversedAddress;
    }

    /**
     * blt获取的音频文件名变成本地文件名
     *
     * @param btFileName 设备上的文件名
     * @return 本地sbc文件名
     */
    public String toSbcFileName(String btFileName) {
        // replace affects every occurrence, not just the extension or prefix; for example
        // "B1_x.wav" becomes "x.sbc".
        String sbc = btFileName.replace("wav", "sbc");
        return sbc.replace("B1_", "");

    }

    public File localWavFile(String fileName) {
        // No separator is added, so rootPath is joined to the name exactly as it is, and every
        // "sbc" in the name becomes "wav".
        String strLocal = RecordSdkConfig.rootPath + fileName.replace("sbc", "wav");
        return new File(strLocal);
    }

    /**
     * 同步设备时间
     */
    public void syncDeviceTime() {
        // The result is only logged; no event is posted for success or failure.
        BleHelper.getInstance().setDeviceTime(new IResponseResultCallback() {
            @Override
            public void onResult(ResponseBean result) {
                Logger2.log(getLogTag(), StringUtils2.newBuilder("设置系统时间==").append(result.toString()).toString());
            }

            @Override
            public void onError(int errCode) {
                Logger2.log(getLogTag(), StringUtils2.concatNumber("设置系统时间异常==", errCode));
            }
        });
    }

    public static void deleteFileList(BleDeviceManager bleDeviceManager, List<String> fileNameList) {
        bleDeviceManager.deleteFilesSequentially(fileNameList);
    }

    public static boolean isB1Device(BleDeviceManager bleDeviceManager, BluetoothDevice device) {
        return bleDeviceManager.checkDevice(device);
    }

    /**
     * 设置录音音频数据监听
     *
     * @param listener 音频数据监听
     */
    public void setAudioDataListener(AudioDataListener listener) {
        // A null listener still installs an SDK callback; it drops the audio data instead of
        // clearing the callback.
        BleHelper.getInstance().setAudioDataCallback((data, dataSize, statusList, packNum) -> {
            if (listener != null) {
                listener.onAudioData(data, dataSize, statusList, packNum);
            }
        });
    }

    /**
     * 检查 B1 设备
     *
     * @param device 蓝牙设备
     * @return 是否 B1 设备
     */
    public final boolean checkDevice(BluetoothDevice device) {
        // Devices without a name are rejected, and only names starting with one of the two
        // prefixes count.
        return !TextUtils.isEmpty(device.getName()) && (device.getName().startsWith("讯飞") || device.getName().startsWith("XFTJ"));
    }

    /**
     * 连接 B1 设备
     *
     * @param bleDevice 待连接设备
     * @param type      连接场景类型（1为自动连接）
     */
    public void connectDevice(BleDevice bleDevice, int type) {
        Logger2.log("a.b.a.o.b", StringUtils2.newBuilder("连接设备==").append(bleDevice.toString()).toString());
        // Clears any earlier connect-result callback on the helper before this connection
        // registers its own.
        BleHelper.getInstance().removeBleConnectResultCallback();
        BleHelper.getInstance().connect(bleDevice.getAddress(), new IBleConnectResultCallback() {
            @Override
            public void connected() {
                ConsoleLog.print(type==1? StringUtils2.newBuilder("Auto scheduler connect success (").append(bleDevice.toString()).append(") and B1 device bind userId").toString():
                        StringUtils2.newBuilder("manual connect success (").append(bleDevice.toString()).append(") and B1 device bind userId").toString());
                Logger2.log(getLogTag(), StringUtils2.newBuilder("延迟1stype==").append(type).toString());
                // Binding is started on ThreadUtils 800 ms after the connected callback, not
                // inside it.
                ThreadUtils.postDelayed(() -> bindDevice(bleDevice), 800);
            }

            private void bindDevice(BleDevice bleDevice) {
                Logger2.log(getLogTag(), StringUtils2.newBuilder("连接设备1==").append(bleDevice.toString()).toString());
                MMKV defaultMMKV = MMKV.defaultMMKV();
                // With no store or no saved value the text is null, userMy comes out null, and the
                // branch below posts event 4.
                String strUser1 = defaultMMKV != null ? defaultMMKV.decodeString("xfuser_my") : null;
                VoiceStatistics userMy = JSONObject.parseObject(strUser1, VoiceStatistics.class);
                if (userMy == null) {
                    // Without the user id there is nothing to bind: the connection is reported failed.
                    EventBus2.Holder.instance.subject.onNext(new EventMessage("", 4));
                    return;
                }
                String strUser = defaultMMKV != null ? defaultMMKV.decodeString("xfuser") : null;
                SessionInfo sessionInfo = JSONObject.parseObject(strUser, SessionInfo.class);
                // The user id from "xfuser_my" is sent for binding, while the login id stored on
                // success comes from the separate "xfuser" session.
                BleHelper.getInstance().setDeviceBind(String.valueOf(userMy.getUserId()), true, new IResponseResultCallback() {
                    @Override
                    public void onResult(ResponseBean result) {
                        Logger2.log(getLogTag(), StringUtils2.newBuilder("绑定设备===").append(result.toString()).toString());
                        Logger2.log("a.b.a.o.b", StringUtils2.newBuilder("绑定设备2===").append(bleDevice.toString()).toString());
                        if (result.getErrCode().equals(BleConstants.SUCCESS)) {
                            ConsoleLog.print(StringUtils2.logAndBuild("a.b.a.o.b", new Object[]{"绑定设备成功==="}, "Bind success ").append(result.toString()).toString());
                            // A successful bind counts only when the session holds a non-empty
                            // user id; otherwise it is reported as failed with event 4.
                            if (sessionInfo != null && sessionInfo.getUserInfo() != null && !TextUtils.isEmpty(sessionInfo.getUserInfo().getId())) {
                                bleDevice.setLoginId(sessionInfo.getUserInfo().getId());
                                // defaultMMKV cannot be null here, because a null store leaves
                                // userMy null and returns earlier; the device string is saved
                                // under its address as the key.
                                defaultMMKV.encode(bleDevice.getAddress(), bleDevice.toString());
                                // Event 1 carries the bound device's string; every bind failure
                                // path uses event 4 with empty text.
                                EventBus2.Holder.instance.subject.onNext(new EventMessage(bleDevice.toString(), 1));
                                Logger2.log("a.b.a.o.b", "绑定设备成功同步===");
                            } else {
                                Logger2.log("a.b.a.o.b", "绑定设备成功同步===用户数据异常");
                                EventBus2.Holder.instance.subject.onNext(new EventMessage("", 4));
                            }
                        } else {
                            EventBus2.Holder.instance.subject.onNext(new EventMessage("", 4));
                            ConsoleLog.print(StringUtils2.logAndBuild("a.b.a.o.b", new Object[]{StringUtils2.newBuilder("绑定设备异常===").append(result.getErrCode()).toString()}, "Bind device failed: ").append(result.getErrCode()).toString());
                        }
                    }

                    @Override
                    public void onError(int errCode) {
                        EventBus2.Holder.instance.subject.onNext(new EventMessage("", 4));
                        Logger2.log(getLogTag(), StringUtils2.concatNumber("绑定设备异常", errCode));
                        ConsoleLog.print("Bind success failed: "+errCode);
                    }
                });
            }

            @Override
            public void onError(int result) {
                Logger2.log(getLogTag(), StringUtils2.concatNumber("连接失败==", result));
                ConsoleLog.print(StringUtils2.concatNumber(type==1? "Auto scheduler connect failed : ":"Manual connect failed: ", result));
                // A connect failure uses event 5, which keeps it separate from the bind failures
                // reported with event 4.
                EventBus2.Holder.instance.subject.onNext(new EventMessage("", 5));
            }
        });
    }

    /**
     * 扫描 B1 设备
     */
    public void scanDevices(Map<String, BleDevice> devices, ScanCallback callback) {
        BleHelper.getInstance().startScan(new IScanResultListener() {
            @Override
            public void onResult(BluetoothDevice device, int rssi, String record) {
                // bleType is 1 for the Chinese-prefix names and 2 for "XFTJ" names, decided by the
                // same prefixes that checkDevice tests.
                if (isB1Device(BleDeviceManager.this, device)) {
                    BleDevice bleDevice = new BleDevice();
                    if (device.getName().startsWith("讯飞")) {
                        bleDevice.setBleType(1);
                    } else if (device.getName().startsWith("XFTJ")) {
                        bleDevice.setBleType(2);
                    } else {
                        bleDevice.setBleType(3);
                    }
                    bleDevice.setAddress(device.getAddress());
                    bleDevice.setName(device.getName());
                    // The map is keyed by address, so repeated results for one device replace its
                    // entry, and the callback receives the whole shared map each time.
                    devices.put(bleDevice.getAddress(), bleDevice);
                    if (callback != null) {
                        callback.onScanResult(devices);
                    }
                }
            }

            @Override
            public void onError(int errCode) {
                Logger2.log(getLogTag(), StringUtils2.concatNumber("扫描异常==", errCode));
                ConsoleLog.print("B1 sdk scan error: "+errCode);
            }
        });
    }

    /**
     * 获取设备信息(录音状态、剩余空间)
     *
     * @param callback 设备信息回调
     */
    public void fetchDeviceInfo(DeviceInfoCallback callback) {
        BleHelper.getInstance().getDeviceInfo(new IResponseResultCallback() {

            @Override
            public void onResult(ResponseBean result) {
                Logger2.log(getLogTag(), StringUtils2.newBuilder("获取B1设备信息=").append(result.toString()).toString());
                if (result.isSucc()) {
                    String responseData = result.getData();
                    DeviceStatus deviceStatus = JSONObject.parseObject(responseData, DeviceStatus.class);
                    // recSta 1 posts event 9 before the status is handed to the callback.
                    if (deviceStatus.getRecSta() == 1) {
                        EventBus2.Holder.instance.subject.onNext(new EventMessage("", 9));
                    }
                    callback.onDeviceInfo(deviceStatus);
                } else {
                    EventBus2.Holder.instance.subject.onNext(new EventMessage("", 7));
                    // The SDK's error code must be numeric text here, otherwise parseInt throws
                    // inside this callback.
                    callback.onError(Integer.parseInt(result.getErrCode()));
                }
            }

            @Override
            public void onError(int errCode) {
                callback.onError(errCode);
            }
        });
    }

    //剩余空间不足3GB时，按时间从早到晚删除设备上的文件
    public void deleteFile(DeviceStatus deviceStatus) {
        Logger2.log("a.b.a.o.b", StringUtils2.newBuilder("deleteFile==").append(deviceStatus.toString()).toString());
        // The L on the last factor makes the final multiply a long: 3*1024*1024 = 3145728 as an
        // int, times 1024L = 3221225472. With 2 GiB free, totalSize is 1073741824 bytes to free.
        long totalSize = 3 * 1024 * 1024 * 1024L - deviceStatus.getDiskFree();       //要删除的总文件大小
        Logger2.log("a.b.a.o.b", "删除的总文件大小1==" + totalSize);
        // With at least 3 GiB free nothing is deleted, and event 13 is posted, the same code that
        // ends a deletion run.
        if (totalSize <= 0) {
            EventBus2.Holder.instance.subject.onNext(new EventMessage("", 13));
            return;
        }
        BleHelper.getInstance().getFileList(new FileListCallback() {
            @Override
            public void onFilesReceived(List<FileInfo> files) {
                for (int i = 0; i < files.size(); i++) {
                    String str = files.get(i).getFileName();
                    // Each name must begin with a timestamp in the yyyy_MM_dd_HH_mm_ss pattern
                    // followed by ".sbc"; without ".sbc" indexOf gives -1 and substring throws.
                    long dataStr = DateUtils.parseTime(str.substring(0, str.indexOf(".sbc")), "yyyy_MM_dd_HH_mm_ss");
                    files.get(i).setTime(dataStr);
                }

                // 按时间升序排序
                Collections.sort(files, (o1, o2) -> {
                    return Long.compare(o1.getTime(), o2.getTime());
                });

                for (FileInfo file : files) {
                    Logger2.log(getLogTag(), StringUtils2.newBuilder("删除的文件排序==").append(file.toString()).toString());
                }
                long deletedSize = 0;
                List<String> fileNameList = new ArrayList<>();
                for (FileInfo file : files) {
                    // The device size times 3 is used as the wav size. Example: totalSize 1000 and
                    // sizes 100, 200, 150 give running totals 300, 900 and 1350, so all three are
                    // listed, the last because it crosses the target before the loop breaks.
                    deletedSize += (file.getSize() * 3);           //wav大小
                    if (deletedSize < totalSize) {
                        fileNameList.add(file.getFileName());
                    } else {
                        fileNameList.add(file.getFileName());
                        break;
                    }
                }
                for (String file : fileNameList) {
                    Logger2.log(getLogTag(), StringUtils2.concat("删除的文件名==", file));
                }

                // An empty device list sends nothing and posts no event 13.
                if (fileNameList.size() > 0) {
                    deleteFileList(BleDeviceManager.this, fileNameList);
                }
            }

            @Override
            public void handleError(String errorCode, String errorMessage) {
                Logger2.log(getLogTag(), StringUtils2.concat("文件列表获取失败回调", errorCode));
                ConsoleLog.print("获取B1 文件列表失败 error code:"+errorCode+"info: "+errorMessage);
            }
        });
    }

    // 逐个发送删除请求，最后一个文件删除成功后发送删除结束事件
    public final void deleteFilesSequentially(List<String> fileNameList) {
        // The loop sends every request without waiting; the SDK queues them and sends them one at
        // a time, in this order, so their results come back in this order.
        final boolean[] delete = {true};
        // Because deleteIndex is reset here, a new call starts from the new list's first name.
        deleteIndex = 0;
        while (delete[0]) {
            // The list must not be empty, because get throws on an empty list. deleteIndex starts
            // at this list's first name on each run and is advanced until the last name is reached.
            String delFileName = fileNameList.get(deleteIndex);
            List<String> delNames = new ArrayList<>();
            delNames.add(delFileName);
            // Trace with three names: it sends name 0 and moves to 1, sends name 1 and moves to 2,
            // then at index 2 (size-1) clears the flag and sends name 2, which is marked last.
            if (deleteIndex < fileNameList.size() - 1) {
                deleteIndex++;
            } else {
                delete[0] = false;
            }
            // Copied into a final per-request flag because the array changes on later iterations
            // while each callback must know its own position.
            final boolean last = !delete[0];
            Logger2.log("a.b.a.o.b", StringUtils2.newBuilder("删除的文件名delete==").append(delNames.get(0)).toString());
            BleHelper.getInstance().deleteFiles(delNames, new IResponseResultCallback() {
                @Override
                public void onResult(ResponseBean result) {
                    Logger2.log(getLogTag(), "删除短音频文件详情成功" + result);
                    // Event 13 is posted for the result of the last name's request, the last to come.
                    if (last) {
                        EventBus2.Holder.instance.subject.onNext(new EventMessage("", 13));
                    }
                }

                @Override
                public void onError(int errCode) {
                    // Failures are only logged; if the last request fails, event 13 is never
                    // posted.
                    Logger2.log(getLogTag(), StringUtils2.concatNumber("删除短音频文件详情异常成功", errCode));
                }
            });
        }
    }

    /**
     * fetchDeviceInfo calls onDeviceInfo when the response succeeds, and onError with either the
     * SDK's numeric code or the parsed response code.
     */
    public interface DeviceInfoCallback {
        void onDeviceInfo(DeviceStatus deviceStatus);

        void onError(int errorCode);
    }

    public interface ScanCallback {
        void onScanResult(Map<String,BleDevice> updatedDevices);
    }

    public interface AudioDataListener {
        void onAudioData(byte[] data, int dataSize, List<Integer> statusList, int packNum);
    }

    /**
     * The callback must be a FileInfoCallbackAdapter, since every path casts it; any other
     * implementation throws ClassCastException.
     */
    public void fetchSingleFileInfo(String sbcFileName, FileInfoCallback callback) {
        Logger2.log("a.b.a.o.b", StringUtils2.concat("文件名==", sbcFileName));
        BleHelper.getInstance().getOneFileInfo(sbcFileName, new IResponseResultCallback() {
            @Override
            public void onResult(ResponseBean result) {
                Logger2.log(getLogTag(), StringUtils2.newBuilder("获取 单个音频文件详情").append(result.toString()).toString());
                if (result.isSucc()) {
                    FileInfo fileInfo = JSONObject.parseObject(result.getData(), FileInfo.class);
                    if (fileInfo != null) {
                        if (callback != null) {
                            ((FileInfoCallbackAdapter) callback).onFileInfo(fileInfo);
                        }
                    }
                } else {
                    if (callback != null) {
                        FileInfoCallbackAdapter adapter = (FileInfoCallbackAdapter) callback;
                        if (adapter.presenter.isViewAttached()) {
                            ((SyncView) adapter.presenter.getView()).onFileInfoError(adapter.audioItem);
                        }
                        // The local record is found by the adapter's audio item sound code; if it
                        // exists it is deleted from the database and event 25 carries its file
                        // name.
                        VoiceRecord record = DatabaseProvider.getDatabase().recordDao().findByFileName(adapter.audioItem.getSoundCode());
                        if (record != null) {
                            record.setB1FileStatus(1);
                            DatabaseProvider.getDatabase().recordDao().delete(record);
                            EventBus2.Holder.instance.subject.onNext(new EventMessage(record.getFileName(), 25));
                        }
                        // Event 16 carries the adapter's list position as text and is posted
                        // whether or not a local record was found.
                        EventBus2.Holder.instance.subject.onNext(new EventMessage("" + adapter.position, 16));
                    }
                    Logger2.log("a.b.a.o.b", StringUtils2.newBuilder("获取单个音频文件详情异常").append(result.getErrCode()).toString());
                }
            }

            @Override
            public void onError(int errCode) {
                if (callback != null) {
                    ((FileInfoCallbackAdapter) callback).onError();
                }
                Logger2.log(getLogTag(), StringUtils2.concatNumber("获取单个音频文件详情异常", errCode));
            }
        });
    }

    /**
     * Sends a single-name delete request; unlike deleteFilesSequentially it posts no event, and
     * results are only logged.
     */
    public void deleteFile(String fileName) {
        List<String> list = new ArrayList<>();
        list.add(fileName);
        BleHelper.getInstance().deleteFiles(list, new IResponseResultCallback() {
            @Override
            public void onResult(ResponseBean result) {
                Logger2.log(getLogTag(), "删除短音频文件详情成功" + result);
            }

            @Override
            public void onError(int errCode) {
                Logger2.log(getLogTag(), StringUtils2.concatNumber("删除短音频文件详情异常成功", errCode));
            }
        });
    }

    public interface FileInfoCallback {
        void onFileInfo(FileInfo fileInfo);

        void onError();
    }

    // 检查蓝牙是否开启
    public boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on hardware without Bluetooth, which this treats as
        // disabled.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        }
        return false;
    }

    // 打开蓝牙
    public boolean enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // The return value of enable() is ignored, so true means only that an adapter exists
            // and the request was made, not that Bluetooth is on.
            bluetoothAdapter.enable();
            return true;
        }
        return false;
    }

    // 由设备地址倒序拼接生成key
    public String deviceKey(BleDevice device) {
        // Example: "AA:BB:CC" gives "B1_CCBBAA"; passing "CCBBAA" to reverseMacAddress gives
        // "AA:BB:CC" again. A null device or an empty address returns an empty string.
        String str = "";
        if (device == null || TextUtils.isEmpty(device.getAddress())) {
            return str;
        }
        String address = device.getAddress();
        List<String> list = Arrays.asList(address.split(":"));
        Collections.reverse(list);
        for (String s : list) {
            str = StringUtils2.concat(str, s);
        }
        return StringUtils2.concat("B1_", str);
    }
}
