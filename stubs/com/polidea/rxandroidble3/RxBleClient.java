// Stand-in for RxAndroidBle 3's RxBleClient (com.polidea.rxandroidble3, not served): a scan reports only the
// devices that a test or a run added with addScannedDevice; nothing else is found. The Oplayer and pointer watches have
// no SDK of their own and speak plain BLE: their stand-in watches advertise the services declared here (values of the
// stand-in's own), an Oplayer watch that has the extra service advertising OPLAYER_EXTRA_SERVICE_UUID beside its own.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanRecord;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;

public class RxBleClient {
    public static final UUID OPLAYER_SERVICE_UUID = UUID.fromString("fe467f08-b4cf-456d-8889-08e3e3e2e3ac");
    public static final UUID OPLAYER_EXTRA_SERVICE_UUID = UUID.fromString("c5d71034-0265-4802-a79c-6a1a05dcf787");
    public static final UUID POINTER_SERVICE_UUID = UUID.fromString("47ed9aca-44d8-449e-87ca-47b5f33f97f7");

    // Devices a scan reports, in the order they were added.
    private static final List<ScanResult> scannedDevices = new ArrayList<>();

    public static LogOptions logOptions = new LogOptions.Builder().build();

    private final Context context;

    private RxBleClient(Context context) {
        this.context = context;
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static void updateLogOptions(LogOptions options) {
        // Only stores the options, so nothing here logs, unlike RxAndroidBle, where these options
        // configure the library's logger.
        logOptions = options;
    }

    // Adds a device that later scans report (for a test or a run; no real radio here).
    public static synchronized ScanResult addScannedDevice(String macAddress, String name, byte[] scanRecord) {
        ScanResult result = new ScanResult(new RxBleDevice(macAddress, name), new ScanRecord(scanRecord));
        scannedDevices.add(result);
        return result;
    }

    // True when a scan can report this address: the stand-ins of the watch SDKs connect only to such a device.
    public static synchronized boolean isScannedDevice(String macAddress) {
        for (ScanResult result : scannedDevices) {
            if (result.getBleDevice().getMacAddress().equalsIgnoreCase(String.valueOf(macAddress))) {
                return true;
            }
        }
        return false;
    }

    public static synchronized RxBleDevice findScannedDevice(String macAddress) {
        for (ScanResult result : scannedDevices) {
            if (result.getBleDevice().getMacAddress().equalsIgnoreCase(String.valueOf(macAddress))) {
                return result.getBleDevice();
            }
        }
        return null;
    }

    // Emits the added devices that pass the filters, then stays open like a running scan until disposed.
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return Observable.defer(() -> {
            List<ScanResult> found = new ArrayList<>();
            synchronized (RxBleClient.class) {
                for (ScanResult result : scannedDevices) {
                    if (scanFilters == null || scanFilters.length == 0) {
                        found.add(result);
                        continue;
                    }
                    for (ScanFilter filter : scanFilters) {
                        if (filter.matches(result)) {
                            found.add(result);
                            break;
                        }
                    }
                }
            }
            return Observable.fromIterable(found).concatWith(Observable.never());
        });
    }
}
