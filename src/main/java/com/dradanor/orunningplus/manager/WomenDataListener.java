package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IWomenDataListener;
import com.veepoo.protocol.model.datas.WomenData;

/**
 * Sends women-health data from the device SDK to one of two static VeepooManager handlers. Which
 * one is chosen by the case id given at construction.
 */
public final class WomenDataListener
implements IWomenDataListener {
    public final int caseId;

    public WomenDataListener(int caseId) {
        this.caseId = caseId;
    }

    @Override 
    public final void onWomenDataChange(WomenData womenData) {
        // The case id selects which women-data handler receives the result.
        switch (this.caseId) {
            default: {
                VeepooManager.onPregnancySet(womenData);
                break;
            }
            case 0: {
                VeepooManager.onMenstruationStatus(womenData);
            }
        }
    }
}
