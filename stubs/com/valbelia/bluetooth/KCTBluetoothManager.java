// Stand-in for the com.valbelia watch SDK's KCTBluetoothManager (com.valbelia, not served): connects only to a device
// a scan reported (RxBleClient stand-in), reports the link to the registered listeners and takes every command (kept
// while connected, getSentCommands), file push and firmware update; the watch answers only a bind, accepting it (a
// reply that KCTBluetoothCommand reads); otherwise it sends nothing back.
package com.valbelia.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.polidea.rxandroidble3.RxBleClient;
import com.valbelia.bluetooth.bean.CustomClockDialItem;
import com.valbelia.bluetooth.bean.FavoriteContact;
import com.valbelia.bluetooth.callback.ClockDialPushCallback;
import com.valbelia.bluetooth.callback.IConnectListener;
import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.conn.ClockDialPushController;
import com.valbelia.bluetooth.conn.PushFlashDataController;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import no.nordicsemi.android.dfu.DfuBaseService;

public class KCTBluetoothManager {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    private final List<IConnectListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private BluetoothDevice device;
    private int connectState = STATE_DISCONNECTED;
    private int deviceType;
    // The commands the watch took, oldest first.
    private final List<byte[]> sentCommands = new CopyOnWriteArrayList<>();

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerListener(IConnectListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(IConnectListener listener) {
        listeners.remove(listener);
    }

    private void setState(int newState) {
        int old = connectState;
        connectState = newState;
        for (IConnectListener listener : listeners) {
            listener.onConnectState(old, newState);
        }
    }

    public void connect(BluetoothDevice device, int deviceType, boolean needPair, boolean autoConnect, boolean isScan) {
        this.device = device;
        this.deviceType = deviceType;
        setState(STATE_CONNECTING);
        if (device != null && RxBleClient.isScannedDevice(device.getAddress())) {
            setState(STATE_CONNECTED);
            for (IConnectListener listener : listeners) {
                listener.onConnectDevice(device);
            }
        } else {
            setState(STATE_DISCONNECTED);
        }
    }

    public void disConnect_a2d() {
        if (connectState != STATE_DISCONNECTED) {
            setState(STATE_DISCONNECTED);
        }
    }

    public void disUnbindDevice_a2d(String deviceId) {
        disConnect_a2d();
    }

    public void unPair(BluetoothDevice device) {
    }

    public int getConnectState() {
        return connectState;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public List<byte[]> getSentCommands() {
        return sentCommands;
    }

    public void sendCommand_a2d(byte[] data) {
        if (connectState != STATE_CONNECTED) {
            return;
        }
        sentCommands.add(data);
        // A bind (BLE_COMMAND_a2d_setBindDevice_pack) is accepted: bind reply (command 69), success, result 0.
        if (data != null && data.length > 0 && data[0] == com.valbelia.command.BLEBluetoothManager.BIND_DEVICE) {
            byte[] reply = {com.valbelia.command.KCTBluetoothCommand.BIND_REPLY, 1, 0};
            for (IConnectListener listener : listeners) {
                listener.onCommand_d2a(reply);
            }
        }
    }

    public void pushFlashData(int type, int flag, byte[] data, PushFlashDataCallback callback) {
        PushFlashDataController controller = new PushFlashDataController();
        int length = data == null ? 0 : data.length;
        callback.onPrePush(controller, length, 20);
        callback.onProgress(controller, 1, 1, length, length);
        callback.onSuccess(controller);
    }

    public void customClockDialPushBackground(Bitmap background, ClockDialPushCallback callback) {
        ClockDialPushController controller = new ClockDialPushController();
        callback.onPreparing(controller);
        callback.onValidating(controller);
        callback.onProgress(controller, 100);
        callback.onSuccess(controller);
    }

    // The dial previews come from the vendor's server; there is none here, so nothing is written.
    public void customClockDialDownloadDialPreview(CustomClockDialItem item, File file) {
    }

    // The watch takes the firmware at once: the update is reported as a Nordic DFU run reports it, through the local
    // broadcasts that DfuServiceListenerHelper's listeners (DfuListenerHelper) hear, addressed to mac: starting,
    // 100 %, completed; or the file-not-found error when there is no file at path.
    public void upgrade_DFU(String path, String mac) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        if (path == null || !new File(path).exists()) {
            Intent error = new Intent(DfuBaseService.BROADCAST_ERROR);
            error.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac);
            error.putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_FILE_NOT_FOUND);
            error.putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER);
            broadcasts.sendBroadcast(error);
            return;
        }
        for (int progress : new int[] {DfuBaseService.PROGRESS_STARTING, 100, DfuBaseService.PROGRESS_COMPLETED}) {
            Intent intent = new Intent(DfuBaseService.BROADCAST_PROGRESS);
            intent.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac);
            intent.putExtra(DfuBaseService.EXTRA_DATA, progress);
            intent.putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1);
            intent.putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1);
            broadcasts.sendBroadcast(intent);
        }
    }

    public void favoriteContactsPush(Object onSuccess, Object onError, FavoriteContact... contacts) {
    }
}
