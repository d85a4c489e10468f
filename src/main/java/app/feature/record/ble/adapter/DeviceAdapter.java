/*
 * RecyclerView adapter that lists BLE devices by name, each row with a connect area whose tap goes
 * to an optional listener. onCreateViewHolder inflates a row and caches its two views in
 * DeviceViewHolder. The generic onBindViewHolder casts and delegates to the typed overload, which
 * sets the name and attaches a click handler that captures that row's device.
 */
package app.feature.record.ble.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recorder.sdk.core.db.BleDevice;

import com.sydalix.record.record.function.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, so changes made by the caller must be announced through the adapter's
     * notify methods.
     */
    public List<BleDevice> devices;
    /**
     * Public and null by default; while it is null, taps do nothing.
     */
    public OnDeviceClickListener listener;

    public interface OnDeviceClickListener {
        void onDeviceSelected(BleDevice bleDevice);
    }

    public DeviceAdapter(Context context, List<BleDevice> list) {
        this.context = context;
        this.devices = list;
    }

    public void onBindViewHolder(DeviceAdapter.DeviceViewHolder deviceViewHolder, int position) {
        final BleDevice bleDevice = this.devices.get(position);
        deviceViewHolder.nameView.setText(bleDevice.getName());
        // A fresh listener is set on every bind because recycled rows are reused for other
        // positions, and capturing the device fixes which device a tap reports.
        deviceViewHolder.connectView.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DeviceAdapter.this.onItemClick(bleDevice, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        List<BleDevice> list = this.devices;
        // A null list counts as empty instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only DeviceViewHolder instances.
        onBindViewHolder((DeviceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new DeviceViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ble_view, viewGroup, false));
    }

    private void onItemClick(BleDevice bleDevice, View view) {
        OnDeviceClickListener onDeviceClickListener = this.listener;
        if (onDeviceClickListener != null) {
            onDeviceClickListener.onDeviceSelected(bleDevice);
        }
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout connectView;

        public DeviceViewHolder(View view) {
            super(view);
            // Looked up once per holder, so each bind avoids repeated findViewById calls.
            this.nameView = (TextView) view.findViewById(R.id.tv_device_name);
            this.connectView = (LinearLayout) view.findViewById(R.id.ll_connect);
        }
    }
}
