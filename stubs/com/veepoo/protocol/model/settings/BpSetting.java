// Stand-in for the Veepoo watch SDK's BpSetting (com.veepoo.protocol, not served): blood pressure calibration.
package com.veepoo.protocol.model.settings;

public class BpSetting {
    private boolean isOpenPrivateModel;
    private int high;
    private int low;
    private boolean isAngioAdjuste;

    public BpSetting(boolean isOpenPrivateModel, int high, int low) {
        this.isOpenPrivateModel = isOpenPrivateModel;
        this.high = high;
        this.low = low;
    }

    public void setAngioAdjuste(boolean isAngioAdjuste) {
        this.isAngioAdjuste = isAngioAdjuste;
    }

    @Override
    public String toString() {
        return "BpSetting{" + "isOpenPrivateModel=" + isOpenPrivateModel + ", " + "high=" + high + ", " + "low=" + low + ", " + "isAngioAdjuste=" + isAngioAdjuste + "}";
    }
}
