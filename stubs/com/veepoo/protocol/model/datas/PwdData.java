// Stand-in for the Veepoo watch SDK's PwdData (com.veepoo.protocol, not served): result of the pairing password check.
package com.veepoo.protocol.model.datas;

public class PwdData {
    private int deviceNumber;
    private String deviceVersion;
    private String deviceTestVersion;

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }

    @Override
    public String toString() {
        return "PwdData{" + "deviceNumber=" + deviceNumber + ", " + "deviceVersion=" + deviceVersion + ", " + "deviceTestVersion=" + deviceTestVersion + "}";
    }
}
