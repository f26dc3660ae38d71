/*
 * Runnable that opens a GATT connection over LE transport to one device, with bleStateHandler
 * receiving the connection callbacks. Before connecting, it logs the device name and address and
 * sets BleConnectionState.isConnecting. taskType 0 also requires the BLUETOOTH_CONNECT permission,
 * while every other taskType sets BleFlags.connectFlag and connects with no permission check. The
 * shared static flags are written before connectGatt, so they are already true while the attempt
 * is in flight.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;

import app.log.AppHelper;
import flags.BleFlags;
import app.dispatch3.BleConnectionState;
import app.dispatch3.BleStateHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectDeviceTask implements Runnable {
    /**
     * Selects the branch in run: 0 takes the permission-checked path, and any other value takes
     * the flagged path.
     */
    public final int taskType;
    public final BluetoothDevice bluetoothDevice;
    /**
     * Passed to connectGatt as the callback, so connection events for this device are delivered to
     * it.
     */
    public final BleStateHandler bleStateHandler;

    public ConnectDeviceTask(BluetoothDevice bluetoothDevice, BleStateHandler bleStateHandler, int taskType) {
        this.taskType = taskType;
        this.bluetoothDevice = bluetoothDevice;
        this.bleStateHandler = bleStateHandler;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        BleStateHandler bleStateHandler = this.bleStateHandler;
        BluetoothDevice bluetoothDevice = this.bluetoothDevice;
        switch (i) {
            case 0:
                // If either field is null, this throws before the log line or any flag is touched.
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                Intrinsics.checkNotNullParameter(bleStateHandler, "$bleStateHandler");
                AppHelper.logDebug("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                BleConnectionState.isConnecting = true;
                OSportApplication.Companion.getClass();
                // Without BLUETOOTH_CONNECT this branch returns with isConnecting already true and
                // makes no connection attempt.
                if (ContextCompat.checkSelfPermission(AppGlobals.getAppContext(), "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                    // autoConnect false asks for a direct connection.
                    bluetoothDevice.connectGatt(AppGlobals.getAppContext(), false, bleStateHandler, BluetoothDevice.TRANSPORT_LE);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                Intrinsics.checkNotNullParameter(bleStateHandler, "$bleStateHandler");
                AppHelper.logDebug("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                BleConnectionState.isConnecting = true;
                // Only the non-zero branches set connectFlag; the taskType 0 path leaves it as it
                // was.
                BleFlags.connectFlag = true;
                OSportApplication.Companion.getClass();
                bluetoothDevice.connectGatt(AppGlobals.getAppContext(), false, bleStateHandler, BluetoothDevice.TRANSPORT_LE);
                return;
            // Takes the same steps as case 1, so any taskType outside 0 and 1 behaves like 1.
            default:
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                Intrinsics.checkNotNullParameter(bleStateHandler, "$bleStateHandler");
                AppHelper.logDebug("连接设备  name " + bluetoothDevice.getName() + "  address   " + bluetoothDevice.getAddress());
                BleConnectionState.isConnecting = true;
                BleFlags.connectFlag = true;
                OSportApplication.Companion.getClass();
                bluetoothDevice.connectGatt(AppGlobals.getAppContext(), false, bleStateHandler, BluetoothDevice.TRANSPORT_LE);
                return;
        }
    }
}
