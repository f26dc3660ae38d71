// Stand-in for RxAndroidBle 3's ScanFilter (not served): the callers build empty filters, which match every device.
package com.polidea.rxandroidble3.scan;

public class ScanFilter {
    private ScanFilter() {
    }

    public boolean matches(ScanResult result) {
        return true;
    }

    public static final class Builder {
        public ScanFilter build() {
            return new ScanFilter();
        }
    }
}
