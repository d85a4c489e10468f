/*
 * Bottom-sheet dialog for finding and connecting a Bluetooth recorder, switching between scanning,
 * device-list, connecting and connected panels. setScanning shows the scan panel with a looping
 * spinner, and show() then asks the host activity's presenter to start a manual scan. Picking a
 * device stops all scans, shows the connecting panel with its own spinner and starts the
 * connection. DeviceStatusUpdater later fills the connected panel through the public fields. The
 * listener must be a HomeNewActivity.DeviceDialogCallback, because it is cast to reach the
 * activity and its presenter.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.control.BleDeviceManager;
import app.record.main.presenter.B1RecordPresenter;
import app.feature.record.ble.adapter.DeviceAdapter;
import app.view.DialogCallback;
import recorder.sdk.core.db.BleDevice;
import app.voice.model.DeviceStatus;

import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceScanDialog extends BottomDialog {

    public static final String TAG = "d";
    public ImageView batteryIcon;
    public RecyclerView recyclerView;
    public LinearLayout scanLayout;
    public ImageView scanIcon;

    /**
     * Set by setScanning. show() starts a manual scan only while this is true.
     */
    public boolean isScanning;
    public TextView scanTipText;
    public TextView titleText;
    /**
     * Spinner on the scan icon. Each startRotateLoop call replaces it, and setScanning cancels it
     * before starting a new loop.
     */
    public ObjectAnimator scanAnimator;
    /**
     * Spinner on the connecting icon. DeviceStatusUpdater cancels and clears it once device info
     * arrives.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Read by the scan loop's end handler. When true, the loop stops after its current turn.
     */
    public boolean isStopped;

    public List<BleDevice> deviceList;
    public DeviceAdapter adapter;

    public LinearLayout connectLayout;
    public TextView deviceNameText;
    public ImageView connectIcon;
    public LinearLayout showLayout;
    public ImageView connectIconNew;
    public TextView batteryText;
    public TextView deviceTipText;
    public Button closeButton;
    public LinearInterpolator interpolator = new LinearInterpolator();
    public DeviceStatus currentDevice;
    public DialogCallback listener;
    /**
     * Static, so the isFastClick throttle is shared by every instance of this dialog.
     */
    public static long lastClickTime;

    public DeviceScanDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_close).setOnClickListener(this::onCloseClick);

        scanLayout = findViewById(R.id.ll_scan);
        scanIcon = findViewById(R.id.iv_scan);
        scanTipText = findViewById(R.id.tv_scan_tip);

        titleText = findViewById(R.id.tv_tittle);

        recyclerView = findViewById(R.id.rv_scan);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceList = new ArrayList<>();
        adapter = new DeviceAdapter(getContext(), deviceList);
        recyclerView.setAdapter(adapter);
        // Row selections from the adapter are routed to connectDevice.
        adapter.listener = this::connectDevice;

        connectLayout = findViewById(R.id.ll_connect);
        deviceNameText = findViewById(R.id.tv_devices_name);
        connectIcon = findViewById(R.id.iv_connect);
        showLayout = findViewById(R.id.ll_show);
        connectIconNew = findViewById(R.id.iv_connect_new);
        batteryIcon = findViewById(R.id.iv_battery);
        batteryText = findViewById(R.id.tv_battery);
        deviceTipText = findViewById(R.id.tv_devices_tip);
        closeButton = findViewById(R.id.bt_close);

        // This button does not dismiss the dialog. It asks the presenter to forget the connected
        // device, throttled by isFastClick.
        closeButton.setOnClickListener(this::onConnectClick);
    }

    @Override
    public void show(){
        // The window is shown first. A scan starts only if a listener is set and setScanning(true)
        // was called beforehand.
        super.show();
        if (listener != null && isScanning) {
            HomeNewActivity activity = ((HomeNewActivity.DeviceDialogCallback) listener).activity;
            B1RecordPresenter presenter = activity.presenter;
            presenter.startManualScan();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_devices_connect_status;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Does nothing without a listener. Otherwise it hides the title, scan panel and list, shows
     * the connecting panel with the device name plus a fixed suffix, and spins the connect icon.
     * It then stops all scans before asking BleDeviceManager to connect with the argument 2.
     */
    private void connectDevice(BleDevice bleDevice) {
        if (listener != null) {
            titleText.setVisibility(View.GONE);
            scanLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            connectLayout.setVisibility(View.VISIBLE);
            String name = bleDevice.getName();
            if (deviceNameText != null) {
                deviceNameText.setText(name + "连接中…");
            }
            startRotation(connectIcon);
            showLayout.setVisibility(View.GONE);
            HomeNewActivity activity = ((HomeNewActivity.DeviceDialogCallback) listener).activity;
            B1RecordPresenter presenter = activity.presenter;
            presenter.stopAllScans();
            BleDeviceManager.getInstance().connectDevice(bleDevice, 2);
        }
    }

    // Rotates the icon and starts over each time the animation ends.
    public final void startRotation(ImageView icon) {
        // A linear turn from 0 to 720 degrees over 3000 ms gives two full turns every 3 s. Each
        // call replaces rotateAnimator, so only the latest animator can be cancelled through the
        // field.
        rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 720f);
        rotateAnimator.setInterpolator(interpolator);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    rotateAgain(DeviceScanDialog.this, icon);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling also fires onAnimationEnd. Setting the flag first keeps that end call
                // from starting another turn.
                cancelled = true;
                animation.end();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        rotateAnimator.setDuration(3000);
        rotateAnimator.start();
    }

    // Returns true when called again within 800 ms of the last accepted click.
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: clicks at t, t+500 and t+900 ms. The second is rejected (500 < 800), and
        // because lastClickTime only moves on an accepted click, the third is accepted (900 >=
        // 800).
        if (currentTime - lastClickTime < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    private void onConnectClick(View view) {
        if (!isFastClick()) {
            if (listener != null) {
                HomeNewActivity activity = ((HomeNewActivity.DeviceDialogCallback) listener).activity;
                // Forgets the activity's connectedDevice through its presenter. Nothing here
                // dismisses the dialog or changes panels.
                activity.presenter.onDeviceForget(activity.connectedDevice);
            }
        }
    }

    /**
     * Static helper used by the rotation listener to start the next turn on the same dialog.
     */
    public static void rotateAgain(DeviceScanDialog dialog, ImageView icon) {
        dialog.startRotation(icon);
    }

    // Keeps rotating the icon until isStopped is set.
    public final void startRotateLoop(ImageView imageView) {
        scanAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 720f);
        scanAnimator.setInterpolator(interpolator);
        scanAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // The loop continues only while both isStopped and this animator's own cancelled
                // flag are false. Setting isStopped or cancelling scanAnimator therefore ends it.
                if (!isStopped && !cancelled) {
                    startRotateLoop(imageView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
                animator.end();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        scanAnimator.setDuration(3000);
        scanAnimator.start();
    }

    /**
     * Maps the level to an icon in steps of ten, rounding up. Example: 45 falls in (40, 50] and
     * gets the 50 icon, 95 gets the 90 icon, and only exactly 100 gets the 100 icon. Levels at or
     * below 10, including negatives, get the 10 icon; above 100, only the text changes.
     */
    public void setBattery(int batteryLevel) {
        batteryText.setText(batteryLevel + "%");
        if (batteryLevel <= 10) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi10);
        } else if (batteryLevel > 10 && batteryLevel <= 20) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi20);
        } else if (batteryLevel > 20 && batteryLevel <= 30) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi30);
        } else if (batteryLevel > 30 && batteryLevel <= 40) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi40);
        } else if (batteryLevel > 40 && batteryLevel <= 50) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi50);
        } else if (batteryLevel > 50 && batteryLevel <= 60) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi60);
        } else if (batteryLevel > 60 && batteryLevel <= 70) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi70);
        } else if (batteryLevel > 70 && batteryLevel <= 80) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi80);
        } else if (batteryLevel > 80 && batteryLevel <= 90) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi90);
        } else if (batteryLevel > 90 && batteryLevel < 100) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi90);
        } else if (batteryLevel == 100) {
            batteryIcon.setImageResource(R.mipmap.icon_dianchi100);
        }
    }

    /**
     * Does nothing until currentDevice is set. State 1 shows the device name with the recording
     * suffix; any other value shows it with the connected suffix.
     */
    public void setConnectState(int state) {
        if (currentDevice != null) {
            if (state == 1) {
                deviceTipText.setText(currentDevice.getBleName() + "录音中");
            } else {
                deviceTipText.setText(currentDevice.getBleName() + "已连接");
            }
        }
    }

    /** Shows the one given panel: list title, scanning, device list, connecting or connected. */
    public void showPanel(View panel) {
        // If the argument is not one of these five views, all five end up hidden. Every field must
        // already be assigned by initView.
        for (View view : new View[]{titleText, scanLayout, recyclerView, connectLayout, showLayout}) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the scan panel and restarts the spinner whatever value is passed. The flag only
     * decides whether a later show() starts a manual scan.
     */
    public void setScanning(boolean isScanning) {
        this.isScanning = isScanning;
        titleText.setVisibility(View.GONE);
        scanLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        connectLayout.setVisibility(View.GONE);
        showLayout.setVisibility(View.GONE);
        scanIcon.setImageResource(R.mipmap.icon_scan);
        // The old loop is cancelled first so two animators never spin the same icon. Its cancelled
        // flag then stops it from restarting itself.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        startRotateLoop(scanIcon);
    }

}
