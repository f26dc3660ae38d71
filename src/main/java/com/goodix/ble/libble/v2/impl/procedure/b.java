/*
 * Turns Android GATT callbacks into steps of a FundoBluetoothConnection. Every callback does
 * nothing unless kind is 6, and with kind 6 the target must be that connection. A link goes
 * through connect, service discovery, enabling receive notifications and the confirming descriptor
 * write, and only then is it reported connected. Incoming notifications are passed to each of the
 * connection's listeners. Each write confirmation sends the next chunk of pendingData. The
 * connection's gatt, state, listeners and pending data are the state this callback shares with it.
 */
package com.goodix.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.dradanor.orunningplus.manager.VeepooSessionHolder;

import java.util.ArrayList;
import java.util.Arrays;

import app.ble.BleCommandSender;
import app.bluetooth2.FundoBluetoothConnection;

import logging.DebugLog;

/**
 * A GATT callback whose events are handled by kind. Kind 6: the callback of a Fundo connection
 * (FundoBluetoothConnection.gattCallback).
 */
public final class b extends BluetoothGattCallback {
    public final Object target;
    public final int kind;

    /**
     * Kind picks the handling; with kind 6 each callback casts target to FundoBluetoothConnection,
     * so any other object fails at the first event.
     */
    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Connected: the connect timeout is taken off and the services are looked up; the connection
     * counts as connected only once notifications are on. Disconnected: the GATT is closed and,
     * unless disconnect() already reported it (state 3), the drop is reported as state 0.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (this.kind != 6) {
            return;
        }
        FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
        DebugLog.log("onConnectionStateChange status = " + status + "  newState = " + newState);
        // 2 = BluetoothProfile.STATE_CONNECTED, 0 = STATE_DISCONNECTED
        if (newState == 2) {
            // Null when no timeout was posted; removing it keeps the timeout from firing on a link
            // that is already up.
            if (connection.connectTimeoutTask != null) {
                connection.mainHandler.removeCallbacks(connection.connectTimeoutTask);
            }
            // The gatt is kept on the connection before discovery starts, whatever status came
            // with the change.
            connection.bluetoothGatt = gatt;
            DebugLog.log("discoverServices -> " + gatt.discoverServices());
        } else if (newState == 0) {
            connection.closeGatt();
            if (connection.connectionState != 3) {
                connection.updateConnectionState(0);
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (this.kind != 6) {
            return;
        }
        FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
        // Only a successful discovery goes on to enable notifications; a failure is logged and the
        // link never reaches connected.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connection.enableRxNotification(true);
        } else {
            FundoBluetoothConnection.logError("onServicesDiscovered received: " + status);
        }
    }

    /**
     * Notifications switched on: the link is ready and reported connected. A dual-mode watch being
     * updated waits for its bonding instead (BluetoothCleanReceiver reports it then).
     */
    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (this.kind != 6) {
            return;
        }
        FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
        DebugLog.log("onDescriptorWrite status = " + status);
        // Only a successful write of the enable value to the client configuration descriptor
        // counts; a null or different value makes Arrays.equals false, so a write that turns
        // notifications off is ignored.
        if (status != BluetoothGatt.GATT_SUCCESS
                || !FundoBluetoothConnection.clientConfigUuid.equals(descriptor.getUuid())
                || !Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return;
        }
        BluetoothDevice device = gatt.getDevice();
        // getType 3 is BluetoothDevice.DEVICE_TYPE_DUAL; a single-mode device, or no update in
        // progress, falls through and is reported connected.
        if (connection.dfuInProgress && device != null && device.getType() == 3) {
            return;
        }
        connection.updateConnectionState(2);
    }

    /**
     * A frame from the watch goes to each listener's session as an answer, with the command and key
     * where the frame header holds them (BleCommandSender).
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (this.kind != 6) {
            return;
        }
        FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
        byte[] value = characteristic.getValue();
        DebugLog.log("onCharacteristicChanged " + (value == null ? 0 : value.length) + " bytes");
        ArrayList listeners = connection.listeners;
        // A frame too short to hold the key byte, or a missing listener list, is dropped once it
        // has been logged.
        if (value == null || value.length <= BleCommandSender.KEY_INDEX || listeners == null) {
            return;
        }
        // Every holder receives the same array, in list order.
        for (int i2 = 0; i2 < listeners.size(); i2++) {
            VeepooSessionHolder holder = (VeepooSessionHolder) listeners.get(i2);
            holder.session.handleDeviceMessage(value[BleCommandSender.COMMAND_INDEX], value[BleCommandSender.KEY_INDEX], value);
        }
    }

    /**
     * A chunk went out: writeData keeps the data from the chunk being written on, so the written
     * chunk is dropped and the next one, up to chunkSize bytes, is written until none is left.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (this.kind != 6) {
            return;
        }
        FundoBluetoothConnection connection = (FundoBluetoothConnection) this.target;
        byte[] pending = connection.pendingData;
        int chunkSize = FundoBluetoothConnection.chunkSize;
        // Null means no chunked write is under way, so confirmations of other writes do nothing.
        if (pending == null) {
            return;
        }
        // Example with chunkSize 20 and 50 bytes: the first confirmation keeps 30 bytes and writes
        // 20 of them, the second keeps 10 and writes all 10, and the third finds 10 <= 20 and
        // clears pendingData.
        if (status != BluetoothGatt.GATT_SUCCESS || pending.length <= chunkSize) {
            // The last chunk went out, or the write failed and the rest is given up.
            connection.pendingData = null;
            return;
        }
        // The stored remainder still starts with the chunk about to be written, which is what the
        // next confirmation drops.
        byte[] rest = Arrays.copyOfRange(pending, chunkSize, pending.length);
        connection.pendingData = rest;
        characteristic.setValue(rest.length <= chunkSize ? rest : Arrays.copyOf(rest, chunkSize));
        DebugLog.log("write next chunk -> " + gatt.writeCharacteristic(characteristic));
    }
}
