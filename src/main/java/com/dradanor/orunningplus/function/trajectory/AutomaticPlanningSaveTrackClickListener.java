/*
 * Handles the buttons of the save-track screen, with kind choosing the action. Kind 0 posts the
 * activity's planningBean on the default EventBus under a fixed key and closes the screen. Kind 1
 * opens the point screen. Kind 2 writes the chosen sportType into the shared
 * PermissionState.gpsAutomaticPlanningBean, then opens the sport-type screen. Any other kind tries
 * to save: it rejects a route name already stored or a null trackPointName with a toast, and
 * otherwise opens a send-to-watch dialog whose buttons PlanningSaveDialogListener handles.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import state.PermissionState;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public final class AutomaticPlanningSaveTrackClickListener implements View.OnClickListener {
    public final int kind;
    public final AutomaticPlanningSaveTrackActivity activity;

    public AutomaticPlanningSaveTrackClickListener(AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity, int kind) {
        this.kind = kind;
        this.activity = automaticPlanningSaveTrackActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                EventBus eventBus = EventBus.getDefault();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = automaticPlanningSaveTrackActivity.planningBean;
                // checkNotNull throws if planningBean is still null, so a null bean stops before
                // the post and the finish.
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
                // The event carries the string key and the bean together in one EventMessage, and
                // it is posted before finish closes the screen.
                eventBus.post(new EventMessage("update_type_gps_point_name_points_save_points", gpsAutomaticPlanningBean));
                automaticPlanningSaveTrackActivity.finish();
                return;
            }
            case 1: {
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveTrackPointActivity.class);
                return;
            }
            case 2: {
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                int sportType = automaticPlanningSaveTrackActivity.sportType;
                GpsAutomaticPlanningBean currentBean = PermissionState.gpsAutomaticPlanningBean;
                // When the shared bean is null the type is not recorded, but the sport-type screen
                // still opens.
                if (currentBean != null) {
                    currentBean.setType(sportType);
                }
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveSportTypeActivity.class);
                return;
            }
            default: {
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                // look for a saved route that already uses this name
                GpsAutomaticPlanningBean existingBean = RealmExtensionsKt.m(
                        new GpsAutomaticPlanningBean(0, null, null, 0, null, false, false, null, 0, null, null, null,
                                null, null, null, null, null, null),
                        new SaveTrackNameQuery(automaticPlanningSaveTrackActivity));
                // A non-null match blocks the save with the rp_route_name_exit_tip toast and
                // returns before trackPointName is checked or any dialog is built.
                if (existingBean != null) {
                    String exitTip = AppGlobals.getContext().getResources().getString(R.string.rp_route_name_exit_tip);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(exitTip, "getContext().resources.getString(id)");
                    automaticPlanningSaveTrackActivity.showToast(exitTip);
                    return;
                }
                // Only null reaches the else branch; an empty trackPointName passes this check and
                // opens the dialog.
                if (automaticPlanningSaveTrackActivity.trackPointName != null) {
                    String title = automaticPlanningSaveTrackActivity.getString(R.string.rp_send_to_watch);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.rp_send_to_watch)");
                    String message = automaticPlanningSaveTrackActivity.getString(R.string.rp_push_device_tip);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.rp_push_device_tip)");
                    CommonDialog commonDialog = automaticPlanningSaveTrackActivity.getDialog(automaticPlanningSaveTrackActivity, title, message);
                    String positiveLabel = automaticPlanningSaveTrackActivity.getString(R.string.rp_send_to_watch);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positiveLabel, "getString(RU.string.rp_send_to_watch)");
                    CommonDialog positiveText = commonDialog.setPositiveText(positiveLabel);
                    // The dialog returned by setPositiveText is the one styled, given its listener
                    // and shown.
                    automaticPlanningSaveTrackActivity.setDiologColor(positiveText);
                    // icon_green_color is set after setDiologColor, so it is the last colour
                    // applied to the positive text.
                    positiveText.setPositiveTextColor(ContextCompat.getColor(AppGlobals.getContext(), R.color.icon_green_color));
                    // PlanningSaveDialogListener receives both the activity and this dialog.
                    positiveText.applyOnClickBottomListener(new PlanningSaveDialogListener(automaticPlanningSaveTrackActivity, positiveText)).show();
                    return;
                } else {
                    String routeName = StringResourceUtils.getString(OSportApplication.Companion, R.string.rp_route_name, "getContext().resources.getString(id)");
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) routeName);
                    String cantNullText = AppGlobals.getContext().getResources().getString(R.string.cant_null);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cantNullText, "getContext().resources.getString(id)");
                    sb.append((Object) cantNullText);
                    // The toast text is rp_route_name followed directly by cant_null, with no
                    // separator added here.
                    automaticPlanningSaveTrackActivity.showToast(sb.toString());
                }
            }
        }
    }
}
