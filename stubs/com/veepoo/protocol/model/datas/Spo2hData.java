// Stand-in for the Veepoo watch SDK's Spo2hData (com.veepoo.protocol, not served): blood oxygen measuring.
package com.veepoo.protocol.model.datas;

public class Spo2hData {
    private int value;
    private int checkingProgress;

    public int getValue() {
        return value;
    }

    public int getCheckingProgress() {
        return checkingProgress;
    }

    @Override
    public String toString() {
        return "Spo2hData{" + "value=" + value + ", " + "checkingProgress=" + checkingProgress + "}";
    }
}
