// Stand-in for RxAndroidBle 3's scan record (not served): the advertisement bytes a scan result carries.
package com.polidea.rxandroidble3.scan;

public class ScanRecord {
    private final byte[] bytes;

    public ScanRecord(byte[] bytes) {
        this.bytes = bytes != null ? bytes : new byte[0];
    }

    public byte[] getBytes() {
        return bytes;
    }
}
