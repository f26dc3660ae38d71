/*
 * Routes each tap on the today screen's cards and toolbar to its destination, choosing by the type
 * given at construction. Most types open DetailsActivity with a TodayDataType code. They then post
 * the fragment's selected date as a sticky TodayDate event, which EventBus keeps so the detail
 * screen still receives it when it subscribes after starting. Other types open dedicated screens
 * or show a dialog or popup. Some make navigation depend on device connection or a stored
 * preference. The fragment supplies the state: selectedDate, sportModel, its binding and its
 * navigation helpers.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.db.model.ECGModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.manager.AlarmStorage;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import event.EventMessage;
import app.log.AppHelper;
import com.dradanor.orunningplus.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TodaySpecificClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Types 0 to 20 each have their own action, and any other value
     * falls to the permission dialog.
     */
    public final int type;
    public final TodaySpecificFragment fragment;

    public TodaySpecificClickListener(TodaySpecificFragment fragment , int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "this$0";
        TodaySpecificFragment fragment = this.fragment;
        // DetailsActivity codes by type: 1 gives 9, 2 gives 8, 3 gives 5, 6 gives 18, 8 gives 17,
        // 10 gives 19, 13 gives 0, 14 and 15 both give 6, 16 gives 7, 17 gives 1, 18 gives 2 and
        // 19 gives 16.
        switch (this.type) {
            case 0:
                nn.b.j(fragment, str);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs a live fragment.
                Context requireContext = fragment.requireContext();
                nn.b.i(requireContext, "requireContext()");
                CommonDialog iDialog = fragment.getDialog(requireContext, ResourceUtils.getString(R.string.reminder), ResourceUtils.getString(R.string.leave_app_share_tip)).setNegtive(ResourceUtils.getString(R.string.picture_cancel)).setPositive(ResourceUtils.getString(R.string.ok));
                fragment.setDiologColor(iDialog);
                // The bottom-button listener is given both the dialog and the fragment, and it is
                // set before show, so the first tap already reaches it.
                iDialog.setOnClickBottomListener(new DialogClickListener(iDialog, fragment));
                iDialog.show();
                return;
            case 1:
                nn.b.j(fragment, str);
                // The screen is started before the date is posted. Because the post is sticky, the
                // detail screen still gets the date when it registers afterwards.
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("TodayDataType", 9);
                fragment.startTo(intent);
                // postSticky keeps only the latest event per event class. Each of these posts
                // therefore replaces the previous sticky EventMessage, whatever its tag.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 2:
                nn.b.j(fragment, str);
                Intent intent2 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent2.putExtra("TodayDataType", 8);
                fragment.startTo(intent2);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 3:
                nn.b.j(fragment, str);
                AppHelper.logDebug("temp item");
                Intent intent3 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent3.putExtra("TodayDataType", 5);
                fragment.startTo(intent3);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 4:
                nn.b.j(fragment, str);
                AppHelper.logDebug("trajectory item");
                // Unlike the DetailsActivity cases, the trajectory screen gets the date as an
                // epoch-millisecond long extra under the TodayDate name, and no event is posted.
                Intent intent4 = new Intent(fragment.getActivity(), TrajectoryPlanningActivity.class);
                intent4.putExtra("TodayDate", fragment.selectedDate.getTime());
                fragment.startTo(intent4);
                return;
            case 5:
                nn.b.j(fragment, str);
                // The manager screen opens only with a connected device. Otherwise a not-connected
                // toast is shown and nothing opens.
                boolean connected = AppHelper.getDeviceManager().getDeviceInfo().isConnected();
                if (!connected) {
                    OSportApplication.Companion.getAppGlobals().getClass();
                    String string = AppGlobals.getAppContext().getResources().getString(R.string.device_state_not_conn);
                    nn.b.i(string, "getContext().resources.getString(id)");
                    fragment.showToast(string);
                    return;
                }
                fragment.startTo(ManagerSpecificActivity.class);
                return;
            case 6:
                nn.b.j(fragment, str);
                AppHelper.logDebug("temp item");
                Intent intent5 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent5.putExtra("TodayDataType", 18);
                fragment.startTo(intent5);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 7:
                nn.b.j(fragment, str);
                // The physiology calendar opens without the selected date.
                fragment.startTo(CalenderPhysiologyActivity.class);
                return;
            case 8:
                nn.b.j(fragment, str);
                Intent intent6 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent6.putExtra("TodayDataType", 17);
                fragment.startTo(intent6);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 9:
                nn.b.j(fragment, str);
                // The ECG screen is started first. The first record for the selected date is
                // posted afterwards as a sticky ECG_DETAIL_DATA event, and a day with no records
                // posts nothing.
                fragment.startTo(EcgDetailsActivity.class);
                List ecgList = AlarmStorage.queryEcg(fragment.selectedDate);
                ECGModel model = null;
                if ((!ecgList.isEmpty() ? (ECGModel) CollectionsKt.first(ecgList) : null) != null) {
                    org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                    // The records are queried again here, and the first entry of this second list
                    // is the one posted.
                    List ecgList2 = AlarmStorage.queryEcg(fragment.selectedDate);
                    if (!ecgList2.isEmpty()) {
                        model = (ECGModel) CollectionsKt.first(ecgList2);
                    }
                    nn.b.g(model);
                    eventBus.postSticky(new EventMessage("ECG_DETAIL_DATA", model));
                }
                return;
            case 10:
                nn.b.j(fragment, str);
                Intent intent7 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent7.putExtra("TodayDataType", 19);
                fragment.startTo(intent7);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 11:
                nn.b.j(fragment, str);
                // The popup is anchored to the toolbar layout taken from the fragment's binding.
                RelativeLayout relativeLayout = fragment.getMBind().rvToolbar;
                nn.b.i(relativeLayout, "mBind.rvToolbar");
                fragment.showPopupWindow(relativeLayout);
                return;
            case 12:
                nn.b.j(fragment, str);
                // This branch uses the fragment's own startActivity instead of startTo, and passes
                // no date.
                fragment.startActivity(new Intent(fragment.getActivity(), WeeklyNewspaperActivity.class));
                return;
            case 13:
                nn.b.j(fragment, str);
                Intent intent8 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent8.putExtra("TodayDataType", 0);
                fragment.startTo(intent8);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 14:
                nn.b.j(fragment, str);
                Intent intent9 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent9.putExtra("TodayDataType", 6);
                fragment.startTo(intent9);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 15:
                nn.b.j(fragment, str);
                Intent intent10 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent10.putExtra("TodayDataType", 6);
                fragment.startTo(intent10);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 16:
                nn.b.j(fragment, str);
                Intent intent11 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent11.putExtra("TodayDataType", 7);
                fragment.startTo(intent11);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 17:
                nn.b.j(fragment, str);
                Intent intent12 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent12.putExtra("TodayDataType", 1);
                fragment.startTo(intent12);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 18:
                nn.b.j(fragment, str);
                Intent intent13 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent13.putExtra("TodayDataType", 2);
                fragment.startTo(intent13);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 19:
                nn.b.j(fragment, str);
                Intent intent14 = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent14.putExtra("TodayDataType", 16);
                fragment.startTo(intent14);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
                return;
            case 20:
                nn.b.j(fragment, str);
                // device_ring reads as false when it is unset, so the sport-detail path below is
                // taken until true has been stored.
                if (PreferenceStore.getBoolean("device_ring",false)) {
                    fragment.startTo(new Intent(fragment.getActivity(), SportSelectModelActivity.class));
                    return;
                }
                // With a sport for the day, SPORT_DATE carries the model and is posted before
                // SportDetailsActivity starts. Without one, only the sticky sport_date_null event
                // is posted and no screen opens.
                SportModel sport = fragment.sportModel;
                if (sport != null) {
                    Intent intent15 = new Intent(fragment.getActivity(), SportDetailsActivity.class);
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("SPORT_DATE", sport));
                    fragment.startTo(intent15);
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("sport_date_null"));
                }
                return;
            // Every type outside 0 to 20, negative ones included, ends up here.
            default:
                nn.b.j(fragment, str);
                fragment.todayPermissionDialog();
                return;
        }
    }
}
