// Stand-in for the Veepoo watch SDK's FunctionDeviceSupportData (com.veepoo.protocol, not served): functions the watch supports.
package com.veepoo.protocol.model.datas;

public class FunctionDeviceSupportData {
    private int wathcDay;
    private com.veepoo.protocol.model.enums.EFunctionStatus newCalcSport;
    private com.veepoo.protocol.model.enums.EFunctionStatus alarm2;

    public int getWathcDay() {
        return wathcDay;
    }

    public com.veepoo.protocol.model.enums.EFunctionStatus getNewCalcSport() {
        return newCalcSport;
    }

    public com.veepoo.protocol.model.enums.EFunctionStatus getAlarm2() {
        return alarm2;
    }

    @Override
    public String toString() {
        return "FunctionDeviceSupportData{" + "wathcDay=" + wathcDay + ", " + "newCalcSport=" + newCalcSport + ", " + "alarm2=" + alarm2 + "}";
    }
}
