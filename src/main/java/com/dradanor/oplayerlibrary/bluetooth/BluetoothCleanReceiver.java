/*
 * Handles three system Bluetooth broadcasts for the one FundoBluetoothConnection passed to the
 * constructor. When the adapter starts turning off, it disconnects, releases the DFU callback and
 * drops the adapter and manager references. A pairing request makes the held device start bonding.
 * Bond-state changes act only while the pairing flag is set. A lost bond tears the connection
 * down, and a completed bond can open a GATT link and, during a DFU on a dual-mode device, post a
 * delayed task to the main thread.
 */
package com.dradanor.oplayerlibrary.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.c;

import app.bluetooth2.FundoBluetoothConnection;

import logging.DebugLog;

import app.ble.BleGattWrapper;

public class BluetoothCleanReceiver extends BroadcastReceiver {
    /**
     * The connection every branch works on. The adapter-off and pairing-request branches do
     * nothing when it is null.
     */
    public FundoBluetoothConnection connection = null;
    /**
     * Read here but never set in this class. While false, bond-state broadcasts are only logged.
     */
    public boolean pairing = false;

    public BluetoothCleanReceiver(FundoBluetoothConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        FundoBluetoothConnection connection = this.connection;
        if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            // 13 = adapter turning off
            if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == BluetoothAdapter.STATE_TURNING_OFF) {
                // Disconnects before releasing the DFU callback and clearing the adapter and
                // manager, so the connection keeps no adapter reference once the radio goes down.
                if (connection != null) {
                    connection.disconnect();
                    BleGattWrapper dfuCallback = connection.dfuCallback;
                    if (dfuCallback != null) {
                        dfuCallback.release();
                    }
                    if (connection.bluetoothAdapter != null) {
                        connection.bluetoothAdapter = null;
                    }
                    if (connection.bluetoothManager != null) {
                        connection.bluetoothManager = null;
                    }
                }
            }
        } else if (action.equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            DebugLog.log("检测到配对请求 isPair = " + this.pairing);
            if (connection != null && connection.bluetoothDevice != null) {
                DebugLog.log("");
                // Bonds the device the connection already holds, not the device carried in the
                // pairing intent.
                connection.bluetoothDevice.createBond();
            }
        } else if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            // The device comes from the broadcast's extra, and its state is logged before the
            // pairing gate so every change is recorded.
            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            DebugLog.log("配对状态改变 " + device.getBondState());
            if (!this.pairing) {
                return;
            }
            // 10 = not bonded, 11 = bonding, 12 = bonded
            switch (device.getBondState()) {
                case 10:
                    DebugLog.log("");
                    // Bond lost or failed (10): reports that state to the connection, then
                    // disconnects it.
                    connection.handleConnectState(10);
                    connection.disconnect();
                    return;
                case 11:
                    DebugLog.log("");
                    return;
                case 12:
                    DebugLog.log("");
                    // A connectionState of 2 skips the reconnect and goes straight to the
                    // dual-mode check below.
                    if (connection.connectionState == 2) {
                        DebugLog.log("bondSuccess: 设备已连接或者连接中 ");
                    } else {
                        connection.handleConnectState(12);
                        if (connection.bluetoothDevice != null) {
                            DebugLog.log("bondSuccess");
                            // Records state 1 before connecting; while busy is set, no second GATT
                            // connection is started. The arguments mean autoConnect is false and
                            // transport 2 is TRANSPORT_LE.
                            connection.updateConnectionState(1);
                            if (!connection.busy) {
                                connection.bluetoothGatt = connection.bluetoothDevice.connectGatt(connection.context, false, connection.gattCallback, 2);
                            }
                        }
                    }
                    // Runs after both outcomes above, whether or not a connect was started.
                    BluetoothDevice bondedDevice = connection.bluetoothDevice;
                    if (bondedDevice != null) {
                        int type = bondedDevice.getType();
                        // 3 = dual-mode device
                        if (connection.dfuInProgress && type == 3) {
                            DebugLog.log("connectSuccess: ");
                            // Fires only when dfuInProgress is set and the device reports type 3;
                            // the task runs on the main looper 2000 ms later.
                            new Handler(Looper.getMainLooper()).postDelayed(new c(connection, 28), 2000L);
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
