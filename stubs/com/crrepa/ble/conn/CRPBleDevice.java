// Stand-in for the CRP watch SDK's CRPBleDevice (com.crrepa.ble, not served): one watch; connect succeeds only for a
// device a scan reported (RxBleClient stand-in).
package com.crrepa.ble.conn;

import android.content.Context;
import com.polidea.rxandroidble3.RxBleClient;

public class CRPBleDevice {
    private final Context context;
    private final String macAddress;
    private CRPBleConnection connection;

    public CRPBleDevice(Context context, String macAddress) {
        this.context = context;
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    // Returns the open connection, or null when no scanned device has this address.
    public CRPBleConnection connect() {
        if (!RxBleClient.isScannedDevice(macAddress)) {
            return null;
        }
        if (connection == null) {
            connection = new CRPBleConnection(macAddress);
        }
        return connection;
    }
}
