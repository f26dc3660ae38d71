/*
 * Connects and disconnects a classic Bluetooth device through one lazily created BluetoothManager
 * held by a shared connector. On first use, connect builds the manager and registers
 * BluetoothConnectCallback, checks the connect permission, and starts a profile connection only
 * when the device is neither connecting nor connected. disconnect removes the bond and then, if a
 * manager exists, drops the profiles.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.impl.BluetoothManager;

import bond.BondHelper;
import com.dradanor.orunningplus.DependencyProvider;
import launcher.CoroutineLauncher;
import app.log.AppHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BluetoothConnector {
    /**
     * SYNCHRONIZED mode makes concurrent first accesses yield a single connector, so every caller
     * shares one bluetoothManager.
     */
    public static final Lazy<BluetoothConnector> instance = (Lazy) CoroutineLauncher.lazyOf(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider.managerIProvider);
    public BluetoothManager bluetoothManager;

    public final void connect(Context context, BluetoothDevice device) {
        // The manager is created before the permission check, so a call made without
        // BLUETOOTH_CONNECT still leaves it initialized with its callback registered.
        if (this.bluetoothManager == null) {
            this.bluetoothManager = new BluetoothManager(context, BluetoothOption.createDefaultOption());
            BluetoothConnectCallback callback = new BluetoothConnectCallback();
            this.bluetoothManager.registerBluetoothCallback(callback);
        }

        // From API 31 the runtime BLUETOOTH_CONNECT permission is required, and without it the
        // method returns silently and logs nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // States 1 (connecting) and 2 (connected) are only logged, and every other value,
        // including 0, starts a connection by BR/EDR profiles.
        int state = this.bluetoothManager.isConnectedByProfile(device);
        switch(state) {
            case 1: {
                AppHelper.logDebug("经典蓝牙正在连接");
                break;
            }
            case 2: {
                AppHelper.logDebug( "经典蓝牙已连接");
                break;
            }
            default:
                this.bluetoothManager.startConnectByBreProfiles(device);
        }

    }

    public final void disconnect(BluetoothDevice device) {
        try {
            // Bond removal failures are caught and printed, so the profile disconnect below still
            // runs.
            Class deviceClass = device.getClass();
            BondHelper.removeBond(deviceClass, device);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BluetoothManager manager = this.bluetoothManager;
        // The manager is null when connect was never called on this instance, and then only the
        // bond is removed.
        if (manager != null) {
            manager.disconnectByProfiles(device);
        }

    }
}
