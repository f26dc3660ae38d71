/*
 * Handles the back and confirm buttons of a women's-health goals fragment. Back calls the
 * fragment's showWelecomPrevious2 and then posts a back event. Confirm posts an init event, writes
 * fixed preference keys, posts change and first-cycle EventMessage events, and finally opens
 * PhysiologyGoalsSettingActivity from the fragment.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;

import kotlin.Lazy;
import app.dispatch.StringUtils;
import event.EventMessage;
import app.log.AppHelper;

public final class PhysiologyGoalsClickListener implements View.OnClickListener {

    /* 0 = back button, otherwise the confirm button. */
    public final int variant;

    /**
     * Fragment that supplies the previous-screen step and the context for starting the settings
     * activity.
     */
    public final PhysiologyGoalsFragment fragment;

    public PhysiologyGoalsClickListener(PhysiologyGoalsFragment physiologyGoalsFragment, int variant) {
        this.variant = variant;
        this.fragment = physiologyGoalsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                nn.b.j(this.fragment, "this$0");
                // The fragment's own step runs before the back event is posted to the default
                // EventBus.
                this.fragment.showWelecomPrevious2();
                StringUtils.postEvent("event_first_menstrual_cycle_back", org.greenrobot.eventbus.EventBus.getDefault());
                break;
            default:
                nn.b.j(this.fragment, "this$0");
                PhysiologyGoalsFragment physiologyGoalsFragment = this.fragment;
                // The init event goes out before any preference is written. The two EventMessage
                // events are posted only after the writes.
                StringUtils.postEvent("PHYSIOLOGICAL_CYCLE_INIT", org.greenrobot.eventbus.EventBus.getDefault());
                AppHelper.logDebug("\u8f93\u51faPHYSIOLOGICAL_CYCLE_INIT");
                PreferenceStore.putAny(Boolean.TRUE, "first_womens_health_button_open");
                // MENSTRUAL_CYCLE_SETTING is stored as the integer 1, while the other keys take
                // Boolean.TRUE.
                PreferenceStore.putAny(1, "MENSTRUAL_CYCLE_SETTING");
                PreferenceStore.putAny(Boolean.TRUE, "first_womens_health_button_open");
                PreferenceStore.putAny(Boolean.TRUE, "first_womens_health");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("event_change_menstrual_cycle"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("event_first_menstrual_cycle"));
                // The settings screen is opened last, after every event has been posted.
                physiologyGoalsFragment.startActivity(new Intent().setClass(physiologyGoalsFragment.getActivity(), PhysiologyGoalsSettingActivity.class));
                break;
        }
    }
}
