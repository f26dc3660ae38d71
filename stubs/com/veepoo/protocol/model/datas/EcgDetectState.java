// Stand-in for the Veepoo watch SDK's EcgDetectState (com.veepoo.protocol, not served): ECG measuring state.
package com.veepoo.protocol.model.datas;

public class EcgDetectState {
    private com.veepoo.protocol.model.enums.EDeviceStatus deviceState;
    private int dataType;
    private int hr2;
    private int hrv;
    private int progress;
    private int qtc;
    private int rr1;
    private int wear;

    public com.veepoo.protocol.model.enums.EDeviceStatus getDeviceState() {
        return deviceState;
    }

    public int getDataType() {
        return dataType;
    }

    public int getHr2() {
        return hr2;
    }

    public int getHrv() {
        return hrv;
    }

    public int getProgress() {
        return progress;
    }

    public int getQtc() {
        return qtc;
    }

    public int getRr1() {
        return rr1;
    }

    public int getWear() {
        return wear;
    }

    @Override
    public String toString() {
        return "EcgDetectState{" + "deviceState=" + deviceState + ", " + "dataType=" + dataType + ", " + "hr2=" + hr2 + ", " + "hrv=" + hrv + ", " + "progress=" + progress + ", " + "qtc=" + qtc + ", " + "rr1=" + rr1 + ", " + "wear=" + wear + "}";
    }
}
