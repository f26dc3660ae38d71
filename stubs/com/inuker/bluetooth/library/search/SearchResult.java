// Stand-in for the inuker BluetoothKit library's SearchResult (com.inuker.bluetooth.library, not served): a device
// found by a scan.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
}
