/*
 * Sends one byte payload to the connected device when run, using the route picked by the type
 * given at construction. Type 0 puts the bytes on the link manager's outgoing queue. Type 1 passes
 * them to the app Bluetooth manager's sendData. Any other type writes them straight to a GATT
 * characteristic, found through the BLE manager's service and characteristic UUIDs. Both fields
 * are final, so a task can be scheduled on a Timer and run later with the same data.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import ble.BleController;
import ble.BleManager;
import codec.HexUtils;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import app.melritec.ops.AppUtils;
import app.log.AppHelper;
import link.BleLinkManager;
import queue.AToDQueue;

import java.util.TimerTask;

public final class BleWriteTask extends TimerTask {
    public final int _type;
    public final byte[] _data;

    public BleWriteTask(byte[] data, int type) {
        super();
        this._type = type;
        this._data = data;
    }

    @Override
    public final void run() {
        switch (this._type) {
            case 0: {
                BleLinkManager linkManager = AppUtils.getBleLinkManager();
                // With no Bluetooth link the payload is dropped and only logged, yet the send log
                // below still runs, so a "sendInstruction" entry does not prove delivery.
                if (linkManager.bleBluetooth == null) {
                    Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                } else {
                    AToDQueue queue = linkManager.aToDQueue;
                    if (queue == null) {
                        Log.d("[FundoBluetoothManager]", "AToDQueue is null");
                    } else {
                        queue.enqueue(this._data);
                    }
                }

                androidx.health.connect.client.records.b.w("sendInstruction 发送数据 ", HexUtils.toHex(this._data));
                return;
            }
            case 1: {
                AppHelper.getBluetoothManager().sendData(this._data);

                androidx.health.connect.client.records.b.w("sendInstruction 发送数据 ", HexUtils.toHex(this._data));
                return;
            }
            default: {
                androidx.health.connect.client.records.b.w("发送指令：", HexUtils.toHex(this._data));

                BleController controller = AppDataSyncHelper.getHealthStore();
                BleManager bleManager = controller.bleManager;
                BluetoothGattCharacteristic characteristic = null;
                // A missing bleManager ends the run with an exception instead of a log line,
                // unlike the null GATT, service and characteristic cases below.
                if (bleManager == null) {
                    nn.b.O("bleManager");
                    throw null;
                }
                BluetoothGatt gatt = bleManager.bluetoothGatt;
                if (gatt != null) {
                    // If the service is not found, characteristic stays null, so the single check
                    // below covers both a missing service and a missing characteristic.
                    BluetoothGattService service = gatt.getService(bleManager.serviceUuid);
                    if (service != null) {
                        characteristic = service.getCharacteristic(bleManager.characteristicUuid);
                    }
                    if (characteristic != null) {
                        // The value is set on the shared characteristic object just before the
                        // write, so the write carries this task's bytes.
                        characteristic.setValue(this._data);
                        gatt.writeCharacteristic(characteristic);
                        Log.e("BleManager", "writeCharacteristic ");
                    } else {
                        Log.e("BleManager", "writeCharacteristic is NULL !!!!");
                    }
                } else {
                    Log.e("BleManager", "mBluetoothGatt is NULL !!!!");
                }
                return;
            }
        }
    }
}
