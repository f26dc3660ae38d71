// Stand-in for the CRP watch SDK's CRPBleClient (com.crrepa.ble, not served): hands out a device for an address; a
// scan of its own finds nothing.
package com.crrepa.ble;

import android.content.Context;
import com.crrepa.ble.conn.CRPBleDevice;

public class CRPBleClient {
    private final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context);
    }

    public CRPBleDevice getBleDevice(String macAddress) {
        return new CRPBleDevice(context, macAddress);
    }
}
