// Stand-in for the com.valbelia watch SDK's Utils (com.valbelia, not served): reads the advertisement of a watch; the
// stand-in knows no vendor flags in it, so no watch asks for pairing first and every watch is type 1.
package com.valbelia.bluetooth.utils;

import android.bluetooth.BluetoothDevice;

public final class Utils {
    private Utils() {
    }

    public static boolean shouldPairBeforeConnectGatt(BluetoothDevice device, byte[] scanRecord) {
        return false;
    }

    public static int pickDeviceTypeFrom(BluetoothDevice device, byte[] scanRecord) {
        return 1;
    }
}
