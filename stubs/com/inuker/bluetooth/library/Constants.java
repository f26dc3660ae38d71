// Stand-in for the inuker BluetoothKit library's Constants (com.inuker.bluetooth.library, not served): the result and
// connection codes the callers compare with.
package com.inuker.bluetooth.library;

public final class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    private Constants() {
    }
}
