// Stand-in for RxAndroidBle 3's ScanResult (not served): one device a scan reported.
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble3.RxBleDevice;

public class ScanResult {
    private final RxBleDevice bleDevice;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanResult(RxBleDevice bleDevice, ScanRecord scanRecord) {
        this(bleDevice, 0, scanRecord);
    }

    // rssi: the signal strength the scan reported, in dBm (0 when not given).
    public ScanResult(RxBleDevice bleDevice, int rssi, ScanRecord scanRecord) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }
}
