/*
 * Runs the home screen of a recording app: a two-tab bar, a side drawer with account entries, a
 * record dialog and a Bluetooth device dialog, plus the relay of the recorder's connection, sync
 * and upload progress into the UI. The work is split with B1RecordPresenter: the activity asks it
 * to scan, record, download and query the server, and it answers through the SyncView methods,
 * mostly showSyncTask, which branches on an integer event code. The fields connected,
 * connectedDevice, deviceDialog and sceneDialog hold the connection state shared by click
 * handlers, the Bluetooth broadcast receiver and those callbacks. initData writes into views that
 * initView looks up, so it relies on initView having run first, and it stops early when no cached
 * login can be parsed.
 */
package com.sydalix.record.sales.activity;

import app.mvp.BaseFragment;
import app.view.DialogCallback;
import app.view.SyncView;
import recorder.sdk.core.db.BleDevice;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.RecordDao;
import recorder.sdk.core.db.RecordDaoImpl;
import app.events.EventBus2;
import app.events.EventMessage;
import app.voice.core.scene.listener.BatteryStatusListener;
import app.voice.model.DeviceStatus;
import app.voice.model.DictData;
import app.voice.model.VoiceRecord;
import app.voice.model.VoiceStatistics;
import app.home.page.PersonFragment;
import app.home.page.SaleFragment;
import app.record.main.presenter.B1RecordPresenter;
import app.record.main.presenter.FileListObserver;
import app.record.main.presenter.SystemConfigObserver;
import app.record.main.presenter.UserSituationObserver;
import app.session.model.SessionInfo;
import app.ui.dialog.DeviceScanDialog;
import app.ui.dialog.DeviceStatusUpdater;
import app.ui.dialog.ExitDialog;
import app.ui.dialog.OpenDeviceDialog;
import app.ui.dialog.RecordDialog;
import app.ui.dialog.VoiceRegDialog;
import app.oss.upload.CloudUploader;
import app.ble.control.AppUtils2;
import app.ble.control.BleDeviceManager;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;
import app.record.core.util.ThreadUtils;
import app.record.core.util.log.ConsoleLog;
import app.feature.record.audio.PopupHelper;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.navigation.NavigationView;
import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.tencent.mmkv.MMKV;
import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.base.BaseMvpActivity;
import com.sydalix.record.login.activity.AgreementActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;
import com.sydalix.record.widget.BatteryView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements SyncView so the presenter can push results back, and
 * EasyPermissions.PermissionCallbacks so the permission results forwarded from
 * onRequestPermissionsResult land in onPermissionsGranted and onPermissionsDenied.
 */
public class HomeNewActivity extends BaseMvpActivity<B1RecordPresenter> implements SyncView, EasyPermissions.PermissionCallbacks {


    public static final String TAG = "HomeNewActivity";
    public LinearLayout homeTabLayout, fileTabLayout;
    public ImageView recordButton, fileManageIcon, personIcon, connectIcon;
    public TextView autoIdText, fileManageText, personText, deviceNameText, complaintCountText, learnCountText, userCodeText, noticeTip, learnNoticeTip, voiceRegTip, versionText;
    public LinearLayout batteryLayout, batteryTipLayout;
    public BatteryView batteryView;
    public TextView batteryTipText;
    public SaleFragment homeFragment;
    public PersonFragment fileFragment;
    public BaseFragment currentFragment;
    /**
     * Device file list delivered by showSyncList with type 2; codes 16 and 17 walk it by index,
     * downloading one entry at a time, and it is cleared when the last one is done.
     */
    public List<VoiceRecord> fileList; // 文件列表
    /**
     * Entries whose local wav copy is already complete, built by setSyncEnabled; code 20 advances
     * through it by index, one cloud upload at a time.
     */
    public List<VoiceRecord> uploadList;
    /**
     * Tracks seen through showSyncTrack, keyed by voice id, so a repeated id overwrites and the
     * size counts distinct tracks; showSyncList compares that size with the file list to decide
     * whether a download is needed.
     */
    public Map<String, VoiceRecord> deviceMap;
    /**
     * Records collected from code 15 messages; once their count equals recordCount the device
     * sound list is reloaded, and codes 10 and 16/17 clear it.
     */
    public ArrayList<recorder.sdk.core.db.VoiceRecord> recordList;
    /**
     * Expected number of recorder files, set from the code 14 message and compared against
     * recordList.size() in code 15.
     */
    public int recordCount;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Heartbeat subscription from startHeartbeat; it is disposed before a new one starts, in
     * onSyncStop and in onDestroy so no tick touches views after teardown.
     */
    public Disposable connectTimer;
    /**
     * Created lazily by getDeviceDialog and reset to null by onDialogDismiss, so a null value
     * means no dialog is currently in use and the next request builds a fresh one.
     */
    public DeviceScanDialog deviceDialog;
    /**
     * Time of the last accepted code 1 event; a second code 1 within 1000 ms of it is logged and
     * skipped.
     */
    public long lastEventTime;
    public boolean connected;
    /**
     * Recorder parsed from JSON (an event message or the MMKV cache); null means no device, and
     * its bleType decides bleMode in showSceneDialog.
     */
    public BleDevice connectedDevice;
    /**
     * Parsed from the cached "xfuser" entry in initData; onSyncStop, code 2 and code 23 read its
     * user info, so they depend on initData having succeeded.
     */
    public SessionInfo loginInfo;
    /**
     * Scene choices for the record dialog's picker; created empty in initData, and showSceneDialog
     * asks the presenter for a default item only when it is non-empty.
     */
    public List<DictData> sceneList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_new;
    }

    /**
     * Static, so the debounce window is shared by every instance and by both showSceneDialog and
     * showDeviceDialog.
     */
    public static long lastClickTime;

    /**
     * Returns true for a call less than 800 ms after the last accepted one, and does not move
     * lastClickTime then, so the window runs from the last accepted click. Example: calls at 0,
     * 500 and 900 ms after a long pause give false, true (500 < 800) and false (900 ≥ 800).
     * Opening the record dialog and then the device dialog within 800 ms drops the second.
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Binds every view and click handler; initData later fills several of these views, and
     * versionText is overwritten there with the real version name.
     */
    @Override
    public void initView() {
        homeTabLayout = findViewById(R.id.ll_1);
        homeTabLayout.setOnClickListener(this::onRecordTabClick);
        fileTabLayout = findViewById(R.id.ll_2);
        fileTabLayout.setOnClickListener(this::onFileTabClick);
        recordButton = findViewById(R.id.iv_record_bt);
        autoIdText = findViewById(R.id.tv_auto_id);
        recordButton.setOnClickListener(this::onRecordButtonClick);
        connectIcon = findViewById(R.id.iv_connect);
        findViewById(R.id.iv_home_back).setOnClickListener(this::onBackClick);
        deviceNameText = findViewById(R.id.tv_device_name);
        fileManageIcon = findViewById(R.id.iv_file_manage);
        fileManageText = findViewById(R.id.tv_file_manage);
        personIcon = findViewById(R.id.iv_person);
        personText = findViewById(R.id.tv_person);
        //侧边导航栏
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        findViewById(R.id.ll_user_heard).setOnClickListener(this::onMenuClick);
        findViewById(R.id.ll_connect).setOnClickListener(this::onConnectClick);
        batteryLayout = findViewById(R.id.ll_battery_view);
        batteryView = findViewById(R.id.battery_view);
        batteryTipLayout = findViewById(R.id.ll_battery_tip);
        batteryTipText = findViewById(R.id.tv_battery_tip);
        // The drawer's first header view holds the user code, the account entries and the notice
        // badges that showSyncFile toggles.
        View headerView = navigationView.getHeaderView(0);
        userCodeText = headerView.findViewById(R.id.tv_user_code);
        headerView.findViewById(R.id.ll_user).setOnClickListener(this::onUserInfoClick);
        headerView.findViewById(R.id.ll_instruction).setOnClickListener(this::onInstructionClick);
        headerView.findViewById(R.id.ll_privacy).setOnClickListener(this::onPrivacyClick);
        headerView.findViewById(R.id.ll_complaint).setOnClickListener(this::onComplaintClick);
        noticeTip = headerView.findViewById(R.id.view_notice_tip);
        complaintCountText = headerView.findViewById(R.id.tv_complaint_count);
        learnCountText = headerView.findViewById(R.id.tv_learn_count);
        headerView.findViewById(R.id.ll_learn).setOnClickListener(this::onLearnClick);
        learnNoticeTip = headerView.findViewById(R.id.view_notice_tip_1);
        headerView.findViewById(R.id.ll_voice).setOnClickListener(this::onVoiceRegClick);
        voiceRegTip = headerView.findViewById(R.id.tv_voice_reg_tips);
        headerView.findViewById(R.id.ll_language_type).setOnClickListener(this::onLanguageClick);
        headerView.findViewById(R.id.ll_pwd).setOnClickListener(this::onPasswordClick);
        TextView updateTipView = headerView.findViewById(R.id.view_update_tip);
        ImageView versionArrowView = headerView.findViewById(R.id.img_version_arrow);
        headerView.findViewById(R.id.ll_update).setOnClickListener(this::onUpdateClick);
        versionText = headerView.findViewById(R.id.tv_version);
        headerView.findViewById(R.id.ll_logout).setOnClickListener(this::onLogoutClick);
        ((TextView) headerView.findViewById(R.id.tv_version)).setText(String.format("当前版本v%s", "1.5.2"));
    }


    @Override
    public B1RecordPresenter createPresenter() {
        return new B1RecordPresenter();
    }


    private void onUserInfoClick(View view) {
        startActivity(new Intent(this, UserInfoActivity.class));
    }


    /**
     * AgreementActivity reads the "type" extra; the instruction entry passes 1 and the privacy
     * entry passes 2.
     */
    private void onInstructionClick(View view){
        Intent intent  = new Intent(this, AgreementActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void onPrivacyClick(View view){
        Intent intent  = new Intent(this, AgreementActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void onComplaintClick(View view){
        startActivity(new Intent(this, ComplaintActivity.class));
    }

    private void onLearnClick(View view){
        startActivity(new Intent(this, LearnActivity.class));
    }


    /**
     * Reads the cached user statistics under "xfuser_my"; when none can be parsed the click does
     * nothing. A user who already has a voiceprint first sees VoiceRegDialog, whose confirm opens
     * RegActivity and dismisses it; otherwise RegActivity opens directly.
     */
    private void onVoiceRegClick(View view){
        MMKV mmkv = MMKV.defaultMMKV();
        String userStr = "";
        if(mmkv != null){
            userStr = mmkv.decodeString("xfuser_my");
        }
        VoiceStatistics user = null;
        if(userStr != null) {
            user = JSONObject.parseObject(userStr, VoiceStatistics.class);
        }
        if(user != null){
            if(user.isVoiceprint()){
                VoiceRegDialog voiceRegDialog = new VoiceRegDialog(this);
                voiceRegDialog.setListener(new VoiceRegCallback(voiceRegDialog) {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(HomeNewActivity.this, RegActivity.class);
                        startActivity(intent);
                        voiceRegDialog.dismiss();
                    }

                });
                voiceRegDialog.show();
            }else{
                Intent intent = new Intent(this, RegActivity.class);
                startActivity(intent);
            }
        }

    }

    private void onLanguageClick(View view){
        Intent intent = new Intent(this, SetLanguageTypeActivity.class);
        startActivity(intent);
    }


    private void onPasswordClick(View view){
        Intent intent = new Intent(this, ModifyPwdActivity.class);
        startActivity(intent);
    }

    private void onUpdateClick(View view){
        Intent intent = new Intent(this, UpDataActivity.class);
        startActivity(intent);
    }

    private void onLogoutClick(View view){
        // The exit dialog runs stopPresenterTasks, which hands the logout to the presenter.
        new ExitDialog(this, () -> stopPresenterTasks()).show();
    }

    private void onMenuClick(View view) {
        drawerLayout.openDrawer(navigationView);
    }

    private void onConnectClick(View view) {
        // Request code 3: once location permission is held, showDeviceDialog opens.
        checkPermissionAndRun(locationPermissions, 3);
    }


    /**
     * Only bleMode 1 asks for the recording permission first (request code 1); other modes open
     * the scene dialog at once. bleMode is recalculated inside showSceneDialog, so the first click
     * always uses the default 1.
     */
    private void onRecordButtonClick(View view) {
        if (bleMode == 1) {
            checkPermissionAndRun(recordPermissions, 1);
        } else {
            showSceneDialog();
        }

    }

    private void onBackClick(View view) {
        releaseActivityHelper();
        finish();
    }

    // 都在这处理事务
    public final void switchTab(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 1:
                if (homeFragment == null) {
                    homeFragment = new SaleFragment();
                }
                showFragment(fragmentManager.beginTransaction(), homeFragment);
                updateTabColors(1);
                break;
            case 2:
                if (fileFragment == null) {
                    fileFragment = new PersonFragment();
                }
                showFragment(transaction, fileFragment);
                updateTabColors(2);
                break;

        }
    }


    private void onRecordTabClick(View view) {
        switchTab(1);
    }

    private void onFileTabClick(View view) {
        switchTab(2);
    }


    /**
     * Tears down in reverse of setup: the heartbeat, the queued background tasks, then the
     * receiver that initData may have registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectTimer != null) {
            connectTimer.dispose();
            connectTimer = null;
        }
        ThreadUtils.ThreadHolder.INSTANCE.cancelAll();
        if (bluetoothReceiver != null) {
            try {
                unregisterReceiver(bluetoothReceiver);
            } catch (IllegalArgumentException e) {
                // not registered when initData returned early
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        if (requestCode == 1) {
            showSceneDialog();
        } else if (requestCode == 2) {
            presenter.startAutoSchedule();
        } else if (requestCode == 3) {
            showDeviceDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the settings dialog; code 1 explains recording, codes 2
        // and 3 explain Bluetooth location. A plain denial does nothing, and the user can tap
        // again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String tip = null;
            if (requestCode == 1) {
                tip = "app需要录音权限才能正常录音";
            } else if (requestCode == 2 || requestCode == 3) {
                tip = "app需要位置权限来查找周围蓝牙设备";
            }
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限提醒")
                    .setRationale(tip)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run for this request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public String[] recordPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
    };

    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Request codes: 1 opens the scene dialog, 2 starts the presenter's automatic scan schedule, 3
     * opens the device dialog. With the permission already held the action runs at once; otherwise
     * it runs from onPermissionsGranted after the system prompt.
     */
    public final void checkPermissionAndRun(String[] permission, int requestCode) {
        if (EasyPermissions.hasPermissions(this, permission)) {
            if (requestCode == 1) {
                showSceneDialog();
            } else if (requestCode == 2) {
                presenter.startAutoSchedule();
            } else if (requestCode == 3) {
                showDeviceDialog();
            }
        } else {
            EasyPermissions.requestPermissions(this, "请授予权限，否则影响部分使用功能", requestCode, permission);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 1 when no device is connected, 2, 3 or 4 for device bleType 1, 2 or 3. Codes 6, 10 and 22
     * dismiss the record dialog only in mode 2.
     */
    public int bleMode = 1;
    public RecordDialog sceneDialog;

    /**
     * 显示录音弹窗
     */

    public final void showSceneDialog() {
        // Shares the 800 ms debounce with showDeviceDialog, so a rapid second tap is ignored.
        if (isFastClick()) return;
        // The dialog is reused across openings until a finished recording clears the field, after
        // which a new one is built.
        if (sceneDialog == null) {
            sceneDialog = new RecordDialog(this);
        }
        // A new listener is installed on every opening so the callbacks always reach the current
        // sceneDialog field.
        sceneDialog.listener = new RecordCallback(this) {
            @Override
            public void onRecordFinished(int sceneId, long duration, String tip) {
                // Hands the result to the presenter, then drops the dialog so the next recording
                // starts from a fresh one.
                presenter.updateRecording(sceneId, duration, tip);
                if (sceneDialog != null) {
                    sceneDialog = null;
                }
            }

            // Puts the picked scene back into the open dialog.
            private void onSceneSelected(DictData item) {
                sceneDialog.onSceneSelected(item);
            }

            @Override
            public void onSceneClick(View view) {
                // The popup lists sceneList and feeds the chosen item to onSceneSelected.
                PopupHelper.show(getApplicationContext(), view, sceneList, item -> onSceneSelected(item));
            }

            @Override
            public void onPause(int sceneId) {
                presenter.pauseRecording(sceneId);
            }
        };
        //传递当前连接模式
        if (connectedDevice == null) {
            // A bleType outside 1 to 3 leaves bleMode at its previous value.
            bleMode = 1;
        } else if (connectedDevice.getBleType() == 1) {
            bleMode = 2;
        } else if (connectedDevice.getBleType() == 2) {
            bleMode = 3;
        } else if (connectedDevice.getBleType() == 3) {
            bleMode = 4;
        }
        if (sceneDialog != null) {
            // The dialog keeps its own copy of the mode; updateWaveform reads sceneDialog.mode,
            // not bleMode.
            sceneDialog.mode = bleMode;
        }
        Logger2.log(TAG, "获取场景=" + sceneList.size());
        if (sceneList != null && sceneList.size() > 0) {
            // Preselects the presenter's default scene when scenes exist, otherwise clears the
            // selection with null.
            sceneDialog.onSceneSelected(presenter.findDefaultItem(sceneList));
        } else {
            sceneDialog.onSceneSelected(null);
        }
        Logger2.log(TAG, "获取语音=" + sceneList.size());
        // Passed on every opening so the dialog sees the device current at that moment; code 11
        // refreshes it while the dialog stays open.
        sceneDialog.device = connectedDevice;
        sceneDialog.show();


    }


    /**
     * Three outcomes: connected shows the device info panel, disconnected with Bluetooth on shows
     * scanning, and Bluetooth off shows a prompt to enable it. getDeviceDialog is called first, so
     * the dialog exists in every branch.
     */
    public final void showDeviceDialog() {
        if (isFastClick()) {
            return;
        }
        getDeviceDialog();
        deviceDialog.listener = new DeviceDialogCallback(this);

        if (connected) {
            //已连接
            DeviceScanDialog dialog = deviceDialog;
            dialog.isScanning = false;
            // Hides every panel and then re-shows only the info layout and close button, so
            // nothing from an earlier scanning or connecting state stays visible.
            dialog.recyclerView.setVisibility(View.GONE);
            dialog.scanLayout.setVisibility(View.GONE);
            dialog.titleText.setVisibility(View.GONE);
            dialog.connectLayout.setVisibility(View.GONE);
            dialog.showLayout.setVisibility(View.GONE);
            dialog.closeButton.setVisibility(View.GONE);
            dialog.showLayout.setVisibility(View.VISIBLE);
            dialog.closeButton.setVisibility(View.VISIBLE);
            dialog.showPanel(dialog.showLayout);
            try {
                // DeviceStatusUpdater fills the panel when the info arrives; an exception from the
                // request is only logged and the dialog is still shown.
                BleDeviceManager.getInstance().fetchDeviceInfo(new DeviceStatusUpdater(dialog));
            } catch (Exception e) {
                Logger2.log(DeviceScanDialog.TAG, "弹窗获取数据异常");
            }
            deviceDialog.show();
        } else {
            //已断开
            if (BleDeviceManager.getInstance().isBluetoothEnabled()) {
                //未连接且开启蓝牙
                deviceDialog.setScanning(true);
                deviceDialog.show();
            } else {
                // Accepting the prompt runs checkBluetoothEnabled, whose bluetoothOpened flag lets
                // code 21 reopen the scanning dialog once the adapter reports on.
                OpenDeviceDialog openDialog = new OpenDeviceDialog(this);
                openDialog.openListener = this::checkBluetoothEnabled;
                openDialog.show();
            }
        }


    }

    /**
     * Every dismissal of the device dialog, including those from dismissDeviceDialog and the event
     * handlers, comes here and drops the reference.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        if (deviceDialog != null) {
            deviceDialog = null;
        }
        Logger2.log(TAG, "弹窗消失");
    }

    /**
     * A successful enable request only sets the flag; the dialog itself reopens later, when code
     * 21 arrives from the receiver.
     */
    private void checkBluetoothEnabled() {
        if (BleDeviceManager.getInstance().enableBluetooth()) {
            bluetoothOpened = true;
        } else {
            AppUtils2.showToast("开启蓝牙异常");
        }
    }


    /**
     * Set by checkBluetoothEnabled and cleared by code 21 after it has reopened the scanning
     * dialog, so the dialog reopens only for a request made from this screen.
     */
    public boolean bluetoothOpened;

    @Override
    public void initData() {
        // The collections are created before the login check, so later callbacks find them
        // non-null even when initData returns early.
        sceneList = new ArrayList<>();
        uploadList = new ArrayList<>();
        fileList = new ArrayList<>();
        deviceMap = new HashMap<>();
        recordList = new ArrayList<>();
        MMKV mmkv = MMKV.defaultMMKV();
        String s = null;
        if (mmkv != null) {
            s = mmkv.decodeString("xfuser");
        }
        Logger2.log(TAG, "缓存本地用户信息" + s);
        loginInfo = JSONObject.parseObject(s, SessionInfo.class);
        // Without a parsed user the method stops here, so no presenter listeners, no server
        // requests, no tab and no broadcast receiver are set up.
        if (loginInfo == null || loginInfo.getUserInfo() == null) {
            AppUtils2.showToast("获取用户登陆信息异常");
            return;
        }
        // Replaces the version text set in initView with the version name from AppUtils2.
        versionText.setText("当前版本v" + AppUtils2.getVersionName(this));
        userCodeText.setText(loginInfo.getUserInfo().getLoginName());
        autoIdText.setText(loginInfo.getUserInfo().getLoginName());
        // Presenter listeners and event subscriptions come first, so later connection events have
        // somewhere to go.
        presenter.registerDeviceListeners();
        presenter.subscribeEvents();
        presenter.subscribe2(presenter.createService(ApiService.class).getSystemConfigNew(), new SystemConfigObserver(presenter));
        // The automatic scan runs only with Bluetooth already on; request code 2 starts it once
        // location permission is held.
        if (BleDeviceManager.getInstance().isBluetoothEnabled()) {
            checkPermissionAndRun(locationPermissions, 2);
        }
        presenter.subscribe2(presenter.createService(ApiService.class).getUserSituation(loginInfo.getUserInfo().getLoginName(), loginInfo.getUserInfo().getId()), new UserSituationObserver(presenter, presenter.getView()));
        presenter.loadUserSoundList(loginInfo.getUserInfo().getLoginName(), true);
        switchTab(1);
        Logger2.setLogDir(RecordSdkConfig.rootPath);
        Logger2.setLogDir(Logger2.LOG_DIR);
        Logger2.setLogDir(Logger2.SUB_LOG_DIR);
        // When the recorder is already linked at launch, the UI is restored without a new
        // connection: heartbeat every 1800 s, then a device info request.
        if (BleHelper.getInstance().isBleConnected()) {
            Logger2.log(TAG, "设备已经连接");
            startHeartbeat(1800L);
            BleDeviceManager.InstanceHolder.instance.fetchDeviceInfo(new BleDeviceManager.DeviceInfoCallback() {
                @Override
                public void onDeviceInfo(DeviceStatus deviceStatus) {
                    Logger2.log(TAG, "设备已经连接具体数据" + deviceStatus.toString());
                    // The cached BleDevice is looked up in MMKV under the device's Bluetooth
                    // address reversed by BleDeviceManager.
                    connectedDevice = JSONObject.parseObject(mmkv.decodeString(BleDeviceManager.getInstance().reverseMacAddress(deviceStatus.getBlueAddr())), BleDevice.class);
                    Logger2.log(TAG, "缓存设备已经连接具体数据" + connectedDevice.toString());
                    connected = true;
                    connectIcon.setImageResource(R.mipmap.icon_connect_tittle);
                    deviceNameText.setText("设备已连接");
                    batteryLayout.setVisibility(View.VISIBLE);
                    // A battery level of 20 or below shows the low-battery tip; 21 and above hides
                    // it.
                    if (deviceStatus.getBatLevel() <= 20) {
                        batteryTipLayout.setVisibility(View.VISIBLE);
                        batteryTipText.setText("录音笔电量已不足20%，请及时充电");
                    } else {
                        batteryTipLayout.setVisibility(View.GONE);
                    }
                    batteryView.setPowerLevel(deviceStatus.getBatLevel());
                    // Passes the status to BleDeviceManager.deleteFile, then stops all scans since
                    // a device is already attached.
                    BleDeviceManager.InstanceHolder.instance.deleteFile(deviceStatus);
                    presenter.stopAllScans();
                }

                @Override
                public void onError(int errorCode) {

                }
            });
        }

        // One receiver takes adapter state changes and ACL connect and disconnect; the single
        // unregisterReceiver in onDestroy removes it for all three filters.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        IntentFilter filter2 = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        IntentFilter filter3 = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.registerReceiver(bluetoothReceiver, filter);
        this.registerReceiver(bluetoothReceiver, filter2);
        this.registerReceiver(bluetoothReceiver, filter3);

    }


    /**
     * Turns adapter on and off into event codes 21 and 22 and an ACL disconnect into code 2, the
     * same codes showSyncTask acts on.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Any state other than on or off, including the fallback when the extra is
                // missing, posts nothing.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 1000);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        EventBus2.EventBusHolder.INSTANCE.subject.onNext(new EventMessage("", 21));
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        EventBus2.EventBusHolder.INSTANCE.subject.onNext(new EventMessage("", 22));
                        break;
                }
            } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                // An ACL connect is only logged; the app's own connected state changes only
                // through code 1.
                BluetoothDevice connectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Logger2.log(TAG, "连接设备成功 设备信息==" + connectedDevice.toString());
            } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice disconnectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Logger2.log(TAG, "连接设备断开 设备信息==" + disconnectedDevice.toString());
                // An ACL disconnect clears connected and posts event 2 only when the recorder is
                // no longer connected.
                if (!BleHelper.getInstance().isBleConnected()) {
                    connected = false;
                    EventBus2.EventBusHolder.INSTANCE.subject.onNext(new EventMessage("", 2));
                }
            }
        }
    };


    private void stopPresenterTasks() {
        presenter.logout();
    }

    @Override
    public void showSyncProgress(String fileName, int progress) {
        Logger2.log(TAG, "获取最近上传音频文件记录时间" + fileName + "类型==" + progress);
        ConsoleLog.print("获取最近上传音频文件" + fileName);
        if (progress == 2) {
            presenter.syncDeviceFileList(fileName, connectedDevice);
        }
    }

    @Override
    public void showSyncData(byte[] data, List<Integer> wavHeader) {
        try {

            if (data.length > 0) {
                runOnUiThread(() -> updateWaveform(data, wavHeader));
            }
        } catch (Exception e) {
            Logger2.log(TAG, "显示B1  数据异常=" + e.toString());
        }

    }

    /**
     * Draws live samples into the record dialog and, in mode 2, derives elapsed time from the last
     * header position. Nothing happens without a dialog that has a wave view.
     */
    private void updateWaveform(byte[] data, List wavHeader) {
        if (sceneDialog != null && sceneDialog.waveView != null) {
            // skip the data when the last position is not the largest one
            if (wavHeader != null && wavHeader.size() > 0) {
                for (int i = 0; i < wavHeader.size(); i++) {
                    // Returns as soon as any element exceeds the last one. Example: [3, 7, 5] is
                    // dropped because 5 < 7, while [3, 5, 7] is drawn.
                    if ((Integer) wavHeader.get(wavHeader.size() - 1) < (Integer) wavHeader.get(i)) {
                        return;
                    }
                }
            }
            // State 0 adds no samples; every other state takes one byte in 60, sign-extended to a
            // short. Example: 600 bytes give 10 samples, at indices 0, 60, …, 540.
            switch (sceneDialog.state) {
                case 0:
                    break;
                default:
                    for (int i = 0; i < data.length; i = i + 60) {
                        sceneDialog.waveView.addSample((short) data[i]);
                    }
                    break;
            }
            // Only mode 2 updates the clock, at most once per 1000 ms since lastUpdateTime.
            if (sceneDialog.mode == 2) {
                if (!(System.currentTimeMillis() - sceneDialog.lastUpdateTime < 1000)) {
                    int finalWavHeader = (Integer) wavHeader.get(wavHeader.size() - 1);
                    Logger2.log(RecordDialog.TAG, "计算时间对应的位置=" + finalWavHeader);
                    sceneDialog.lastUpdateTime = System.currentTimeMillis();
                    // This is evaluated left to right in long arithmetic, so the division
                    // truncates. For example, position 100 gives 100 × 1024 × 8 = 819200, then /
                    // 16000 = 51, then × 16 = 816.
                    long l = finalWavHeader * 1024L * 8 / (16000) * 16;
                    sceneDialog.timeText.setText(DateUtils.formatDuration(l));
                    // Integer division by 1000, so the 816 from the example above gives 0.
                    sceneDialog.duration = l / 1000;
                    // The file name comes from the text just shown, so it follows the same rounded
                    // value.
                    sceneDialog.fileName = DateUtils.toFileName(sceneDialog.timeText.getText().toString());
                    sceneDialog.isReady = true;
                    // The first timed update moves the dialog to state 1 once; isStarted stops
                    // later updates from resetting it.
                    if (!sceneDialog.isStarted) {
                        sceneDialog.setState(1);
                        sceneDialog.isStarted = true;
                    }
                }
            }
        }
    }

    @Override
    public void showSyncStatus(Map<String, BleDevice> deviceMap) {
        ConsoleLog.print("手动扫描到的设备数: " + deviceMap.size());
        Logger2.log(TAG, "接受轮询数据==" + deviceMap.size());
        List<BleDevice> list = presenter.toDeviceList(deviceMap);
        if (deviceDialog != null) {
            // An empty result stops the scan animation and shows the not-found icon and tip;
            // isStopped records that the scan ended.
            if (list.size() == 0) {
                DeviceScanDialog dialog = deviceDialog;
                dialog.recyclerView.setVisibility(View.GONE);
                dialog.scanLayout.setVisibility(View.VISIBLE);
                dialog.titleText.setVisibility(View.GONE);
                dialog.connectLayout.setVisibility(View.GONE);
                dialog.showLayout.setVisibility(View.GONE);
                dialog.isStopped = true;
                ObjectAnimator animator = dialog.scanAnimator;
                if (animator != null) {
                    animator.cancel();
                    dialog.scanAnimator = null;
                }
                dialog.scanIcon.setImageResource(R.mipmap.icon_scan_un);
                dialog.scanTipText.setText("未检测到设备");
            } else {
                DeviceScanDialog dialog = deviceDialog;
                dialog.recyclerView.setVisibility(View.VISIBLE);
                dialog.scanLayout.setVisibility(View.GONE);
                dialog.titleText.setVisibility(View.VISIBLE);
                dialog.connectLayout.setVisibility(View.GONE);
                dialog.showLayout.setVisibility(View.GONE);
                for (BleDevice device : list) {
                    Logger2.log(DeviceScanDialog.TAG, "设备列表==" + device);
                }
                // The dialog's list is replaced wholesale, not merged, so devices missing from
                // this round disappear.
                dialog.deviceList.clear();
                dialog.deviceList.addAll(list);
                dialog.adapter.notifyDataSetChanged();
            }
        } else {
            presenter.stopManualScan();
        }

    }

    /**
     * interval is in seconds and the first tick comes after one full interval: 1800 means every 30
     * minutes. The old subscription is disposed first so two timers never run at once, and ticks
     * run on the main thread because onBatteryTick updates views.
     */
    public final void startHeartbeat(long interval) {
        if (connectTimer != null) {
            connectTimer.dispose();
            connectTimer = null;
        }
        connectTimer = Observable.interval(interval, interval, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBatteryTick);
    }


    /**
     * Tab 1 highlights the first tab's text and icon and dims the second; tab 2 does the reverse.
     * Other values change nothing.
     */
    public final void updateTabColors(int pos) {
        switch (pos) {
            case 1:
                fileManageText.setTextColor(getResources().getColor(R.color.tab_check));
                personText.setTextColor(getResources().getColor(R.color.tab_check_un));
                fileManageIcon.setImageResource(R.mipmap.icon_file_manage);
                personIcon.setImageResource(R.mipmap.icon_gerenpinjian_un);
                break;
            case 2:
                fileManageText.setTextColor(getResources().getColor(R.color.tab_check_un));
                personText.setTextColor(getResources().getColor(R.color.tab_check));
                fileManageIcon.setImageResource(R.mipmap.icon_file_manage_un);
                personIcon.setImageResource(R.mipmap.icon_gerenpinjian);
                break;

        }
    }

    @Override
    public void onSyncStop() {
        if (deviceDialog != null) {
            deviceDialog.dismiss();
        }
        connected = false;
        connectedDevice = null;
        connectIcon.setImageResource(R.mipmap.icon_add);
        deviceNameText.setText("连接设备");
        if (connectTimer != null) {
            connectTimer.dispose();
            connectTimer = null;
        }
        batteryLayout.setVisibility(View.GONE);
        batteryTipLayout.setVisibility(View.GONE);
        presenter.loadUserSoundList(loginInfo.getUserInfo().getLoginName(), false);
    }

    @Override
    public void onSyncStart() {
        BleHelper.getInstance().stopScan();
        releaseActivityHelper();
        finish();
    }

    @Override
    public void saveFile(File file, String fileName) {
    }

    /**
     * Keeps only entries that have a database record and a local wav file at least as large as the
     * recorded size, then uploads the first at position 0; code 20 continues the chain. Example:
     * three entries, two complete, give uploadList size 2, upload at 0, then code 20 with "0"
     * uploads 1, and code 20 with "1" clears the list. An empty input leaves uploadList as it was.
     */
    @Override
    public void setSyncEnabled(List<VoiceRecord> fileList, boolean isEnabled) {
        if (fileList.size() > 0) {
            uploadList.clear();
            for (VoiceRecord device : fileList) {
                RecordDao recordDao = DatabaseProvider.getDatabase().getRecordDao();
                recorder.sdk.core.db.VoiceRecord record = ((RecordDaoImpl) recordDao).findByFileName(device.getSoundCode());
                if (record != null && BleDeviceManager.getInstance().localWavFile(record.getFileName()).length() >= record.getFileSize()) {
                    uploadList.add(device);
                }
            }
            if (uploadList.size() > 0) {
                VoiceRecord first = uploadList.get(0);
                RecordDao recordDao = DatabaseProvider.getDatabase().getRecordDao();
                recorder.sdk.core.db.VoiceRecord record = ((RecordDaoImpl) recordDao).findByFileName(first.getSoundCode());
                File file = BleDeviceManager.getInstance().localWavFile(record.getFileName());
                if (file.length() >= record.getFileSize()) {
                    Logger2.log(TAG, " 文件大小==" + file.length());
                    ConsoleLog.print("上传已同步待上传的文件: " + file.toString());
                    CloudUploader.getInstance().upload(record, 0, isEnabled, 20);
                }
            }
        }
    }

    @Override
    public void showSyncTrack(VoiceRecord track) {
        deviceMap.put(track.getVoiceId(), track);
    }

    @Override
    public void onFileInfoError(VoiceRecord item) {
        Logger2.log(TAG, "B1文件详情获取失败==" + item.getSoundCode());
    }


    @Override
    public void showSyncFile(VoiceStatistics fileList) {
        if (fileList.getAppealNum() > 0) {
            noticeTip.setVisibility(View.VISIBLE);
            complaintCountText.setVisibility(View.VISIBLE);
            complaintCountText.setText(fileList.getAppealNum() + "条");
        } else {
            noticeTip.setVisibility(View.GONE);
            complaintCountText.setVisibility(View.GONE);
        }
        if (fileList.getUnlearnedNum() > 0) {
            learnCountText.setText(fileList.getUnlearnedNum() + "条");
            learnCountText.setVisibility(View.VISIBLE);
            learnNoticeTip.setVisibility(View.VISIBLE);
        } else {
            learnCountText.setVisibility(View.GONE);
            learnNoticeTip.setVisibility(View.GONE);
        }
        if (fileList.isVoiceprint()) {
            voiceRegTip.setVisibility(View.GONE);
        } else {
            voiceRegTip.setVisibility(View.VISIBLE);
        }

    }

    public void onBindDevice(BleDevice bleDevice) {
        Logger2.log(TAG, "绑定设备4===" + bleDevice.toString());
        connectIcon.setImageResource(R.mipmap.icon_connect_tittle);
        deviceNameText.setText("设备已连接");
        startHeartbeat(1800L);
        BleDeviceManager.getInstance().fetchDeviceInfo(new BatteryStatusListener(this));
        ThreadUtils.ThreadHolder.INSTANCE.runOnBackground(this::setShutdownTime2);

    }

    @Override
    public void showSyncList(List<VoiceRecord> fileList, int type) {
        if (type == 2) {
            this.fileList = fileList;
            if (deviceMap.size() == fileList.size()) {
                return;
            }
            presenter.downloadFile(fileList.get(0), 0, connectedDevice);
        }
    }

    @Override
    public void showSyncTask(EventMessage msg) {
        if (msg != null) {
            Logger2.log(TAG, "获取通知数据==" + msg.toString());
            // Code 1, a new connection: connected and connectedDevice are set even if the event is
            // then skipped for finishing or for arriving within 1000 ms of the last accepted one.
            if (msg.getCode() == 1) {
                connected = true;
                presenter.stopAllScans();
                connectedDevice = JSONObject.parseObject(msg.getMsg(), BleDevice.class);
                if (isFinishing()) return;
                if (System.currentTimeMillis() - lastEventTime <= 1000) {
                    Logger2.log(TAG, "重复连接");
                    return;
                } else {
                    lastEventTime = System.currentTimeMillis();
                    getDeviceDialog();
                    // On success the dialog shows the device as connected with its battery level;
                    // device time sync and deleteFile run whether or not the dialog could be
                    // shown.
                    BleDeviceManager.getInstance().fetchDeviceInfo(new BleDeviceManager.DeviceInfoCallback() {
                        @Override
                        public void onDeviceInfo(DeviceStatus deviceStatus) {
                            if (!isFinishing()) {
                                DeviceScanDialog dialog = deviceDialog;
                                if (dialog != null) {
                                    String deviceName = connectedDevice.getName();
                                    dialog.isScanning = false;
                                    dialog.recyclerView.setVisibility(View.GONE);
                                    dialog.scanLayout.setVisibility(View.GONE);
                                    dialog.titleText.setVisibility(View.GONE);
                                    dialog.connectLayout.setVisibility(View.GONE);
                                    dialog.showLayout.setVisibility(View.VISIBLE);
                                    dialog.closeButton.setVisibility(View.GONE);
                                    dialog.deviceTipText.setText(deviceName + "已连接");
                                    deviceDialog.setBattery(deviceStatus.getBatLevel());
                                    deviceDialog.show();
                                }
                            }
                            Logger2.log(TAG, "删除超过设置的 文件");
                            BleDeviceManager.getInstance().syncDeviceTime();
                            BleDeviceManager.InstanceHolder.instance.deleteFile(deviceStatus);
                        }

                        @Override
                        public void onError(int errorCode) {
                            AppUtils2.showToast("获取B1设备信息异常" + errorCode);
                        }
                    });
                    // The connected panel closes itself after 3000 ms through dismissDeviceDialog.
                    ThreadUtils.ThreadHolder.INSTANCE.postDelayed(this::dismissDeviceDialog, 3000L);
                    // Starts the heartbeat, a battery fetch and the background shutdown-time call
                    // for the new device.
                    onBindDevice(connectedDevice);

                }
            } else if (msg.getCode() == 2) {
                connectedDevice = null;
                connected = false;
                if (isFinishing()) return;
                AppUtils2.showToast("设备断开连接");
                if (deviceDialog != null) {
                    deviceDialog.dismiss();
                    deviceDialog = null;
                }
                presenter.loadUserSoundList(loginInfo.getUserInfo().getLoginName(), false);
            } else if (msg.getCode() == 4 || msg.getCode() == 5) {
                AppUtils2.showToast("设备连接失败");
                presenter.startAutoSchedule();
                onSyncStop();
            } else if (msg.getCode() == 6) {
                connectedDevice = null;
                if (isFinishing()) return;
                if (deviceDialog != null && deviceDialog.isShowing()) {
                    deviceDialog.dismiss();
                    deviceDialog = null;
                }
                if (sceneDialog != null && bleMode == 2) {
                    sceneDialog.dismiss();
                    sceneDialog = null;
                }
                onSyncStop();
                presenter.startAutoSchedule();
            } else if (msg.getCode() == 7) {
                AppUtils2.showToast("获取设备信息失败");
                onSyncStop();
                presenter.startAutoSchedule();
            } else if (msg.getCode() == 9) {
                if (!isFinishing()) {
                    if (connectedDevice != null) {
                        connectIcon.setImageResource(R.mipmap.icon_recording);
                        deviceNameText.setText("设备录音中");
                    }
                }
                if (deviceDialog != null && deviceDialog.isShowing()) {
                    deviceDialog.setConnectState(1);
                }
            } else if (msg.getCode() == 10) {
                if (!isFinishing()) {
                    if (sceneDialog != null && bleMode == 2) {
                        sceneDialog.dismiss();
                        sceneDialog = null;
                    }
                    connected = true;
                    recordList.clear();
                    presenter.subscribe2(presenter.createService(ApiService.class).lastRecordTime(BleDeviceManager.getInstance().deviceKey(connectedDevice)), new FileListObserver(presenter, presenter.getView(), 2));
                    deviceMap.clear();
                    connectIcon.setImageResource(R.mipmap.icon_connect_tittle);
                    deviceNameText.setText("设备已连接");
                    if (deviceDialog != null && deviceDialog.isShowing()) {
                        deviceDialog.setConnectState(2);
                    }
                }
            } else if (msg.getCode() == 11) {
                if (!isFinishing()) {
                    connectIcon.setImageResource(R.mipmap.icon_connect_tittle);
                    deviceNameText.setText("设备已连接");
                }
                if (sceneDialog != null) {
                    sceneDialog.device = connectedDevice;
                }
            } else if (msg.getCode() == 12) {
                BleDeviceManager.getInstance().fetchDeviceInfo(new BatteryStatusListener(this));
            } else if (msg.getCode() == 13) {
                if (presenter == null || connectedDevice == null) {
                    return;
                }
                presenter.subscribe2(presenter.createService(ApiService.class).lastRecordTime(BleDeviceManager.getInstance().deviceKey(connectedDevice)), new FileListObserver(presenter, presenter.getView(), 2));

            } else if (msg.getCode() == 14) {
                if (!isFinishing()) {
                    Logger2.log(TAG, "录音文件总数==" + recordCount);
                    recordCount = Integer.parseInt(msg.getMsg());
                }

            } else if (msg.getCode() == 15) {
                if (!isFinishing()) {
                    recorder.sdk.core.db.VoiceRecord device = JSONObject.parseObject(msg.getMsg(), recorder.sdk.core.db.VoiceRecord.class);
                    recordList.add(device);
                    Logger2.log(TAG, "录音文件记录上传总数==" + recordList.size());
                    if (recordList.size() == recordCount) {
                        if (connectedDevice != null) {
                            if (presenter != null) {
                                presenter.loadSoundList(1, BleDeviceManager.getInstance().deviceKey(connectedDevice), 2);
                            }
                        }
                    }
                }
            } else if (msg.getCode() == 20) {
                Logger2.log(TAG, "文件未完成所有==" + uploadList.size());
                int position = Integer.parseInt(msg.getMsg());
                Logger2.log(TAG, "文件上传完成或失败继当前位置==" + position);
                if (position < uploadList.size() - 1 && uploadList.size() > 1) {
                    position++;
                    Logger2.log(TAG, "文件上传完成或失败继下一个=" + position);
                    Logger2.log(TAG, "文件上传完成或失败继下一个具体数据=" + uploadList.get(position));
                    RecordDao recordDao = DatabaseProvider.getDatabase().getRecordDao();
                    recorder.sdk.core.db.VoiceRecord record = ((RecordDaoImpl) recordDao).findByFileName(uploadList.get(position).getSoundCode());
                    if (record != null) {
                        CloudUploader.getInstance().upload(record, position, true, 20);
                    }

                } else {
                    Logger2.log(TAG, "文件上传完清除缓存所有==" + uploadList.size());
                    uploadList.clear();
                    Logger2.log(TAG, "文件上传完清除缓存所有==" + uploadList.size());
                }
            } else if (msg.getCode() == 16 || msg.getCode() == 17) {
                Logger2.log(TAG, "文件未完成所有==" + fileList.size());
                ConsoleLog.print("文件上传完成");
                int position = Integer.parseInt(msg.getMsg());
                Logger2.log(TAG, "文件上传完成或失败继当前位置==" + position);
                if (position < fileList.size() - 1 && fileList.size() > 1) {
                    position++;
                    Logger2.log(TAG, "B1文件上传完成或失败继下一个=" + position);
                    Logger2.log(TAG, "B1文件上传完成或失败继下一个具体数据=" + fileList.get(position));
                    ConsoleLog.print("B1文件上传或失败 继续下一个文件: " + fileList.get(position));
                    presenter.downloadFile(fileList.get(position), position, connectedDevice);
                } else {
                    Logger2.log(TAG, "B1文件上传完清除缓存所有==" + fileList.size());
                    recordList.clear();
                    fileList.clear();
                    Logger2.log(TAG, "文件上传完清除缓存所有==" + fileList.size());
                    ConsoleLog.print("已全部上传完成");
                    if (connectedDevice != null) {
                        if (presenter != null) {
                            presenter.loadSoundList(1, BleDeviceManager.getInstance().deviceKey(connectedDevice), 2);
                        }
                    }
                }
            } else if (msg.getCode() == 21) {
                //打开蓝牙
                if (bluetoothOpened) {
                    if (deviceDialog != null) {
                        deviceDialog.setScanning(true);
                        deviceDialog.show();
                        bluetoothOpened = false;
                    }
                }
                presenter.startAutoSchedule();
            } else if (msg.getCode() == 22) {
                presenter.stopAllScans();
                //弹窗
                if (deviceDialog != null) {
                    deviceDialog.dismiss();
                    deviceDialog = null;
                }
                if (sceneDialog != null && bleMode == 2) {
                    sceneDialog.dismiss();
                    sceneDialog = null;
                }
                onSyncStop();
                AppUtils2.showToast("蓝牙连接已断开");
            } else if (msg.getCode() == 23) {
                Logger2.log(TAG, "更新 用户状态==");
                presenter.subscribe2(presenter.createService(ApiService.class).getUserSituation(loginInfo.getUserInfo().getLoginName(), loginInfo.getUserInfo().getId()), new UserSituationObserver(presenter, presenter.getView()));
            }
        }

    }


    /**
     * The tick count is ignored; each tick asks for the battery level and applies the same 20 %
     * rule as initData. Errors are ignored, so the last shown level stays.
     */
    private void onBatteryTick(Long aLong) throws Exception {
        BleDeviceManager.getInstance().fetchDeviceInfo(new BleDeviceManager.DeviceInfoCallback() {
            @Override
            public void onDeviceInfo(DeviceStatus deviceStatus) {
                Logger2.log(TAG, "定时获取电量==" + deviceStatus.getBatLevel());
                batteryLayout.setVisibility(View.VISIBLE);
                if (deviceStatus.getBatLevel() <= 20) {
                    batteryTipLayout.setVisibility(View.VISIBLE);
                    batteryTipText.setText("录音笔电量已不足20%，请及时充电");
                } else {
                    batteryTipLayout.setVisibility(View.GONE);
                }
                batteryView.setPowerLevel(deviceStatus.getBatLevel());
            }

            @Override
            public void onError(int errorCode) {

            }
        });

    }

    /**
     * Calling with the fragment already shown is a no-op. Pending transactions run first so
     * isAdded reflects earlier commits; commitAllowingStateLoss avoids an exception when the
     * commit comes after state has been saved.
     */
    public final void showFragment(FragmentTransaction transaction, BaseFragment targetFragment) {
        if (currentFragment == targetFragment) return;
        getSupportFragmentManager().executePendingTransactions();
        // 如果目标Fragment不存在，则添加
        if (!targetFragment.isAdded()) {
            // On the first call there is nothing to hide, so the fragment is only added.
            if (currentFragment == null) {
                transaction.add(R.id.ll_home, targetFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).add(R.id.ll_home, targetFragment).commitAllowingStateLoss();
            }
        } else {
            // 如果目标Fragment已存在，则显示
            transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
        }

        currentFragment = targetFragment;
        // Each switch tells the shown fragment it became selected.
        targetFragment.onSelected();

    }

    /**
     * Runs on a background thread from onBindDevice and sends 9 * 60 = 540 to
     * BleHelper.setShutdownTime; the result or error is only logged.
     */
    private void setShutdownTime2() {
        BleHelper.getInstance().setShutdownTime(9 * 60, new IResponseResultCallback() {
            @Override
            public void onError(int error) {
                Logger2.log(TAG, "设置设备关机时间异常===" + error);
            }

            @Override
            public void onResult(ResponseBean responseBean) {
                Logger2.log(TAG, "设置设备关机时间===" + responseBean.toString());
            }
        });
    }

    /**
     * Posted 3000 ms after a connection; skips when the activity is finishing or the dialog is
     * already gone.
     */
    private void dismissDeviceDialog() {
        if (!isFinishing() && deviceDialog != null) {
            deviceDialog.dismiss();
            deviceDialog = null;
        }
    }

    /**
     * Creates the dialog once and sets the dismiss listener on every call, so any dialog handed
     * out always clears the field when closed.
     */
    public final DeviceScanDialog getDeviceDialog() {
        if (deviceDialog == null) {
            deviceDialog = new DeviceScanDialog(this);
        }
        deviceDialog.setOnDismissListener(this::onDialogDismiss);
        return deviceDialog;
    }

    /** The device dialog's listener: lets the dialog reach this screen and its presenter. */
    public static class DeviceDialogCallback implements DialogCallback {
        public final HomeNewActivity activity;

        public DeviceDialogCallback(HomeNewActivity activity) {
            this.activity = activity;
        }
    }

    /** The voiceprint dialog's listener: confirming opens the registration; cancel closes dialog. */
    public abstract static class VoiceRegCallback implements VoiceRegDialog.VoiceRegListener {
        public final VoiceRegDialog dialog;

        public VoiceRegCallback(VoiceRegDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * The instance built in onVoiceRegClick opens RegActivity and dismisses the dialog.
         */
        public abstract void onConfirm();
    }

    /**
     * The record dialog's listener: start, resume and the audio source go to the presenter; pause,
     * the scene picker and the finished recording to the overrides of showSceneDialog.
     */
    public abstract static class RecordCallback implements RecordDialog.RecordDialogListener {
        public final HomeNewActivity activity;

        public RecordCallback(HomeNewActivity activity) {
            this.activity = activity;
        }

        public abstract void onRecordFinished(int sceneId, long duration, String tip);

        public abstract void onSceneClick(View view);

        public abstract void onPause(int sceneId);

        /**
         * The mode the dialog reports goes straight to the presenter so it can prepare the
         * matching audio source.
         */
        public void onDialogShow(int mode) {
            activity.presenter.prepareAudioSource(mode);
        }

        public void onRecordStart(int mode) {
            activity.presenter.startRecording(mode);
        }

        /**
         * The mode value is passed as the argument of onPause, which the override in
         * showSceneDialog sends to presenter.pauseRecording.
         */
        public void onRecordPause(int mode) {
            onPause(mode);
        }

        public void onResumeRecord(int mode) {
            activity.presenter.resumeRecording(mode);
        }

        public void onSceneSelectRequest(View view) {
            onSceneClick(view);
        }

        /**
         * The mode value becomes the first argument of onRecordFinished, which hands it to
         * presenter.updateRecording and then clears sceneDialog.
         */
        public void onRecordComplete(int mode, long duration, String sceneValue) {
            onRecordFinished(mode, duration, sceneValue);
        }
    }
}
