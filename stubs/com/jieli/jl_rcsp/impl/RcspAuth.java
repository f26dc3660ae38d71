// Stand-in for the JieLi Bluetooth SDK's RcspAuth (com.jieli, not served): device authentication of the watch protocol.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

public class RcspAuth {
    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }
}
