/*
 * Reacts to Bluetooth broadcasts for one BleConnectionManager by reading and writing that
 * manager's fields directly. When the adapter starts turning off, it disconnects, closes the GATT
 * wrapper and drops the cached characteristics. A pairing request makes it call createBond on the
 * manager's device. Bond-state changes are handled only while isPairing is true. BOND_NONE
 * disconnects, and BOND_BONDED starts an LE GATT connection.
 */
package com.dradanor.orunningplus.manager.MRDBLE.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ble.BleConnectionManager;

import gatt.BleGattWrapper;

import logging.DebugLog;

//蓝牙状态改变接收器
public class BluetoothCleanReceiver extends BroadcastReceiver {
    public BleConnectionManager manager = null;
    /**
     * Set from outside; it gates only the bond-state branch, while the pairing-request branch just
     * logs it.
     */
    public boolean isPairing = false;

    public BluetoothCleanReceiver(BleConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        //蓝牙关闭时断开连接并清理缓存
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            //蓝牙开关状态改变
            int intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            // Only STATE_TURNING_OFF acts; STATE_OFF, other states and the default 0 for a missing
            // extra are ignored.
            if (intExtra == BluetoothAdapter.STATE_TURNING_OFF) {
                if (this.manager != null) {
                    this.manager.disconnect();
                    // Closed after disconnect, then both characteristics are cleared so no object
                    // from the closed connection stays on the manager.
                    BleGattWrapper gattWrapper = this.manager.gattWrapper;
                    if (gattWrapper != null) {
                        gattWrapper.close();
                    }
                    if (this.manager.writeCharacteristic != null) {
                        this.manager.writeCharacteristic = null;
                    }
                    if (this.manager.notifyCharacteristic != null) {
                        this.manager.notifyCharacteristic = null;
                    }
                }
            }

        }
        //直接创建绑定关系
        else if (action.equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            DebugLog.log("检测到配对请求 isPair = " + this.isPairing);
            if (this.manager != null && this.manager.bluetoothDevice != null) {
                DebugLog.log("建立綁定 createBond");
                // Bonds whatever device the manager currently holds, not necessarily the device
                // named in the broadcast.
                this.manager.bluetoothDevice.createBond();
            }
        } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            DebugLog.log("配对状态改变 " + device.getBondState());
            // Bond changes arriving while isPairing is false are only logged.
            if (this.isPairing) {
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        DebugLog.log("取消配对");
                        this.manager.setBondState(BluetoothDevice.BOND_NONE);
                        this.manager.disconnect();
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        DebugLog.log("正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        DebugLog.log("完成配对");
                        // Returns before recording BOND_BONDED, so the manager's bond state is not
                        // updated when a connection is already under way.
                        if (manager.connectState == BluetoothProfile.STATE_CONNECTING || manager.connectState == BluetoothProfile.STATE_CONNECTED) {
                            DebugLog.log("bondSuccess: 设备已连接或者连接中 ");
                            return;
                        }
                        this.manager.setBondState(BluetoothDevice.BOND_BONDED);
                        if (this.manager.bluetoothDevice != null) {
                            DebugLog.log("bondSuccess");
                            // CONNECTING is set before connectGatt, so a repeated BOND_BONDED
                            // broadcast takes the early return above instead of opening a second
                            // GATT.
                            this.manager.setConnectState(BluetoothProfile.STATE_CONNECTING);
                            // autoConnect is false and transport is LE; the resulting
                            // BluetoothGatt replaces the manager's gatt field, and results go to
                            // the manager's gattCallback.
                            this.manager.gatt = this.manager.bluetoothDevice.connectGatt(this.manager.context, false, this.manager.gattCallback, BluetoothDevice.TRANSPORT_LE);
                        }
                        break;
                }
            }
        }
    }
}
