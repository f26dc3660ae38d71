/*
 * Routes taps on the trajectory-planning screen, with kind choosing the action. Kind 0 closes the
 * screen, and kind 1 opens WebViewActivity with a URL built from the rp_map_faq_url remote-config
 * value. Kinds 2 and 3 open the manual-planning and automatic-search pages, and any other kind
 * opens the planning details page. For those three, the page opens directly when fine location is
 * granted and otherwise goes to requestLocationPermission. Kinds 2 and 3 add a further condition
 * that the default kind does not.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.dradanor.orunningplus.utils.ColorUtils;

import constants.DownloadDirs;
import com.dradanor.orunningplus.R;

public final class TrajectoryPlanningClickListener implements View.OnClickListener {
    public final int kind;
    public final TrajectoryPlanningActivity activity;

    public TrajectoryPlanningClickListener(TrajectoryPlanningActivity trajectoryPlanningActivity, int kind) {
        this.kind = kind;
        this.activity = trajectoryPlanningActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trajectoryPlanningActivity, "this$0");
                trajectoryPlanningActivity.finish();
                return;
            }

            case 1: {
                TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trajectoryPlanningActivity, "this$0");
                Intent intent = new Intent(trajectoryPlanningActivity, WebViewActivity.class);
                String urlKey = DownloadDirs.KEY_URL;
                String string = AppDataSyncHelper.getRemoteConfig("rp_map_faq_url");
                // An empty config value gives an empty URL. A non-empty value is passed through
                // ColorUtils.convert(string, false) only when needsConversion says so, and is used
                // as is otherwise.
                String url = (string.length() > 0 ? 1 : 0) != 0 ? ColorUtils.needsConversion(string) ? ColorUtils.convert(string, false) : string : "";
                intent.putExtra(urlKey, url);
                trajectoryPlanningActivity.startActivity(intent);
                return;
            }

            case 2: {
                TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trajectoryPlanningActivity, "this$0");
                // Without fine location, the target page
                // is handed to requestLocationPermission. With it, the page opens directly. Both
                // paths also need the v0_2.h().k() check to pass; otherwise the
                // device_state_not_conn toast is shown.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED) {
                    if (com.google.firebase.sessions.v0_2.h().k()) {
                        trajectoryPlanningActivity.requestLocationPermission(TrajectoryManualPlanningActivity.class);
                    } else {
                        trajectoryPlanningActivity.showToast(R.string.device_state_not_conn);
                    }
                } else {
                    if (com.google.firebase.sessions.v0_2.h().k()) {
                        trajectoryPlanningActivity.startTo(TrajectoryManualPlanningActivity.class);
                    } else {
                        trajectoryPlanningActivity.showToast(R.string.device_state_not_conn);
                    }
                }
                return;
            }

            case 3: {
                TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trajectoryPlanningActivity, "this$0");
                // Same gate as kind 2, but both paths lead to
                // AutomaticPlanningSearchFirstActivity.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED) {
                    if (com.google.firebase.sessions.v0_2.h().k()) {
                        trajectoryPlanningActivity.requestLocationPermission(AutomaticPlanningSearchFirstActivity.class);
                    } else {
                        trajectoryPlanningActivity.showToast(R.string.device_state_not_conn);
                    }
                } else {
                    if (com.google.firebase.sessions.v0_2.h().k()) {
                        trajectoryPlanningActivity.startTo(AutomaticPlanningSearchFirstActivity.class);
                    } else {
                        trajectoryPlanningActivity.showToast(R.string.device_state_not_conn);
                    }
                }

                return;
            }

            default: {
                TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trajectoryPlanningActivity, "this$0");
                // No further condition applies on either path, so this kind never shows the
                // device_state_not_conn toast.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED) {
                    trajectoryPlanningActivity.requestLocationPermission(TrajectoryPlanningDetailsActivity.class);
                } else {
                    trajectoryPlanningActivity.startTo(TrajectoryPlanningDetailsActivity.class);
                }
            }
        }
    }
}
