// Stand-in for RxAndroidBle 3's BleServiceNotFoundException (not served): RxBleDeviceServices.getService fails with it.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleServiceNotFoundException extends BleException {
    public BleServiceNotFoundException(UUID uuid) {
        super("BLE Service not found with UUID " + uuid);
    }
}
