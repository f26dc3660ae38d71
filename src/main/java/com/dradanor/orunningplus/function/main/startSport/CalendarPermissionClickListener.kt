/*
 * Handles the two buttons of a CommonDialog on the sport start screen. Confirming turns off the
 * time-plan switch, resets its reminder to 8:00 and swaps the time-plan layouts. It then either
 * schedules plan reminders or reports an error and rechecks permissions, depending on the calendar
 * permission state. Either button dismisses the dialog held in dialogRef, whose element must be a
 * CommonDialog or the cast throws.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CalendarPermissionClickListener(
    val dialogRef: Ref.ObjectRef<*>,
    val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        PreferenceStore.putAny(false, "setting_switch_time_plan")
        PreferenceStore.putAny(false, "setting_switch_time_plan")
        PreferenceStore.putAny(8, "reminder_time_plan_hour")
        PreferenceStore.putAny(0, "reminder_time_plan_minute")
        fragment.mBind.layoutTimePlanEnabled.visibility = View.GONE
        fragment.mBind.layoutTimePlanDisabled.visibility = View.VISIBLE
        // Reminders are scheduled only when neither READ_CALENDAR nor WRITE_CALENDAR is
        // PERMISSION_DENIED; if either one is denied, the toast and permission check run instead.
        if (ContextCompat.checkSelfPermission(
                fragment.mActivity,
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                fragment.mActivity,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_DENIED
        ) {
            fragment.schedulePlanReminders()
            PreferenceStore.putAny(false, "setting_switch_plan")
            PreferenceStore.putAny(false, "initialize_plan")
        } else {
            fragment.showToast(OSportApplication.getContext().resources.getString(R.string.drive_syning_error))
            fragment.checkPermissionState()
        }
        // The plan hint is hidden on both branches, whether or not reminders were scheduled.
        fragment.mBind.layoutPlanHint.visibility = View.GONE
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }
}
