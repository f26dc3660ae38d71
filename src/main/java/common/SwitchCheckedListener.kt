/*
 * Bridges one switch widget to the women's-health settings. The kind given at construction picks
 * the branch, and the target must be the screen that branch casts to. The screen's flag is set
 * first, then the on or off work runs, and only after that are the shared cycle setting written
 * and the event posted.
 */
package common

import com.dradanor.orunningplus.function.womensHealth.ClearPeriodFlagBlock
import com.dradanor.orunningplus.function.womensHealth.MenstruationLoadCallback
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.suke.widget.SwitchButton
import app.dispatch.StringUtils
import io.realm.kotlin.internal.b2_2
import org.greenrobot.eventbus.EventBus

/**
 * Switch changes of a SwitchButton; kind picks the screen. 25 is the period reminder switch of
 * the menstruation settings: on turns the stored reminder on (isOpen) and schedules it, off turns
 * it off. Either way the cycle mode becomes 1 (menstruation) and the change is posted.
 */
class SwitchCheckedListener(private val target: Any, private val kind: Int) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // Any other kind falls through with no effect.
        when (kind) {
            25 -> {
                // Throws ClassCastException if kind 25 is paired with any other target.
                val activity = target as PhysiologyGoalsSettingRemindActivity
                activity.isFirstWomensHealthSetting = isChecked
                if (isChecked) {
                    (com.bumptech.glide.d.s as b2_2).o(MenstruationLoadCallback(activity))
                    activity.scheduleMenstruationReminder()
                } else {
                    (com.bumptech.glide.d.s as b2_2).o(ClearPeriodFlagBlock(activity))
                }
                PreferenceStore.putAny(1, "MENSTRUAL_CYCLE_SETTING")
                StringUtils.postEvent("event_change_menstrual_cycle", EventBus.getDefault())
            }
        }
    }
}
