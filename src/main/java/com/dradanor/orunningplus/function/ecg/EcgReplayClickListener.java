/*
 * Click listener on EcgReplayActivity that opens EcgReportActivity for selector 0 and
 * EcgDetailsActivity for any other selector. In both cases it posts the ECG record held at
 * construction as a sticky EventBus message tagged ECG_DETAIL_DATA.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import com.dradanor.db.model.ECGModel;

import event.EventMessage;

public final class EcgReplayClickListener implements View.OnClickListener {
    public final int selector;
    public final EcgReplayActivity activity;
    public final ECGModel ecgModel;

    public EcgReplayClickListener(EcgReplayActivity activity, ECGModel ecgModel, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.ecgModel = ecgModel;
    }


    public final void onClick(View view) {
        ECGModel ecgModel = this.ecgModel;
        EcgReplayActivity activity = this.activity;

        switch (this.selector) {
            case 0:
                activity.startTo(EcgReportActivity.class);
                // The event is posted after startTo but is sticky, so a subscriber that registers
                // later still receives the record. If the post were made non-sticky, the opened
                // screen could miss it.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", ecgModel));
                break;
            default:
                activity.startTo(EcgDetailsActivity.class);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", ecgModel));
                break;
        }
    }

}
