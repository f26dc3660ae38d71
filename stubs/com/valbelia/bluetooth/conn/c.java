// Stand-in for the com.valbelia watch SDK's c (com.valbelia, not served): the SDK's connection internals
// (machine-named in the caller).
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

public final class c {
    private c() {
    }

    // The SDK's own hook for a bond state change; the stand-in keeps no bond state.
    public static void E(int state, BluetoothDevice device) {
    }
}
