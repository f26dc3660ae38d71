/*
 * Builds the application settings screen. It colours the toolbar, labels and background from the
 * theme getters, and shows or hides rows from PreferenceStore flags and the running package name.
 * Most rows record an app event through AppHelper.getUserDao().addDo and then open a sub-screen
 * with startForAct. The two switches write straight to PreferenceStore keys that other code can
 * read later. The EventBus handler at the end shows or hides the AGPS row when an
 * "agps_device_support" message arrives.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBinding
import com.dradanor.orunningplus.function.language.LanguageSetActivity as LanguageSettingActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity as UnitSettingActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity as TemperatureUnitSettingActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import events.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class ApplicationSettingsActivity : BaseActivity<ActivitySettingsApplicationBinding>() {
    override fun getLayoutId() = LayoutIds.activity_settings_application

    companion object {
        const val NO_VALUE = 0
    }

    override fun initView() {
        // The third argument turns on the back button, so the toolbar shows the settings title
        // with a way back.
        initToolbar(mBind.a, getString(StringRes.newTypeSetting_app), true)

        var currentPackage = mContext.packageName
        val deviceInfo = AppHelper.getDeviceManager().getBindDevice()
        val isThirdMeasure = deviceInfo.bleAddress

        // Row i is shown only when Fiam is enabled and the package is neither of the two listed
        // names. When the flag is off, the row is hidden. When the flag is on but the package
        // matches, the row keeps whatever visibility the layout gives it.
        if (AppDataSyncHelper.isFiamEnabled()) {
            if (currentPackage != "com.dradanor.silvercrestwatch" && currentPackage != "com.dradanor.crivitwatch") {
                mBind.i.visibility = View.VISIBLE
            }
        } else {
            mBind.i.visibility = View.GONE
        }

        val mDeviceType = deviceInfo.deviceType
        when (mDeviceType) {
            "DEVICE_OPLAYER",
            "DEVICE_CRP" -> {
                PreferenceStore.getBoolean("device_support_contact", false)
            }

            "DEVICE_2503" -> {}

            "DEVICE_2502" -> {}

            "DEVICE_ZH" -> {}

            "DEVICE_MELRITEC",
            "DEVICE_FUNDO" -> {
                PreferenceStore.getBoolean("device_support_contact", false)
            }

            else -> {}
        }

        // The switch shows the inverse of the stored flag. The default false shows as checked, and
        // the listener stores !isChecked, so the stored value stays the negation of what the user
        // sees.
        mBind.o.isChecked = !PreferenceStore.getBoolean("is_open_in_app_message", false)
        mBind.o.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceStore.putBoolean("is_open_in_app_message", !isChecked)
        }
        // Opens the AGPS support list. The row itself is shown or hidden by onEvent at the end of
        // this class.
        mBind.b.setOnClickListener {
            val intent = Intent(mContext, AgpsSuportListActivity::class.java)
            startActivity(intent)
        }

        //app标题栏的颜色值
        if (getThemeColor()?.globalTextColor != null) {
            val isStatus = AppConfig.instance.isStatus
            // Toolbar text and background colours are left alone only when the theme is named
            // "white" and the AppConfig status flag is set.
            if (!(getThemeColor()?.themeName == "white" && isStatus)) {
                val navTextColor = getThemeColor()?.navTextColor
                // A null or empty colour string falls back to R.color.white. Color.parseColor
                // throws IllegalArgumentException for any other string it cannot parse.
                mBind.a.d.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.parseColor(navTextColor!!) else ContextCompat.getColor(this, R.color.white)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.a.c.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.parseColor(navBackColor!!) else ContextCompat.getColor(this, R.color.white)
                )
            }
            // All eleven labels receive the same global text colour through ColorUtils.parseColor.
            mBind.p.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.r.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.s.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.t.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.u.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.x.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.v.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.z.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.w.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.y.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            //判断之前是否存在渐变色
            if (getBackGroundColorLists()?.size == 2) {
                val mColors = intArrayOf(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    ), ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColors)
                mBind.h.background = drawable
            } else {
                // With any other list size, and a non-empty theme name, h gets a solid colour from
                // the first list entry. With three entries, only the first is used.
                if (getThemeColor()?.themeName != "") {
                    mBind.h.setBackgroundColor(
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        )
                    )
                }
            }
        }
        //标题栏图片颜色
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.a.a.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!) else ContextCompat.getColor(this, R.color.white))
        }
        // The customization flag hides the unit row. Its click listener below is still attached.
        if (PreferenceStore.getBoolean("customization_ic", false)) {
            mBind.e.visibility = View.GONE
        }
        // Every row handler follows the same order: read the current user id, record a tap event
        // with a fixed name and empty extras, then open the target screen.
        mBind.e.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_UNIT_SETTING_TAP, "", "", 0, ""
                )
            )
            startForAct<UnitSettingActivity>()
        }
        mBind.g.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_TEMPERATURE_UNIT_SETTING_TAP, "", "", 0, ""
                )
            )
            startForAct<TemperatureUnitSettingActivity>()
        }
        mBind.f.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_LANGUAGE_SETTING_TAP, "", "", 0, ""
                )
            )
            startForAct<LanguageSettingActivity>()
        }
        mBind.c.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_BACKGROUND_SETTING_TAP, "", "", 0, ""
                )
            )
            startForAct<ApplicationBackgroundSettingActivity>()
        }
        // When the SOS flag is set, label p shows the SOS contact sync text instead of its layout
        // text.
        if (PreferenceStore.getBoolean("sos_contact", false)) {
            mBind.p.text = OSportApplication.getContext().resources.getString(StringRes.sync_sos_contact)
        }

        mBind.l.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_CONTACT_SETTING_TAP, "", "", 0, ""
                )
            )
            // Without Fiam SMS, the contact list opens only when checkPermissionNotAsk returns
            // false, and that branch also records "contact_permission_allow" after launching. When
            // it returns true, the click does nothing more. With Fiam SMS enabled, the list opens
            // with no permission check.
            if (!AppDataSyncHelper.isFiamSmsEnabled()) {
                val phoneStatus =
                    PermissionUtils.checkPermissionNotAsk(Manifest.permission.SEND_SMS)
                if (!phoneStatus) {
                    startForAct<ContactListActivity>()
                    AppHelper.getUserDao().addDo(
                        AppDataSyncHelper.createAppEventModel(
                            uid, "contact_permission_allow", "", "", 0, ""
                        )
                    )
                }
            } else {
                startForAct<ContactListActivity>()
            }
        }

        // The world clock row needs both the world_clock flag and one of the two listed package
        // names. Otherwise it keeps its layout visibility.
        if (PreferenceStore.getBoolean("world_clock", false)) {
            if (currentPackage == "com.dradanor.gojiactive" || currentPackage == "com.dradanor.silvercrestwatch") {
                mBind.m.visibility = View.VISIBLE
            }
        }
        mBind.m.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_WORLD_CLOCK_SETTING_TAP, "", "", 0, ""
                )
            )
            startForAct<ApplicationWorldClockActivity>()
        }

        // For the same two packages the contact row is always hidden, whatever the flags above
        // decided.
        if (currentPackage == "com.dradanor.gojiactive" || currentPackage == "com.dradanor.silvercrestwatch") {
            mBind.l.visibility = View.GONE
        }

        // The 12-hour switch mirrors the stored flag directly. Unlike the message switch, there is
        // no inversion here.
        mBind.n.isChecked = PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
        mBind.n.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceStore.putBoolean("IS_12HOURFORMAT", isChecked)
            // TimeUnitManager is told about the change as well, so code that formats times picks
            // up the new setting, not just the stored preference.
            TimeUnitManager.changeTimeFormat(isChecked)
        }
        mBind.k.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_ALARM_SETTING_TAP, "", "", 0, ""
                )
            )
            // The device type is read again at click time, not taken from deviceInfo captured in
            // initView. A device bound after the screen opened therefore decides the route. For
            // example, "DEVICE_1514" opens AlarmSmartListActivity and "DEVICE_2502" opens
            // AlarmClockActivity. "DEVICE_FUNDO" opens AlarmClockListActivity, and an unlisted
            // type such as "DEVICE_CRP" opens AlarmListActivity.
            val deviceType = AppHelper.getDeviceManager().getBindDevice().deviceType
            if (deviceType == "DEVICE_1514" ||
                deviceType == "DEVICE_1515" ||
                deviceType == "DEVICE_ICL56" ||
                deviceType == "DEVICE_ZONESUN" ||
                deviceType == "DEVICE_ZH"
            ) {
                startForAct<AlarmSmartListActivity>()
            } else if (deviceType == "DEVICE_VEEPOO" || deviceType == "DEVICE_2503" || deviceType == "DEVICE_2502") {
                startForAct<AlarmClockActivity>()
            } else if (deviceType == "DEVICE_OPPO") {
                startForAct<AlarmaClockListActivity>()
            } else if (deviceType != "DEVICE_FUNRELAX" && deviceType != "DEVICE_FUNDO") {
                startForAct<AlarmListActivity>()
            } else {
                startForAct<AlarmClockListActivity>()
            }
        }
        mBind.d.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_CALL_SMS_TAP, "", "", 0, ""
                )
            )
            startForAct<CallSmsActivity>()
        }
        mBind.j.setOnClickListener {
            val uid = UserDataRepository.currentUserId
            AppHelper.getUserDao().addDo(
                AppDataSyncHelper.createAppEventModel(
                    uid, AppEvents.APP_ANTI_LOSS_TAP, "", "", 0, ""
                )
            )
            startForAct<AntiLossActivity>()
        }

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    /**
     * Runs on the main thread and reacts only to the "agps_device_support" tag; other tags are
     * ignored. The row follows "device_support_agps", which defaults to hidden when the key is
     * absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.tag == "agps_device_support") {
            if (PreferenceStore.getBoolean("device_support_agps", false)) {
                mBind.b.visibility = View.VISIBLE
            } else {
                mBind.b.visibility = View.GONE
            }
        }
    }
}
