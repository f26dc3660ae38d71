// Stand-in for the Veepoo watch SDK's WomenSetting (com.veepoo.protocol, not served): women's health mode sent to the
// watch.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EWomenStatus;

public class WomenSetting {
    private final EWomenStatus status;
    private final TimeData first;
    private final TimeData second;
    private final TimeData third;
    private final int mensesDays;
    private final int cycleDays;

    public WomenSetting(EWomenStatus status, TimeData first, TimeData second, TimeData third) {
        this.status = status;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mensesDays = 0;
        this.cycleDays = 0;
    }

    // Menses mode: the menses length and the cycle length in days, from the given start.
    public WomenSetting(EWomenStatus status, int mensesDays, int cycleDays, TimeData start) {
        this.status = status;
        this.first = start;
        this.second = null;
        this.third = null;
        this.mensesDays = mensesDays;
        this.cycleDays = cycleDays;
    }

    public WomenSetting(EWomenStatus status, TimeData first, TimeData second) {
        this(status, first, second, null);
    }
}
