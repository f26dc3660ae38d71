/*
 * Handles the two buttons of the save dialog on the track-save screen. Both build a new
 * GpsAutomaticPlanningBean from the activity's planning bean, the entered track name, the sport
 * type and the label point lists. Each passes that bean to RealmExtensionsKt.p and posts the
 * UPDATE_TYPE_HISTORY_PLANNING2 event. Cancel then opens the planning details screen and cancels
 * the dialog. OK may show a progress timer instead of opening the details screen, then dismisses
 * the dialog and launches SaveTrajectoryCoroutine with the same bean.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.utils.ConvertUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import launcher.CoroutineLauncher;
import app.ui.click.ErrorLogger;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.dispatch.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.log.AppHelper;
import com.dradanor.orunningplus.R;

import java.util.Date;

public final class PlanningSaveDialogListener implements CommonDialog.OnClickBottomListener {
    public final AutomaticPlanningSaveTrackActivity activity;
    public final CommonDialog dialog;

    public PlanningSaveDialogListener(AutomaticPlanningSaveTrackActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancelClick() {
        GpsAutomaticPlanningBean newBean;
        GpsAutomaticPlanningBean planningBean = activity.planningBean;
        // planningBean, its site name and the activity's trackPointName must all be set before
        // either button is pressed. Otherwise checkNotNull throws a NullPointerException before
        // anything is stored or posted.
        Intrinsics.checkNotNull(planningBean);
        String siteName = planningBean.getSiteName();
        Intrinsics.checkNotNull(siteName);
        String trackPointName = activity.trackPointName;
        Intrinsics.checkNotNull(trackPointName);
        // For the closing-time argument, the planning bean's own label point closing times are
        // used when present; the activity's mUnusedLabelPoints list is used only when they are
        // null.
        newBean = new GpsAutomaticPlanningBean(0, new Date(), trackPointName, activity.sportType, null, false, false,
                siteName, planningBean.getDistance(), planningBean.getStartLatLng(), planningBean.getEndLatLng(),
                planningBean.getLatLngDataBean(), activity.mLabelPoints, activity.mLabelPointNames,
                activity.mLabelPointDistances, activity.mLabelPointPaths,
                planningBean.getLabelPointClosingTime() != null ? planningBean.getLabelPointClosingTime() : activity.mUnusedLabelPoints,
                activity.mLabelPointIsClosingTimes);
        RealmExtensionsKt.p(newBean);
        EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_HISTORY_PLANNING2"));
        activity.startTo(TrajectoryPlanningDetailsActivity.class);
        dialog.cancel();
    }

    @Override
    public void onOkClick() {
        GpsAutomaticPlanningBean planningBean;
        planningBean = activity.planningBean;
        io.realm.p0_2 latLngDataBean = planningBean != null ? planningBean.getLatLngDataBean() : null;
        // The route point data is also required here: a missing planning bean or point list makes
        // checkNotNull throw before any bean is built.
        Intrinsics.checkNotNull(latLngDataBean);
        ErrorLogger.log("输出markerPositions=", ConvertUtils.toText(latLngDataBean));
        AppHelper.logDebug("planningBeanplanningBean￥planningBeanplanningBean￥" + activity.planningBean);
        AppHelper.logDebug("planningBeanplanningBean￥planningBeanplanningBean￥" + activity.mLabelPointPaths + " \n" + activity.mLabelPointIsClosingTimes + " \n" + activity.mUnusedLabelPoints);

        Intrinsics.checkNotNull(activity.planningBean);
        String siteName = activity.planningBean.getSiteName();
        Intrinsics.checkNotNull(siteName);
        String trackPointName = activity.trackPointName;
        Intrinsics.checkNotNull(trackPointName);
        GpsAutomaticPlanningBean planningBeanLocal = new GpsAutomaticPlanningBean(0, new Date(), trackPointName, activity.sportType, null, false,
                false, siteName, activity.planningBean.getDistance(), activity.planningBean.getStartLatLng(),
                activity.planningBean.getEndLatLng(),
                activity.planningBean.getLatLngDataBean(), activity.mLabelPoints, activity.mLabelPointNames, activity.mLabelPointDistances,
                activity.mLabelPointPaths,
                activity.planningBean.getLabelPointClosingTime() != null ? activity.planningBean.getLabelPointClosingTime() : activity.mUnusedLabelPoints,
                activity.mLabelPointIsClosingTimes);

        RealmExtensionsKt.p(planningBeanLocal);
        StringUtils.postMessage("UPDATE_TYPE_HISTORY_PLANNING2", EventBus.getDefault());

        // When the check returns false, the details screen opens at once. Otherwise the activity's
        // progress timer is shown with the settings tip text, and no screen is started here.
        if (!com.google.firebase.sessions.v0_2.h().k()) {
            activity.startTo(TrajectoryPlanningDetailsActivity.class);
        } else {
            String string = StringResourceUtils.getString(OSportApplication.Companion, R.string.settings_agps_tip,
                    "getContext().resources.getString(id)");
            activity.progressTimer.show(activity.mActivity, string);
        }
        dialog.dismiss();
        // The coroutine receives planningBeanLocal, the same instance passed to p above. It runs
        // on the default dispatcher in the global scope, so it is not tied to the activity's
        // lifecycle, and any exception thrown while launching it is ignored.
        try {
            CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), new SaveTrajectoryCoroutine(planningBeanLocal, null), 2);
        } catch (Exception e) {
            // Ignore
        }
    }
}
