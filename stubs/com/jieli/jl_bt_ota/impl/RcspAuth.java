// Stand-in for the JieLi Bluetooth SDK's RcspAuth (com.jieli, not served): device authentication before a firmware
// update.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;

public class RcspAuth {
    // The SDK's own hook run after an authentication step; the stand-in authenticates nothing.
    public static void d(RcspAuth auth, BluetoothDevice device, int value, String extra) {
    }
}
