// Stand-in for the CRP watch SDK's CRPBleClient (com.crrepa.ble, not served): hands out a device for an address; a
// scan of its own finds nothing. The stand-in watch advertises the service SERVICE_UUID.
package com.crrepa.ble;

import android.content.Context;
import com.crrepa.ble.conn.CRPBleDevice;

public class CRPBleClient {
    // The service the stand-in CRP watch advertises (a value of the stand-in's own).
    public static final java.util.UUID SERVICE_UUID = java.util.UUID.fromString("eda4068d-b178-4e2f-9c3f-7e882223eac8");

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
