// Stand-in for the CRP watch SDK's CRPAvailableStorageCallback (com.crrepa.ble, not served): free dial storage.
package com.crrepa.ble.conn.callback;

public interface CRPAvailableStorageCallback {
    void onAvailableSize(int size);
}
