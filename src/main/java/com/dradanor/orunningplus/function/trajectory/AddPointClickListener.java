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

/**
 * Type 0 closes the screen, 1 checks the name and posts the point, and any other value opens the
 * camera.
 */
public final class AddPointClickListener implements View.OnClickListener {
    public final int type;
    public final AutomaticPlanningAddPointActivity activity;

    public AddPointClickListener(AutomaticPlanningAddPointActivity activity, int i2) {
        this.type = i2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AutomaticPlanningAddPointActivity this$0 = activity;
                this$0.finish();
                break;
            }
            case 1: {
                AutomaticPlanningAddPointActivity this$02 = activity;
                StringBuilder sb = new StringBuilder();
                sb.append("mBind.etEndAddresss.text");
                sb.append(this$02.getMBind().etEndAddresss
                        .getText());
                sb.append(" ++");
                sb.append(this$02.getMBind().etEndAddresss
                        .getText()
                        .equals(""));
                AppHelper.logDebug(sb.toString());
                // A null or empty address shows the route-name label followed by the cant_null
                // text. The screen stays open and nothing is posted.
                if (this$02.getMBind().etEndAddresss
                        .getText() == null || this$02.getMBind().etEndAddresss
                        .getText()
                        .length() <= 0) {
                    String routeName = StringResourceUtils.getString(OSportApplication.Companion, R.string.rp_route_name,
                            "getContext().resources.getString(id)");
                    String string = AppGlobals.getAppContext().getResources().getString(R.string.cant_null);
                    this$02.showToast(routeName.concat(string));
                } else {
                    // A new point (no editingPoint) posts two events, "..._save" and then
                    // "..._save_points". An edited point posts only the second. Each event carries
                    // its own bean built from the same name, location, distance and exit time.
                    if (this$02.editingPoint == null) {
                        EventBus.getDefault().post(new EventMessage("end_type_gps_point_add_points_save", new AutomaticExitTimePointBean(this$02.getMBind().etEndAddresss
                                .getText()
                                .toString(), this$02.pointLocation, this$02.pointDistance, this$02.pointExitTime
                                )));
                    }
                    EventBus.getDefault().post(new EventMessage("end_type_gps_point_add_points_save_points", new AutomaticExitTimePointBean(this$02.getMBind().etEndAddresss
                            .getText()
                            .toString(), this$02.pointLocation, this$02.pointDistance, this$02.pointExitTime
                            )));
                    // The screen closes only on the valid path, after the events are posted.
                    this$02.finish();
                }
                break;
            }
            default: {
                AutomaticPlanningAddPointActivity this$03 = activity;
                try {
                    // A failure to open the camera is only logged, and the screen stays as it is.
                    this$03.openCamera();
                } catch (Exception e) {
                    AppHelper.logErrorTagged(e, "FileProvider Exception ");
                }
                break;
            }
        }
    }
}
