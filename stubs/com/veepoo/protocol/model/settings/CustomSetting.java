// Stand-in for the Veepoo watch SDK's CustomSetting (com.veepoo.protocol, not served): the watch's switch settings
// sent from the app.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public class CustomSetting {
    private final boolean isHaveMetricSystem;
    private final boolean isMetric;
    private final boolean is24Hour;
    private final boolean isOpenAutoHeartDetect;
    private final boolean isOpenAutoBpDetect;
    private final EFunctionStatus[] switches;

    public CustomSetting(boolean isHaveMetricSystem, boolean isMetric, boolean is24Hour, boolean isOpenAutoHeartDetect, boolean isOpenAutoBpDetect,
                         EFunctionStatus s1, EFunctionStatus s2, EFunctionStatus s3, EFunctionStatus s4, EFunctionStatus s5,
                         EFunctionStatus s6, EFunctionStatus s7, EFunctionStatus s8, EFunctionStatus s9) {
        this.isHaveMetricSystem = isHaveMetricSystem;
        this.isMetric = isMetric;
        this.is24Hour = is24Hour;
        this.isOpenAutoHeartDetect = isOpenAutoHeartDetect;
        this.isOpenAutoBpDetect = isOpenAutoBpDetect;
        this.switches = new EFunctionStatus[]{s1, s2, s3, s4, s5, s6, s7, s8, s9};
    }
}
