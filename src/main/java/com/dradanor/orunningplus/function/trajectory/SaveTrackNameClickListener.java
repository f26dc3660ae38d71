package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import com.dradanor.orunningplus.R;

/**
 * Type 0 goes back to the save-track screen. Any other value checks the entered name before moving
 * on.
 */
public final class SaveTrackNameClickListener implements View.OnClickListener {
    public final int type;
    public final AutomaticPlanningSaveTrackNameActivity activity;

    public SaveTrackNameClickListener(AutomaticPlanningSaveTrackNameActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AutomaticPlanningSaveTrackNameActivity this$0 = activity;
                this$0.startActivity(new Intent(this$0, AutomaticPlanningSaveTrackActivity.class));
                this$0.finish();
                break;
            }
            default: {
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean;
                AutomaticPlanningSaveTrackNameActivity this$02 = activity;
                String trackName = kotlin.text.StringsKt.trim(this$02.getMBind().etTrackName
                        .getText()
                        .toString()).toString();
                if (trackName != null) {
                    // A null result from m lets the name go forward. Any match shows the
                    // rp_route_name_exit_tip toast and keeps this screen open.
                    gpsAutomaticPlanningBean = RealmExtensionsKt.m(new GpsAutomaticPlanningBean(0, null, null, 0, null,
                            false, false, null, 0, null,
                            null,
                            null, null, null, null, null, null, null), new NameQueryLambda(trackName));
                    if (gpsAutomaticPlanningBean == null) {
                        Intent intent2 = new Intent(this$02, AutomaticPlanningSaveTrackActivity.class);
                        // The name travels under the "pleaseEnterTrackPointName" key, so the
                        // receiving screen has to read that same key.
                        intent2.putExtra("pleaseEnterTrackPointName",
                                trackName);
                        this$02.startActivity(intent2);
                        // This screen is finished so that going back does not return to the name
                        // entry.
                        this$02.finish();
                    } else {
                        String string = AppGlobals.getAppContext().getResources().getString(R.string.rp_route_name_exit_tip);
                        this$02.showToast(string);
                    }
                }
                break;
            }
        }
    }
}
