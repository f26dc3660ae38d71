/*
 * Runs the Health Connect settings screen: it applies the theme, fills the explanatory texts with
 * the app name, and sends clicks from two views to HealthConnectClickListener with states 0 and 1.
 * The activity is its own CoroutineScope, backed by a MainScope that onDestroy cancels. It keeps
 * the application's shared health recorder, a one-time snapshot of that recorder's mapState value,
 * the set of permissions it asks for, and a permission request launcher whose results go to
 * CallbackRouter.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import qa.CallbackRouter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import res.R as RU

class HealthConnectActivity : BaseActivity<ActivityHealthConnectBinding>(), CoroutineScope {

    /**
     * Coroutines launched on this activity use this scope's main-thread context, so the cancel()
     * in onDestroy stops all of them together.
     */
    private val coroutineState = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineState.coroutineContext


    /**
     * May be null. Every use goes through safe calls, so a missing recorder only leaves
     * cachedPermissions null.
     */
    val healthDataSource: HealthConnectRecorderWrapper? =
        OSportApplication.getInstance().getHealthConnectRecorder()


    override fun getLayoutId(): Int {
        return R.layout.activity_health_connect
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    /**
     * Read once during construction, so later changes to mapState are not seen. It must stay
     * declared after healthDataSource, because property initializers run top to bottom and would
     * otherwise read a null recorder.
     */
    private val cachedPermissions =
        healthDataSource?.mapState?.value


    /**
     * One read permission for steps plus write permissions for steps, heart rate, weight and sleep
     * sessions: five in total.
     */
    val requiredPermissions =
        setOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getWritePermission(StepsRecord::class),
            HealthPermission.getWritePermission(HeartRateRecord::class),
            HealthPermission.getWritePermission(WeightRecord::class),
            HealthPermission.getWritePermission(SleepSessionRecord::class)
        )

    /**
     * Registered in a property initializer, which runs during construction and before the activity
     * starts, as registerForActivityResult requires. The contract's result, the set of granted
     * permissions, goes to CallbackRouter.
     */
    val permissionLauncher =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract(), CallbackRouter(this, 27))

    override fun initView() {
        initToolbar(mBind.c, "Health Connect", true)
        //初始化UI颜色
        if (themeColor?.mainColor != null) {
            // As on the Google Fit screen, a white theme with the account manager enabled keeps
            // the layout's title and toolbar colours; empty or null strings fall back to white.
            if (!(themeColor?.themeName == "white" && AppHelper.getAccountManager().isEnabled())) {
                mBind.c.d.setTextColor(
                    if (themeColor?.titleColor == "" || TextUtils.isEmpty(themeColor?.titleColor))
                        ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                    else
                        Color.parseColor(themeColor?.titleColor)
                )
                mBind.c.c.setBackgroundColor(
                    if (themeColor?.toolbarColor == "" || TextUtils.isEmpty(themeColor?.toolbarColor))
                        ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                    else
                        Color.parseColor(themeColor?.toolbarColor)
                )
            }
            mBind.m.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.l.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.g.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.e.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.f.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.k.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.h.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.i.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.j.setTextColor(ColorUtils.parseColor(themeColor?.textColor))

            // A gradient is used only for exactly two colours; any other count paints the first
            // colour alone.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )

                // 创建渐变对象
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.d.background = gradientDrawable
            } else {
                mBind.d.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        // A null iconColor still gets here, because null differs from the empty string, and is
        // then tinted white through TextUtils.isEmpty.
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeName != "white")
                mBind.c.a.setColorFilter(
                    if (themeColor?.iconColor == "" || TextUtils.isEmpty(themeColor?.iconColor)) ContextCompat.getColor(
                        this,
                        com.just.agentweb.R.color.white
                    ) else Color.parseColor(
                        themeColor?.iconColor
                    )
                )
        }

        // The two listeners differ only in the state value, 0 or 1, passed with this activity.
        mBind.b.setOnClickListener(HealthConnectClickListener(this, 0))
        mBind.a.setOnClickListener(HealthConnectClickListener(this, 1))

        // The app name fills every description's placeholders. The how-it-works text and the
        // second manage-data text take it twice, so their format strings expect two arguments.
        val specialInfo = ColorUtils.getAppName(this)
        mBind.l.text = String.format(
            resources.getString(RU.string.health_connect_description),
            specialInfo
        )
        mBind.e.text = String.format(
            resources.getString(RU.string.health_connect_how_works_description1),
            specialInfo,
            specialInfo
        )

        mBind.h.text = String.format(
            resources.getString(RU.string.health_connect_manage_data_description1),
            specialInfo
        )
        mBind.i.text = String.format(
            resources.getString(RU.string.health_connect_manage_data_description2),
            specialInfo,
            specialInfo
        )
        mBind.j.text = String.format(
            resources.getString(RU.string.health_connect_manage_data_description3),
            specialInfo
        )
    }

    companion object {
        const val defaultState = 0
        const val REQUEST_CODE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutine scope after the base teardown, ending any work still running for
        // this screen.
        cancel()
    }
}
