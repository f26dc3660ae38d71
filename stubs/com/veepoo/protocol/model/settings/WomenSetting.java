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

    public WomenSetting(EWomenStatus status, TimeData first, TimeData second, TimeData third) {
        this.status = status;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public WomenSetting(EWomenStatus status, TimeData first, TimeData second) {
        this(status, first, second, null);
    }
}
