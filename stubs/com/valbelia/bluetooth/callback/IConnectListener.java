// Stand-in for the com.valbelia watch SDK's IConnectListener (com.valbelia, not served): link state and data of the
// watch.
package com.valbelia.bluetooth.callback;

import android.bluetooth.BluetoothDevice;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;

public interface IConnectListener {
    void onConnectState(int state, int newState);

    void onConnectDevice(BluetoothDevice device);

    void onScanDevice(BluetoothLeDevice device);

    void onCommand_d2a(byte[] data);
}
