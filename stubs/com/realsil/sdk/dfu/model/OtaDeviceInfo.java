// Stand-in for the Realsil DFU SDK's OtaDeviceInfo (com.realsil.sdk, not served): the device an update goes to.
package com.realsil.sdk.dfu.model;

public class OtaDeviceInfo {
    public final String address;

    public OtaDeviceInfo(String address) {
        this.address = address;
    }
}
