/*
 * Handles the start-sport screen's interactions: choosing a sport type in the list, the plan menu,
 * and denied permission results. Each handler works directly on the fragment passed in. It changes
 * the fragment's selected sport, view visibility and stored preferences, and calls back into it to
 * reload data, open screens or show dialogs. The plan sync and settings actions check calendar
 * access; when either calendar permission is denied they fall back to a toast and a renewed
 * permission check.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import app.log.AppHelper
import callback.PermissionDeniedCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.google.android.material.navigation.NavigationView
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import logging.LogPrinter
import com.dradanor.orunningplus.R.string as StringRes
import qa.PictureSelectorBuilder
import kotlin.jvm.internal.Ref

import java.util.ArrayList

/**
 * 定制化类，用于处理开始运动界面的一些交互
 */
class StartSportClickListener2(val fragment: StartSportFragment) : f_2,
    NavigationView.OnNavigationItemSelectedListener, PermissionDeniedCallback {
    /**
     * Shows a reminder dialog whose text depends on the first denied permission: calendar text
     * when it is READ_CALENDAR, location text otherwise. Other entries in the list are only
     * logged.
     */
    override fun onPermissionsDenied(scope: PictureSelectorBuilder, list: ArrayList<String>) {

        LogPrinter.logError("未申请的权限： ", list)

        val s1 = ResourceUtils.getString(StringRes.reminder)
        var s2 = ResourceUtils.getString(StringRes.permission_location_custom_description)
        if(list[0] == Manifest.permission.READ_CALENDAR){
            s2 = ResourceUtils.getString(StringRes.permission_calendar_custom_description)
        }
        // Holds the dialog in a Ref so that the listener created below can dismiss the same
        // instance it is attached to.
        val dialogRef = Ref.ObjectRef<CommonDialog>()
        val dialog = fragment.getDialog(fragment.getMActivity(),
            s1, s2)
            .setNegtive(ResourceUtils.getString(StringRes.picture_cancel))
            .setPositive(ResourceUtils.getString(StringRes.picture_go_setting))
        dialogRef.element = dialog

        fragment.setDiologColor(dialog)

        dialogRef.element.setOnClickBottomListener_2(PermissionDialogListener(dialogRef, fragment))
        dialogRef.element.show()

    }


    /**
     * Selects every bean whose type matches the tapped one and deselects the rest, then hides the
     * add button and the bottom menu. It persists the choice and refreshes the list, data, stats
     * and theme for the new type.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.sportModel = (adapter.data[position] as SportTypeBean).type
        fragment.sportTypeBeans.forEach {
            it.isSelect = it.type == fragment.sportModel
        }

        fragment.getMBind().addSportImage.visibility = View.GONE


        fragment.getMBind().bottomNavView.visibility = View.GONE
        // The add button reappears only for sport type 100, and only when the initialize_plan flag
        // is true; every other type leaves it hidden.
        if (fragment.sportModel == 100 && PreferenceStore.getBoolean("initialize_plan", false)) {
            fragment.getMBind().addSportImage.visibility = View.VISIBLE
        }
        // Stores the type under SPORT_CURR_MODEL; putAny takes the value first and the key second.
        PreferenceStore.putAny(fragment.sportModel, "SPORT_CURR_MODEL")
        adapter.notifyDataSetChanged()


        // Loading, stats and theme work from the new type, passed here or set in
        // fragment.sportModel above.
        fragment.loadSportData(fragment.sportModel)
        fragment.refreshSportStats()
        fragment.applyTheme()


    }

    /**
     * Each matched branch hides the bottom menu after acting. The method returns true for any
     * item, including unmatched ones, which marks the selection as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.tab_plan_start_plan -> {

                fragment.showLocationDialog()
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }
            // Asks for confirmation before ending the plan. Only the negative text is changed
            // here, and the buttons are handled by CalendarPermissionClickListener.
            R.id.tab_plan_end_plan -> {

                val planEndContent = ResourceUtils.getString(StringRes.plan_end_content)
                val planEndBtn = ResourceUtils.getString(StringRes.button_cancel)

                val dialogRef = Ref.ObjectRef<CommonDialog>()
                val dialog = fragment.getDialog(fragment.getMActivity(), ResourceUtils.getString(StringRes.reminder), planEndContent)
                    .setNegtiveText(planEndBtn)
                dialogRef.element = dialog

                fragment.setDiologColor(dialog)

                dialogRef.element.setOnClickBottomListener_2(CalendarPermissionClickListener(dialogRef, fragment))
                dialogRef.element.show()

                fragment.getMBind().addSportImage.visibility = View.GONE
                fragment.getMBind().bottomNavView.visibility = View.GONE

            }

            R.id.tab_plan_view_plan -> {
                fragment.startTo(PlanDetailActivity::class.java)
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }

            R.id.tab_plan_share -> {
                AppHelper.logDebug("输出tab_today")

                fragment.startTo(PlanShareActivity::class.java)
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }

            // Schedules reminders and stores setting_switch_plan as true only when neither
            // READ_CALENDAR nor WRITE_CALENDAR is denied; otherwise it shows a toast and checks
            // permissions again.
            R.id.tab_plan_sync_to_smartwatch -> {
                fragment.checkPermissionState()
                if (ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_DENIED) {

                    fragment.schedulePlanReminders()
                    fragment.scheduleWeekPlanReminders()
                    PreferenceStore.putAny(true, "setting_switch_plan")

                } else {
                    fragment.showToast(AppGlobals.getAppContext().resources.getString(StringRes.drive_syning_error))
                    fragment.checkPermissionState()
                }
                fragment.getMBind().bottomNavView.visibility = View.GONE
            }

            // Opens plan settings under the same two-permission condition as syncing; a denial
            // gives the same toast and permission check.
            R.id.tab_plan_settings -> {
                if (ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_DENIED) {

                    fragment.startTo(PlanSettingsActivity::class.java)
                } else {
                    fragment.showToast(AppGlobals.getAppContext().resources.getString(StringRes.drive_syning_error))
                    fragment.checkPermissionState()
                }
                fragment.getMBind().bottomNavView.visibility = View.GONE


            }


        }
        return true
    }


}
