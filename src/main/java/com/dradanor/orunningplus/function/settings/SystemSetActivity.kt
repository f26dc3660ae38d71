/*
 * Builds a settings screen: initView loads stored preferences into switches and labels, attaches
 * click and check listeners, and then decides which entries are visible. Visibility depends on
 * preference flags, the brand package, today's stored alarms and the type in the stored device
 * info. These checks run in layers, with the generic checks first and the per-device-type when
 * block last, so later steps override earlier ones. Theme colors from getThemeColor and
 * backGroundColorLists are then applied to the toolbar, the text and the background. An EventBus
 * handler updates one entry when a capability message arrives, and startReminderSet opens the
 * reminder screen only while a device is connected.
 */
package com.dradanor.orunningplus.function.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.camera.core.t_2
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySystemSetBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs
import org.greenrobot.eventbus.Subscribe
import events.EventMessage
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_system_set
    }

    /**
     * Sets mBind.d to GONE as well as VISIBLE, so calling this again always matches the current
     * device_support_contact flag instead of keeping an earlier state.
     */
    fun updateContactVisibility() {
        if (Prefs.getBoolean("device_support_contact", false)) {
            mBind.d.setVisibility(View.VISIBLE)
        } else {
            mBind.d.setVisibility(View.GONE)
        }
    }

    /**
     * Left empty because all of this screen's setup happens in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.a, getString(StringRes.settings_advanced), true)
        // The switch is set before its listener is attached at the setOnCheckedChangeListener call
        // below, so filling in the stored state does not fire SystemSetCheckListener. The same
        // order is kept for mBind.t and mBind.u.
        mBind.v.setChecked(Prefs.getInt("CURR_UNIT", 0) == 0)
        // Normalizes CURR_UNIT. A missing key reads as 0 and is now stored as 0, and any other
        // stored value, for example 2, is rewritten as 1.
        if (Prefs.getInt("CURR_UNIT", 0) == 0) {
            Prefs.putAny(0, "CURR_UNIT")
            mBind.L.setText(StringRes.display_metr)
        } else {
            Prefs.putAny(1, "CURR_UNIT")
            mBind.L.setText(StringRes.display_imperial)
        }
        // The brand package decides whether mBind.s stays visible. Only the two packages compared
        // below hide it; any other value leaves the layout's default.
        val brandPackage = StringResourceUtils.getBrandPackage(
            OSportApplication.Companion,
            r4_2.c_3
        )
        if (brandPackage == "com.example.appone" || brandPackage == "com.example.apptwo") {
            mBind.s.setVisibility(View.GONE)
        }
        // Each entry gets its own SystemSetClickListener, and the integer picks that entry's
        // action. Clicks never reach this activity's onClick.
        mBind.l.setOnClickListener(SystemSetClickListener(this, 0))
        mBind.e.setOnClickListener(SystemSetClickListener(this, 9))
        mBind.f.setOnClickListener(SystemSetClickListener(this, 10))
        mBind.q.setOnClickListener(SystemSetClickListener(this, 11))
        mBind.v.setOnCheckedChangeListener(SystemSetCheckListener(this, 0))
        // Unlike the brand check above, this compares the app's own packageName. Both the
        // world_clock flag and a matching package are needed, and otherwise mBind.r keeps its
        // layout visibility.
        if (Prefs.getBoolean("world_clock", false) && (packageName == "com.example.apptwo" || packageName == "com.example.appone")) {
            mBind.r.setVisibility(View.VISIBLE)
        }
        mBind.r.setOnClickListener(SystemSetClickListener(this, 12))
        mBind.t.setChecked(Prefs.getBoolean("IS_12HOURFORMAT", false))
        mBind.t.setOnCheckedChangeListener(SystemSetCheckListener(this, 1))
        mBind.u.setChecked(Prefs.getBoolean("is_open_in_app_message", false))
        mBind.u.setOnCheckedChangeListener(t_2<Any>(19))
        mBind.h.setOnClickListener(SystemSetClickListener(this, 13))
        mBind.i.setOnClickListener(SystemSetClickListener(this, 14))
        mBind.o.setOnClickListener(SystemSetClickListener(this, 1))
        mBind.p.setOnClickListener(SystemSetClickListener(this, 2))
        mBind.s.setOnClickListener(SystemSetClickListener(this, 3))
        mBind.m.setOnClickListener(SystemSetClickListener(this, 4))
        mBind.d.setOnClickListener(SystemSetClickListener(this, 5))
        // The mBind.y label is replaced only when the sos_contact flag is set. Otherwise it keeps
        // the layout text.
        if (Prefs.getBoolean("sos_contact", false)) {
            TodaySpecificHelper.setLocalizedText(
                OSportApplication.Companion,
                StringRes.sync_sos_contact,
                "getContext().resources.getString(id)",
                mBind.y
            )
        }
        mBind.g.setOnClickListener(SystemSetClickListener(this, 6))
        mBind.c.setOnClickListener(SystemSetClickListener(this, 7))
        mBind.b.setOnClickListener(SystemSetClickListener(this, 8))
        val userRepository: UserDataRepository = UserDataRepository.getSharedInstance()
        val deviceInfoModel: DeviceInfoModel = userRepository.getDeviceInfo()
        deviceInfoModel.getBleAddress()
        // mBind.o is shown only when AlarmStorage returns at least one entry for the current Date.
        // An empty result leaves it as the layout defines it.
        if (AlarmStorage.queryTemps(Date()).size > 0) {
            mBind.o.setVisibility(View.VISIBLE)
        }
        if (Prefs.getBoolean("device_support_hr", false)) {
            mBind.i.setVisibility(View.VISIBLE)
        }
        // The brand package is read again here for the mBind.k rule. The two packages excluded
        // here differ from the pair used for mBind.s.
        val isFiamEnabled = AppDataSyncHelper.isFiamEnabled()
        val currentBrandPackage = StringResourceUtils.getBrandPackage(
            OSportApplication.Companion,
            r4_2.c_3
        )
        // There are three outcomes. If FIAM is disabled, mBind.k is hidden. If it is enabled and
        // the brand is not excluded, mBind.k is shown. If it is enabled and the brand is excluded,
        // nothing is set and the layout default applies.
        if (isFiamEnabled) {
            if (currentBrandPackage != "com.example.appone" && currentBrandPackage != "com.example.appthree") {
                mBind.k.setVisibility(View.VISIBLE)
            }
        } else {
            mBind.k.setVisibility(View.GONE)
        }
        // Show or hide the entries each device family supports
        val type = deviceInfoModel.getDeviceType()
        // This runs after the generic alarm and heart-rate checks, so a family's rules override
        // them. For example, DEVICE_MELRITEC hides an entry that might have been made visible just
        // above. Keep it last when reordering.
        when (type) {
            "DEVICE_ZH" -> {
            }

            "DEVICE_MELRITEC" -> {
                mBind.h.setVisibility(View.VISIBLE)
                mBind.i.setVisibility(View.GONE)
                mBind.o.setVisibility(View.GONE)
                mBind.m.setVisibility(View.GONE)
                // mBind.m is first hidden for this family and shown again only when
                // EXT_NOT_DISTURB is set.
                if (Prefs.getBoolean("EXT_NOT_DISTURB", false)) {
                    mBind.m.setVisibility(View.VISIBLE)
                }
                updateContactVisibility()
            }

            "DEVICE_CRP" -> updateContactVisibility()
            "DEVICE_FUNDO" -> updateContactVisibility()
            "DEVICE_OPLAYER" -> {
                updateContactVisibility()
                // This uses the same rule as the agps_device_support event in onEvent. A flag that
                // changes later is picked up there.
                if (Prefs.getBoolean("device_support_agps", false)) {
                    mBind.c.setVisibility(View.VISIBLE)
                } else {
                    mBind.c.setVisibility(View.GONE)
                }
            }
            "DEVICE_2502", "DEVICE_2503" -> {
                // These two types hide six entries and never show any. An entry made visible by
                // the generic checks above, such as mBind.i, ends up GONE.
                mBind.i.setVisibility(View.GONE)
                mBind.p.setVisibility(View.GONE)
                mBind.m.setVisibility(View.GONE)
                mBind.j.setVisibility(View.GONE)
                mBind.f.setVisibility(View.GONE)
                mBind.g.setVisibility(View.GONE)
            }

            else -> {
            }
        }
        // Apply the theme colors to the toolbar, the labels and the background
        if (getThemeColor()?.globalTextColor != null) {
            // With isIgnoreTable on, the white theme keeps the layout's toolbar colors. With it
            // off, toolbar colors are always applied. In both paths a null or empty color string
            // falls back to Color.WHITE, and a non-empty string must be a format Color.parseColor
            // accepts or it throws.
            if (AppConfig.getInstance().isIgnoreTable()) {
                if (getThemeColor()?.themeName != "white") {
                    val navTextColor = getThemeColor()?.navTextColor
                    mBind.a.d.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.parseColor(
                        navTextColor
                    ) else Color.WHITE)
                    val navBackColor = getThemeColor()?.navBackColor
                    mBind.a.c.setBackgroundColor(
                        if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                        ) Color.parseColor(
                            navBackColor
                        ) else Color.WHITE
                    )
                }
            } else {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.a.d.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(
                        navTextColor
                    )
                ) Color.parseColor(
                    navTextColor
                ) else Color.WHITE)
                val navBackColor = getThemeColor()?.navBackColor
                mBind.a.c.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                    ) Color.parseColor(
                        navBackColor
                    ) else Color.WHITE
                )
            }
            // Every listed label gets the same globalTextColor. A new label added to the layout
            // needs its own line here to follow the theme.
            mBind.K.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.w.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.C.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.D.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.E.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.F.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.G.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.H.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.I.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.J.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.x.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.y.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.z.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.A.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.B.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            mBind.M.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
            // With exactly two colors, mBind.n gets a left-to-right gradient from the first color
            // to the second. With any other size, for example one entry, it gets the first color
            // as a solid fill, but only when themeName is not empty.
            if (backGroundColorLists?.size == 2) {
                val drawable: GradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.toColorInt(backGroundColorLists?.get(0)),
                        ColorUtils.toColorInt(backGroundColorLists?.get(1))
                    )
                )
                mBind.n.setBackground(drawable)
            } else {
                if (getThemeColor()?.themeName != "") {
                    mBind.n.setBackgroundColor(ColorUtils.toColorInt(backGroundColorLists?.get(0)))
                }
            }
        }
        // This block runs even when no theme is set. A null getThemeColor gives null, which is not
        // equal to "" or "white", so the navImageColor check falls through to Color.WHITE and the
        // toolbar icon is tinted white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.a.a.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(
                        navImageColor
                    )
                ) Color.parseColor(
                    navImageColor
                ) else Color.WHITE)
            }
        }
    }

    /**
     * Delivered on the main thread, so it can change view visibility directly. It reacts only to
     * the agps_device_support key and ignores the device type, so mBind.c can become visible for
     * any family once the flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        when (eventMessage.key) {
            "agps_device_support" -> if (Prefs.getBoolean("device_support_agps", false)) {
                mBind.c.setVisibility(View.VISIBLE)
            } else {
                mBind.c.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The reminder screen opens only when AppStateHolder reports a connection. The caller's
     * remindType is passed under the RemindType extra, and while disconnected only a toast is
     * shown.
     */
    fun startReminderSet(remindType: Int) {
        if (AppStateHolder.getInstance().isConnected()) {
            val intent = Intent(this, ReminderSetActivity::class.java)
            intent.putExtra("RemindType", remindType)
            startActivity(intent)
        } else {
            showToast(StringRes.device_state_not_conn)
        }
    }

    /**
     * Clicks are handled by the SystemSetClickListener instances attached in initView, so this
     * override does nothing.
     */
    override fun onClick(v: View) {
    }

    override fun initInfo() {
    }

    companion object {
        /**
         * JvmField exposes DEFAULT_TYPE to Java as a plain static field, with no getter and no
         * Companion reference needed.
         */
        @JvmField
        val DEFAULT_TYPE: Int = 0
    }
}
