// Stand-in for the inuker BluetoothKit library's BleGattProfile (com.inuker.bluetooth.library, not served): the
// services of a connected device; the stand-in reports none.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
