// Stand-in for the Veepoo watch SDK's HeartData (com.veepoo.protocol, not served): heart rate measuring.
package com.veepoo.protocol.model.datas;

public class HeartData {
    private int data;
    private com.veepoo.protocol.model.enums.EHeartStatus heartStatus;

    public int getData() {
        return data;
    }

    public com.veepoo.protocol.model.enums.EHeartStatus getHeartStatus() {
        return heartStatus;
    }

    @Override
    public String toString() {
        return "HeartData{" + "data=" + data + ", " + "heartStatus=" + heartStatus + "}";
    }
}
