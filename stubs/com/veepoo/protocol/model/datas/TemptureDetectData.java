// Stand-in for the Veepoo watch SDK's TemptureDetectData (com.veepoo.protocol, not served): temperature measuring.
package com.veepoo.protocol.model.datas;

public class TemptureDetectData {
    private com.veepoo.protocol.model.enums.EDeviceStatus deviceState;
    private int progress;
    private float tempture;

    public com.veepoo.protocol.model.enums.EDeviceStatus getDeviceState() {
        return deviceState;
    }

    public int getProgress() {
        return progress;
    }

    public float getTempture() {
        return tempture;
    }

    @Override
    public String toString() {
        return "TemptureDetectData{" + "deviceState=" + deviceState + ", " + "progress=" + progress + ", " + "tempture=" + tempture + "}";
    }
}
