/*
 * Runs one of three click actions on the add-point screen, chosen by the type given at
 * construction: type 0 closes the screen, type 1 checks the entered end-address text and publishes
 * it as a point through EventBus, and any other type opens the camera. The activity's binding and
 * point fields are read when the click happens, so the event carries their values at that moment.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.log.AppHelper;
import com.dradanor.orunningplus.R;

public final class AddPointClickListener implements View.OnClickListener {
    public final int type;
    public final AutomaticPlanningAddPointActivity activity;

    public AddPointClickListener(AutomaticPlanningAddPointActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append("mBind.etEndAddresss.text");
                sb.append(activity.getMBind().etEndAddresss
                        .getText());
                sb.append(" ++");
                sb.append(activity.getMBind().etEndAddresss
                        .getText()
                        .equals(""));
                AppHelper.logDebug(sb.toString());
                // A null or zero-length text stops here with a toast made of the route-name string
                // followed by the cannot-be-empty string; nothing is posted and the screen stays
                // open.
                if (activity.getMBind().etEndAddresss
                        .getText() == null || activity.getMBind().etEndAddresss
                        .getText()
                        .length() <= 0) {
                    String routeName = StringResourceUtils.getString(OSportApplication.Companion, R.string.rp_route_name,
                            "getContext().resources.getString(id)");
                    String string = AppGlobals.getAppContext().getResources().getString(R.string.cant_null);
                    activity.showToast(routeName.concat(string));
                } else {
                    // The first event goes out only when no point is being edited. The second is
                    // posted in both cases, and each event gets its own new bean with the same
                    // name, location, distance and exit time.
                    if (activity.editingPoint == null) {
                        EventBus.getDefault().post(new EventMessage("end_type_gps_point_add_points_save", new AutomaticExitTimePointBean(activity.getMBind().etEndAddresss
                                .getText()
                                .toString(), activity.pointLocation, activity.pointDistance, activity.pointExitTime
                                )));
                    }
                    EventBus.getDefault().post(new EventMessage("end_type_gps_point_add_points_save_points", new AutomaticExitTimePointBean(activity.getMBind().etEndAddresss
                            .getText()
                            .toString(), activity.pointLocation, activity.pointDistance, activity.pointExitTime
                            )));
                    // Finishing comes after both posts, so the screen closes only once the events
                    // have been handed to EventBus.
                    activity.finish();
                }
                break;
            }
            default: {
                try {
                    activity.openCamera();
                } catch (Exception e) {
                    // A failure while opening the camera is only logged, and the screen stays
                    // open.
                    AppHelper.logErrorTagged(e, "FileProvider Exception ");
                }
                break;
            }
        }
    }
}
