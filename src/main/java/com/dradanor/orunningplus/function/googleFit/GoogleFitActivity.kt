/*
 * Shows whether the signed-in Google account already grants the Google Fit data permissions, and
 * applies the theme to the screen. initView applies the theme colours first. It then calls
 * refreshAuthorizeState, which chooses the tip text, status text, drawable and
 * GoogleFitClickListener state: 0 when permissions are missing, 1 when they are held. When a
 * result for request code 1 comes back, onActivityResult saves the outcome in PreferenceStore,
 * posts a success or failure EventBus message, and calls refreshAuthorizeState again so the screen
 * matches the account's permissions.
 */
package com.dradanor.orunningplus.function.googleFit

import android.app.Activity
import com.dradanor.orunningplus.AppGlobals
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import event.EventMessage
import fit.GoogleFitManager
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus
import res.R as RU

class GoogleFitActivity : BaseActivity<ActivityGoogleFitBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_google_fit

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {

        initToolbar(mBind.b, getString(RU.string.settings_googlefit), true)
        // The state texts and listener are filled here on first display; onActivityResult repeats
        // this call after every authorization attempt.
        refreshAuthorizeState()
        mBind.d.visibility = View.GONE
        //初始化UI颜色
        if (themeColor?.mainColor != null) {
            // Title and toolbar colours are skipped only when the theme is named white and the
            // account manager reports enabled. Otherwise an empty or null string falls back to the
            // white resource, and any other string goes to Color.parseColor, which throws on an
            // unparsable value.
            if (!(themeColor?.themeName == "white" && AppHelper.getAccountManager().isEnabled())) {
                mBind.b.d.setTextColor(
                    if (themeColor?.titleColor == "" || TextUtils.isEmpty(themeColor?.titleColor))
                        ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                    else
                        Color.parseColor(themeColor?.titleColor)
                )
                mBind.b.c.setBackgroundColor(
                    if (themeColor?.toolbarColor == "" || TextUtils.isEmpty(themeColor?.toolbarColor))
                        ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                    else
                        Color.parseColor(themeColor?.toolbarColor)
                )
            }
            mBind.e.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            mBind.f.setTextColor(ColorUtils.parseColor(themeColor?.textColor))
            // Exactly two background colours give a left-to-right gradient. One colour, or three
            // or more, take the else branch, which uses only the first entry.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )

                // 创建渐变对象
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.c.background = gradientDrawable
            } else {
                mBind.c.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        // A null iconColor passes this check because null is not equal to the empty string.
        // TextUtils.isEmpty(null) is then true, so the icon is tinted with the white resource.
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeName != "white")
                mBind.b.a.setColorFilter(
                    if (themeColor?.iconColor == "" || TextUtils.isEmpty(themeColor?.iconColor)) ContextCompat.getColor(
                        this,
                        com.just.agentweb.R.color.white
                    ) else Color.parseColor(
                        themeColor?.iconColor
                    )
                )
        }
    }

    override fun onClick(v: View) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1 are handled here; any other code is left to the base
        // class alone.
        if (requestCode == 1) {
            LogUtils.d("google fit requestCode $requestCode  resultCode $resultCode")
            // Only RESULT_OK counts as opened. RESULT_CANCELED or any other code stores false, so
            // the saved flag is overwritten on every handled result.
            val isFitOpen = if (resultCode == Activity.RESULT_OK) true else false
            PreferenceStore.putAny(isFitOpen, "GOOGLE_FIT_IS_OPEN")

            if (isFitOpen) {
                EventBus.getDefault().post(EventMessage("GOOGLEFIT_AUTHORIZE_SUCCESS"))
                AppHelper.logDebug("google fit open success ")
                refreshAuthorizeState()
                // Reads the first UserInfoModel in one blocking Realm write, then hands it,
                // possibly null after the cast, to BirthdayWheelListener, which runs as a second
                // blocking write; both block the calling main thread until done.
                AppGlobals.db.writeBlocking(
                    BirthdayWheelListener(AppGlobals.db.writeBlocking(RealmTransactions.queryFirstUserInfo) as UserInfoModel?)
                )
            } else {
                EventBus.getDefault().post(EventMessage("GOOGLEFIT_AUTHORIZE_FAILED"))
                showToast(getString(RU.string.google_fit_failed))
                // Refreshing on failure too keeps the status tied to the account's actual
                // permissions rather than to the result code.
                refreshAuthorizeState()
            }
        }
    }

    companion object {
        const val defaultState = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Can be called repeatedly: each call rebuilds the options and replaces the click listener on
     * a, so the latest permission check decides what is shown.
     */
    fun refreshAuthorizeState() {
        GoogleFitManager.getInstance()
        // Authorized when the signed-in account already holds these data type permissions
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.e)
            .addDataType(DataType.F)
            .addDataType(DataType.j)
            .addDataType(DataType.H)
            .addDataType(DataType.p)
            .addDataType(DataType.G)
            .addDataType(DataType.m)
            .build()
        // Both calls take the same fitnessOptions, so the check covers all seven data types;
        // lacking any one of them selects the not-connected branch.
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.getContext(), fitnessOptions),
                fitnessOptions
            )
        ) {
            mBind.e.text = (ResourceUtils.getString(RU.string.google_fit_authorize_tip))
            val drawable = resources.getDrawable(R.drawable.bg_bt_privacy_quit)

            mBind.a.text = ResourceUtils.getString(RU.string.settings_googlefit)
            mBind.f.text = ResourceUtils.getString(RU.string.device_state_not_conn)
            mBind.a.setBackgroundDrawable(drawable)
            // defaultState (0) is handed to the listener while any permission is missing.
            mBind.a.setOnClickListener(GoogleFitClickListener(this, defaultState))
        } else {
            mBind.e.text = (ResourceUtils.getString(RU.string.google_fit_authorize_completed_tip))
            val drawable = resources.getDrawable(R.drawable.bg_bt_grey)
            mBind.a.text = ResourceUtils.getString(RU.string.setting_disconnected)
            mBind.a.text = ResourceUtils.getString(RU.string.settings_googlefit_disconnect)
            mBind.f.text = ResourceUtils.getString(RU.string.device_state_success)
            mBind.a.setBackgroundDrawable(drawable)
            // State 1 replaces the listener set by the other branch once every requested
            // permission is held.
            mBind.a.setOnClickListener(GoogleFitClickListener(this, 1))
        }
    }

    /**
     * Returns true only when an active network exists and reports both available and connected. A
     * null application context or no active network gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val context = applicationContext
        var isBackendReachable = false
        // First, check we have any sort of connectivity
        if (context != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.getActiveNetworkInfo()
            if (activeNetwork == null || !activeNetwork.isAvailable() || !activeNetwork.isConnected()) {
                isBackendReachable = false
            } else {
                isBackendReachable = true
            }
        }
        return isBackendReachable
    }
}
