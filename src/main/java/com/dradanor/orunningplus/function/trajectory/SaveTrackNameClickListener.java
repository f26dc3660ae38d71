/*
 * Handles two buttons on the track-name screen, chosen by type. Type 0 moves on to the track-save
 * screen without a name. Any other type checks the trimmed name against stored beans and moves on
 * with it only if no match is found. The current screen finishes only when the next one is
 * started.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import com.dradanor.orunningplus.R;

public final class SaveTrackNameClickListener implements View.OnClickListener {
    public final int type;
    public final AutomaticPlanningSaveTrackNameActivity activity;

    public SaveTrackNameClickListener(AutomaticPlanningSaveTrackNameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.startActivity(new Intent(activity, AutomaticPlanningSaveTrackActivity.class));
                activity.finish();
                break;
            }
            default: {
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean;
                String trackName = kotlin.text.StringsKt.trim(activity.getMBind().etTrackName
                        .getText()
                        .toString()).toString();
                // The name is trimmed first, and an empty result is not rejected here; it goes to
                // the lookup like any other name.
                if (trackName != null) {
                    // RealmExtensionsKt.m receives an empty prototype bean and a NameQueryLambda
                    // built from the name. A null result passes the name on as the
                    // pleaseEnterTrackPointName extra; any returned bean leads only to the
                    // name-exists toast.
                    gpsAutomaticPlanningBean = RealmExtensionsKt.m(new GpsAutomaticPlanningBean(0, null, null, 0, null,
                            false, false, null, 0, null,
                            null,
                            null, null, null, null, null, null, null), new NameQueryLambda(trackName));
                    if (gpsAutomaticPlanningBean == null) {
                        Intent intent2 = new Intent(activity, AutomaticPlanningSaveTrackActivity.class);
                        intent2.putExtra("pleaseEnterTrackPointName",
                                trackName);
                        activity.startActivity(intent2);
                        activity.finish();
                    } else {
                        String string = AppGlobals.getAppContext().getResources().getString(R.string.rp_route_name_exit_tip);
                        activity.showToast(string);
                    }
                }
                break;
            }
        }
    }
}
