// Stand-in for the inuker BluetoothKit library's BleNotifyResponse (com.inuker.bluetooth.library, not served): result
// of opening notifications and the values that come in.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onResponse(int code);

    void onNotify(UUID service, UUID character, byte[] value);
}
