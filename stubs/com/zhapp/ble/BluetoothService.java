// Stand-in for the ZH watch SDK's BluetoothService (com.zhapp.ble, not served): the SDK's connection service.
package com.zhapp.ble;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BluetoothService extends Service {
    // The SDK's own delayed step (machine-named in the caller); the stand-in service has no link to drive.
    public static void U(BluetoothService service, int value, int extra) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
