// Stand-in for RxAndroidBle 3's ScanResult (not served): one device a scan reported.
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble3.RxBleDevice;

public class ScanResult {
    private final RxBleDevice bleDevice;
    private final ScanRecord scanRecord;

    public ScanResult(RxBleDevice bleDevice, ScanRecord scanRecord) {
        this.bleDevice = bleDevice;
        this.scanRecord = scanRecord;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }
}
