/*
 * Route-planning start screen: it wires the back, detail and action buttons, marks a first-entry
 * tip as seen, and paints the bar and page from the current theme colours. Location access works
 * in two steps that share PermissionState.callback. requestLocationPermission stores the page to
 * open and shows an explanation dialog, whose OK button makes the system request with code 1.
 * onRequestPermissionsResult then runs the stored callback only when that request was granted. The
 * callback must therefore be set before the result arrives, and a later request overwrites an
 * earlier one.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.LogUtil
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import dialog.AlertDialogBuilder
import state.PermissionState
import resource.R as RU

/**
 * 线路规划
 */
class TrajectoryPlanningActivity : BaseActivity<ActivityTrajectoryPlanningBinding>() {

    /**
     * Shows an explanation dialog before asking for fine location. Only the positive button goes
     * on to the system request; the negative one just closes the dialog.
     */
    fun requestLocationPermission(className: Class<*>) {
        // The page to open once the permission is granted; replaces any earlier request's.
        PermissionState.callback = Runnable { startTo(className) }

        // The result handler reads only grantResults[0], so this array's single entry decides the
        // outcome.
        val requestPermission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // The title and message are read through the application context rather than this
        // activity.
        val task = getDialog(
            this@TrajectoryPlanningActivity,
            OSportApplication.getContext().resources.getString(RU.string.use_location),
            OSportApplication.getContext().resources.getString(RU.string.location_tip)
        )
        setDiologColor(task)

        task.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                task.dismiss()
            }

            override fun onOkClick() {
                task.dismiss()
                // Request code 1 must match the check in onRequestPermissionsResult, or the stored
                // callback never runs.
                ActivityCompat.requestPermissions(
                    this@TrajectoryPlanningActivity,
                    requestPermission,
                    1
                )
            }

        }).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults means the request was interrupted, so nothing runs. The callback
        // is not cleared after running, so a later grant with code 1 runs it again unless it has
        // been replaced.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PermissionState.callback?.run()
        }
    }

    override fun getLayoutId() = com.dradanor.orunningplus.R.layout.activity_trajectory_planning

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // The bar title is set in code from the string resource rather than from the layout.
        mBind.h.text = getString(RU.string.rp_route_plan)

        mBind.a.setOnClickListener {
            finish()
        }

        // The detail button always opens the route details screen, with no permission check.
        mBind.e.setOnClickListener {
            startTo(TrajectoryPlanningDetailsActivity::class.java)
        }

        // 首次进入时初始化提示
        if (PreferenceStore.getBoolean("is_truck_first", true)) {
            // The cancel message below resets this holder to null, so it refers to the tip dialog
            // only until the dialog is cancelled.
            var mKnowDialog: AlertDialogBuilder? = null
            val knowDialog = AlertDialogBuilder(this@TrajectoryPlanningActivity)
            knowDialog.cancelable = true
            knowDialog.canceledOnTouchOutside = true
            knowDialog.cancelMessage = knowDialog.handler.obtainMessage(68, DialogInterface.OnCancelListener {
                mKnowDialog = null
            })
            knowDialog.dismissMessage = knowDialog.handler.obtainMessage(64, DialogInterface.OnDismissListener { })
            mKnowDialog = knowDialog
            val infoKnown = findViewById<LinearLayout>(com.dradanor.orunningplus.R.layout.info_known)
            if (infoKnown != null) {
                val known = infoKnown.findViewById<TextView>(com.dradanor.orunningplus.R.id.iv_known)
                known?.setOnClickListener {
                    LogUtil.log("EVENT_CHANGE_UNIT_FORMAT22")
                }
            }
            // The flag defaults to true, so the block runs on the first visit. Writing false here
            // keeps it from running again, even if no tip was shown.
            PreferenceStore.putAny(false, "is_truck_first")
        }

        // The three buttons share one listener class and differ only by the number passed: c gets
        // 2, d gets 3 and b gets 1.
        mBind.c.setOnClickListener(TrajectoryPlanningClickListener(this, 2))

        mBind.d.setOnClickListener(TrajectoryPlanningClickListener(this, 3))

        mBind.b.setOnClickListener(TrajectoryPlanningClickListener(this, 1))

        // 肤色颜色

        getThemeColor()?.globalTextColor?.let {
            // Bar colours are applied for any non-white theme, and for the white theme only when
            // the background is turned off.
            val showBackGroud = AppConfig.instance.showBackGroud()
            if (getThemeColor()?.themeName != "white" || !showBackGroud) {
                val navBackColor = getThemeColor()?.navBackColor
                // A null or empty colour string falls back to white. For example, navBackColor
                // null makes TextUtils.isEmpty true, so the bar is white.
                mBind.g.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.h.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // A null navImageColor passes the != "" test because null is not "". It then reaches the
        // inner check and tints both icons white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val backImageColor = getThemeColor()?.navImageColor
            mBind.a.setColorFilter(
                if (backImageColor != "" && !TextUtils.isEmpty(backImageColor)) Color.parseColor(backImageColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            val rightImageColor = getThemeColor()?.navImageColor
            mBind.b.setColorFilter(
                if (rightImageColor != "" && !TextUtils.isEmpty(rightImageColor)) Color.parseColor(rightImageColor)
                else ContextCompat.getColor(this, R.color.white)
            )
        }
        // Any list that does not hold exactly two entries takes the single-colour path. A null
        // list gives a null backColor and so a white background.
        if (backGroundColorLists == null || backGroundColorLists?.size != 2) {
            val backColor = backGroundColorLists?.get(0)
            mBind.f.setBackgroundColor(
                if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor)
                else ContextCompat.getColor(this, R.color.white)
            )
        } else {
            // With exactly two entries, the page gets a left-to-right gradient. For example,
            // ["#FF0000", "#0000FF"] fades from red on the left to blue on the right, and each
            // empty entry becomes white.
            val tempColors = IntArray(2)
            val startColor = backGroundColorLists?.get(0)
            tempColors[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
            else ContextCompat.getColor(this, R.color.white)
            val endColor = backGroundColorLists?.get(1)
            tempColors[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
            else ContextCompat.getColor(this, R.color.white)
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, tempColors)
            mBind.f.background = gradientDrawable
        }

    }

    override fun onClick(view: View) {
    }


    companion object {
        const val ZERO_INDEX = 0

        /** The first-entry tip's "known" click (ClickDispatcher id 8): only logs. */
        @JvmStatic
        fun onNextTipClick(v: View) {
            LogUtil.log("EVENT_CHANGE_UNIT_FORMAT22")
        }
    }
}
