/*
 * Drives a settings screen that shows either a card layout or a list of setting rows, chosen by
 * the stored customization_ic flag and the app's package name. initView builds the rows, picks the
 * adapter layout, adds or removes rows by package and remote config, and applies theme colors.
 * viewResume and the EventBus handler then keep the connect row, battery, last-sync time, feature
 * rows and permission banner in step with the watch. Rows are addressed by fixed positions in the
 * adapter's data, so every insert or removal shifts later positions and results depend on the
 * order in which these methods run. The companion object wipes the Realm database and the
 * preferences.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.t_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.function.main.settings.mvp.AdvancedOpener
import com.dradanor.orunningplus.function.main.settings.mvp.CameraPermissionRequest
import com.dradanor.orunningplus.function.main.settings.mvp.ClearDataDialogOpener
import com.dradanor.orunningplus.function.main.settings.mvp.ConnectOpener
import com.dradanor.orunningplus.function.main.settings.mvp.DailyGoalOpener
import com.dradanor.orunningplus.function.main.settings.mvp.DriveOpener
import com.dradanor.orunningplus.function.main.settings.mvp.GoogleFitOpener
import com.dradanor.orunningplus.function.main.settings.mvp.HealthConnectOpener
import com.dradanor.orunningplus.function.main.settings.mvp.HelpOpener
import com.dradanor.orunningplus.function.main.settings.mvp.NotificationOpener
import com.dradanor.orunningplus.function.main.settings.mvp.PrivacyPolicyOpener
import com.dradanor.orunningplus.function.main.settings.mvp.ProfileOpener
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsView
import com.dradanor.orunningplus.function.main.settings.mvp.SpecialPermissionOpener
import com.dradanor.orunningplus.function.main.settings.mvp.StabilityPolicyOpener
import com.dradanor.orunningplus.function.main.settings.mvp.WeatherOpener
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AccountSessionManager
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import app.log.AppHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import dialog.TipDialog
import app.dispatch.DelegatingCallback
import event.EventMessage
import io.realm.Realm
import io.realm.kotlin.internal.b2_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.PermissionConstants
import com.dradanor.orunningplus.R.string as StringRes
import constants.DownloadDirs
import session.SessionManager
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * Implements SettingsView so the presenter created in initView can call back into it; the view
 * binding is read through mBind, which comes from BaseFragment.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {

    /**
     * Assigned only in initView. showDialItem checks isInitialized before using it, but
     * updateConnectionView, updateCustomView and the firmware and reset helpers assume initView
     * has already run.
     */
    lateinit var settingsAdapter: SettingsAdapter

    /**
     * Created in initView with this fragment as its view; onDetach clears that back-reference.
     */
    lateinit var mPresenter: SettingsPresenter

    /**
     * Both flags are read once, when the fragment object is constructed, and are never refreshed.
     * isDeviceSupported affects battery text coloring in initView, and isLegacyDevice affects the
     * add-device background there.
     */
    val isDeviceSupported = AccountSessionManager.currentInstance().isDeviceSupported()
    val isLegacyDevice = AccountSessionManager.currentInstance().isLegacyDevice()

    /**
     * updateLastSyncedTime overwrites this from the time_format preference before any date is
     * formatted with it.
     */
    var dateFormat = "YYYY-MM-DD"
    /**
     * Resolved once at construction, then compared against fixed package names throughout to
     * decide which rows and layouts appear.
     */
    val appPackage: String = ColorUtils.getAppPackage(ResourceUtils.getContext())
    /**
     * Holds the default row list built in initView and stays empty when customization_ic is set.
     * The golf branch and updateCustomView look rows up here by text, then apply the position they
     * find to the adapter.
     */
    var settingItems: ArrayList<SettingItem> = ArrayList()

    /**
     * Filled from the remote config key usermanual_url in the init block below; initView hides the
     * card-layout manual entry when the value is shorter than five characters.
     */
    @JvmField
    var userManualUrl: String

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block runs after
     * appPackage and settingItems are set and before the SettingItem fields below are built.
     */
    init {
        UserDataRepository.sharedInstance.getDeviceInfo().getAddress()
        val url = AppDataSyncHelper.getRemoteConfig("usermanual_url")
        userManualUrl = if (url.isEmpty()) "" else url
    }

    /**
     * These fixed SettingItem fields are built once per fragment, with their text resolved at
     * construction. updateConnectionView swaps disconnectItem and connectItem in and out of the
     * adapter, and the contains() checks elsewhere rely on these same objects being reused.
     */
    val disconnectItem = SettingItem(
        DrawableIds.today_connect,
        ResourceUtils.getString(StringRes.settings_disconn), false, DisconnectItemAction(this)
    )
    val connectItem = SettingItem(
        DrawableIds.today_connect,
        ResourceUtils.getString(StringRes.settings_conn), false, ConnectItemAction(this)
    )
    val womensHealthItem = SettingItem(
        DrawableIds.female_cycle,
        ResourceUtils.getString(StringRes.settings_womensHealth), false, WomensHealthItemAction(this)
    )
    /**
     * Inserted at position 4 by showDialItem when the watch reports dial support, and only in the
     * list layout.
     */
    val clockFaceItem = SettingItem(
        DrawableIds.today_clockface_selected,
        ResourceUtils.getString(StringRes.main_clock_face), false, ClockFaceItemAction(this)
    )
    val profileItem = SettingItem(
        DrawableIds.my_profile_name,
        ResourceUtils.getString(StringRes.settings_profile), false, ProfileItemAction(this)
    )

    init {
        SettingItem(
            DrawableIds.today_connect,
            ResourceUtils.getString(StringRes.settings_conn), false, ConnectEntryItemAction(this)
        )
    }

    val smartWatchItem = SettingItem(
        DrawableIds.settings_smartwatchsettings,
        ResourceUtils.getString(StringRes.newTypeSetting_smartWatch), false, SmartWatchItemAction(this)
    )
    val activityItem = SettingItem(
        DrawableIds.settings_activity,
        ResourceUtils.getString(StringRes.newTypeSetting_activityWellness), false, ActivityItemAction(this)
    )
    val advancedItem = SettingItem(
        DrawableIds.settings_advanced_settings,
        ResourceUtils.getString(StringRes.newTypeSetting_app), false, AdvancedItemAction(this)
    )
    val notificationItem = SettingItem(
        DrawableIds.settings_notification,
        ResourceUtils.getString(StringRes.settings_notifi), false, NotificationItemAction(this)
    )
    val weatherItem = SettingItem(
        DrawableIds.settings_weather,
        ResourceUtils.getString(StringRes.settings_weather), false, WeatherItemAction(this)
    )
    /**
     * Unlike the plain rows, this one carries an extra boolean taken from GOOGLE_FIT_IS_OPEN at
     * construction; onEvent reads the same preference to choose between googleFitOnItem and
     * googleFitOffItem.
     */
    val healthConnectItem = SettingItem(
        DrawableIds.settings_health_connect, "Health Connect", false,
        PreferenceStore.getBoolean("GOOGLE_FIT_IS_OPEN", false), HealthConnectItemAction(this)
    )
    val helpItem = SettingItem(
        DrawableIds.settings_help,
        ResourceUtils.getString(StringRes.settings_help), false, HelpItemAction(this)
    )
    val legalItem = SettingItem(
        DrawableIds.settings_legal,
        ResourceUtils.getString(StringRes.newTypeSetting_legal), false, LegalItemAction(this)
    )
    val withdrawItem = SettingItem(
        DrawableIds.settings_withdraw,
        ResourceUtils.getString(StringRes.settings_withdraw), false, WithdrawItemAction(this)
    )
    /**
     * resetItem and firmwareItem are added near the end of the list layout by addResetItem and
     * addFirmwareItem, each five positions before the end.
     */
    val resetItem = SettingItem(
        DrawableIds.settings_reset,
        ResourceUtils.getString(StringRes.settings_reset), false, ResetItemAction(this)
    )
    val firmwareItem = SettingItem(
        DrawableIds.settings_firmware,
        ResourceUtils.getString(StringRes.settings_firmware), false, FirmwareItemAction(this)
    )
    /**
     * initView adds this row three positions before the end when remote config support_status is
     * not "0".
     */
    val reportProblemItem = SettingItem(
        DrawableIds.settings_report_problem,
        ResourceUtils.getString(StringRes.help_reportproblem), false, ReportProblemItemAction(this)
    )
    /**
     * initView adds this row three positions before the end for the echo and foxtrot packages.
     */
    val userManualItem = SettingItem(
        DrawableIds.device_user_manual,
        ResourceUtils.getString(StringRes.settings_manual), false, UserManualItemAction(this)
    )
    /**
     * Both variants share the Health Connect icon, so the icon search in onEvent finds whichever
     * one is present and can replace it on the next authorization event.
     */
    val googleFitOnItem = SettingItem(
        DrawableIds.settings_health_connect, "Health Connect", false, false, GoogleFitOnItemAction(this)
    )
    val googleFitOffItem = SettingItem(
        DrawableIds.settings_health_connect, "Health Connect", false, false, GoogleFitOffItemAction(this)
    )

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_settings
    }

    override fun initInjector() {}

    override fun initToolbar(title: String) {
        mBind.toolbar.tvTitle.text = title
        mBind.toolbar.ivBack.visibility = View.GONE
    }

    /**
     * EventBus registration comes first, so any sticky event posted before this view existed is
     * delivered once registration happens.
     */
    override fun initView() {
        registerEventBus(this)
        initToolbar(ResourceUtils.getString(StringRes.main_settings))
        // This hides the manual entry when the configured URL is under five characters, which
        // includes the empty case.
        if (userManualUrl.length < 5 || userManualUrl.isEmpty()) {
            mBind.llUserManual.visibility = View.GONE
        }
        // The same listener class is reused below with other numeric codes, one per control; here
        // code 0 is bound to the add-device area.
        mBind.llAddDevice.setOnClickListener(SettingsItemClickListener(this, 0))
        // The presenter is created before the row list because each opener below receives it
        // together with the activity.
        mPresenter = SettingsPresenter()
        mPresenter.mView = this
        // Builds sixteen rows in this order: profile 0, daily goal 1, connect 2, stability 3, find
        // device 4, Google Fit 5, Health Connect 6, then drive, notification, weather, camera,
        // advanced, help, privacy, withdraw and special permission. updateConnectionView expects
        // the connect row to stay at position 2.
        if (!PreferenceStore.getBoolean("customization_ic", false)) {
            val presenter = mPresenter
            val activity = requireActivity()
            settingItems = arrayListOf(
                SettingItem(
                    DrawableIds.my_profile_name,
                    ResourceUtils.getString(StringRes.settings_profile), false,
                    ProfileOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.information_goal,
                    ResourceUtils.getString(StringRes.dailygoal), false,
                    DailyGoalOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.today_connect,
                    ResourceUtils.getString(StringRes.settings_conn), false,
                    ConnectOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.setting_stable,
                    ResourceUtils.getString(StringRes.settings_stability), false,
                    StabilityPolicyOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_find,
                    ResourceUtils.getString(StringRes.settings_find), false, "FIND_DEVICE"
                ),
                SettingItem(
                    DrawableIds.settings_googlefit,
                    ResourceUtils.getString(StringRes.settings_googlefit), false, true,
                    GoogleFitOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_health_connect, "Health Connect", false, true,
                    HealthConnectOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_drive,
                    ResourceUtils.getString(StringRes.settings_google_drive), false,
                    DriveOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_notification,
                    ResourceUtils.getString(StringRes.settings_notifi), false,
                    NotificationOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_weather,
                    ResourceUtils.getString(StringRes.settings_weather), false,
                    WeatherOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_camera,
                    ResourceUtils.getString(StringRes.settings_camera), false,
                    CameraPermissionRequest(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_advanced_settings,
                    ResourceUtils.getString(StringRes.settings_advanced), false,
                    AdvancedOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_help,
                    ResourceUtils.getString(StringRes.settings_help), false,
                    HelpOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_privacy,
                    ResourceUtils.getString(StringRes.settings_privacy_policy), false,
                    PrivacyPolicyOpener(activity, presenter)
                ),
                SettingItem(
                    DrawableIds.settings_withdraw_consent,
                    ResourceUtils.getString(StringRes.settings_withdraw), false,
                    ClearDataDialogOpener(presenter)
                ),
                SettingItem(
                    DrawableIds.settings_special,
                    ResourceUtils.getString(StringRes.settings_special_permission), false,
                    SpecialPermissionOpener(activity, presenter)
                ),
            )
        }
        // The two adapters differ only in row layout (item_settings_ic in customization mode), and
        // both wrap settingItems.
        if (!PreferenceStore.getBoolean("customization_ic", false)) {
            settingsAdapter = SettingsAdapter(LayoutIds.item_settings, settingItems)
        } else {
            settingsAdapter = SettingsAdapter(LayoutIds.item_settings_ic, settingItems)
        }

        val packageName = appPackage
        // For the golf package the Google Fit row is found by its display text. In the default
        // list it sits at position 5, and it is removed before the adapter is attached to the
        // RecyclerView.
        if (packageName == "com.example.watch.golf") {
            val googlefit = settingItems.find { it.itemText == getString(StringRes.settings_googlefit) }
            val index = settingItems.indexOf(googlefit)
            if (index != -1) {
                settingsAdapter.remove(index)
                settingsAdapter.notifyItemChanged(index)
            }
        }
        settingsAdapter.openLoadAnimation(4)
        mBind.rvSettings.layoutManager = LinearLayoutManager(mActivity)
        settingsAdapter.setOnItemChildClickListener(t_2<Any>(10))
        // Taps on a whole row and taps on child views inside a row are routed to separate
        // handlers.
        settingsAdapter.setOnItemClickListener(DelegatingCallback(this, 8))
        mBind.rvSettings.adapter = settingsAdapter
        // In customization mode the list is emptied, footer views are dropped, and eleven fixed
        // rows are placed at positions 0 to 10: profile, connect, smart watch, activity, advanced,
        // notification, weather, Health Connect, help, legal and withdraw. updateConnectionView
        // expects connect at position 1 here.
        if (PreferenceStore.getBoolean("customization_ic", false)) {
            settingItems.clear()
            settingsAdapter.removeAllFooterView()
            settingsAdapter.addData(0, profileItem)
            settingsAdapter.notifyItemChanged(0)

            settingsAdapter.addData(1, connectItem)
            settingsAdapter.notifyItemChanged(1)

            settingsAdapter.addData(2, smartWatchItem)
            settingsAdapter.notifyItemChanged(2)

            settingsAdapter.addData(3, activityItem)
            settingsAdapter.notifyItemChanged(3)

            settingsAdapter.addData(4, advancedItem)
            settingsAdapter.notifyItemChanged(4)

            settingsAdapter.addData(5, notificationItem)
            settingsAdapter.notifyItemChanged(5)

            settingsAdapter.addData(6, weatherItem)
            settingsAdapter.notifyItemChanged(6)

            settingsAdapter.addData(7, healthConnectItem)
            settingsAdapter.notifyItemChanged(7)

            settingsAdapter.addData(8, helpItem)
            settingsAdapter.notifyItemChanged(8)

            settingsAdapter.addData(9, legalItem)
            settingsAdapter.notifyItemChanged(9)

            settingsAdapter.addData(10, withdrawItem)
            settingsAdapter.notifyItemChanged(10)
        }
        // Customization mode shows the card layout, and the echo and golf packages keep the
        // RecyclerView list. Every other package shows the static layoutSettings and hides the
        // list.
        if (PreferenceStore.getBoolean("customization_ic", false)) {
            mBind.layoutSettingsIc.visibility = View.VISIBLE
            bindPrimaryClickListeners()
        } else {
            if (packageName == "com.example.watch.echo" || packageName == "com.example.watch.golf") {
                mBind.layoutSettingsIc.visibility = View.GONE
                mBind.rvSettings.visibility = View.VISIBLE
            } else {
                bindSecondaryClickListeners()
                mBind.layoutSettings.visibility = View.VISIBLE
                mBind.layoutSettingsIc.visibility = View.GONE
                mBind.rvSettings.visibility = View.GONE
            }
        }
        // With sixteen rows the index is 13, so report-problem lands above the last three rows
        // (privacy, withdraw and special permission). The contains check prevents a second copy.
        if (AppDataSyncHelper.getRemoteConfig("support_status") != "0") {
            if (!settingsAdapter.data.contains(reportProblemItem) && !PreferenceStore.getBoolean("customization_ic", false)) {
                val index = settingsAdapter.data.size - 3
                settingsAdapter.addData(index, reportProblemItem)
                settingsAdapter.notifyItemChanged(index)
            }
        }

        // The package is read from the application context rather than from appPackage. Example:
        // after report-problem is added at 13 the list holds seventeen rows, so the user-manual
        // row goes to 14, right after report-problem and still above the last three rows.
        val appContextPackage = OSportApplication.getContext().packageName
        if (appContextPackage == "com.example.watch.echo" || appContextPackage == "com.example.watch.foxtrot") {
            if (!settingsAdapter.data.contains(userManualItem)) {
                val index = settingsAdapter.data.size - 3
                settingsAdapter.addData(index, userManualItem)
                settingsAdapter.notifyItemChanged(index)
            }
        }

        val data = settingsAdapter.data
        if (data.isNotEmpty()) {
            for (item in data) {
                if (item.recuseId == DrawableIds.setting_stable) {
                    data.indexOf(item)
                }
            }
        }

        // The permission check runs here as well as in viewResume, so the banner state is set
        // during the first setup.
        requestPermissions()
        // Women's health is inserted at position 5 in both modes. In the default list that puts it
        // right after find device; in the card list, right after the advanced row.
        if (AppDataSyncHelper.isCycleTrackingEnabled() && packageName != "com.example.watch.india") {
            settingsAdapter.addData(5, womensHealthItem)
            settingsAdapter.notifyItemChanged(5)
        }
        // All theming below runs only when a navigation image color is configured; otherwise the
        // colors defined in the layouts stay.
        if (getnavImageColor1() != "") {
            mBind.toolbar.ivBack.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            mBind.llDeviceInfo.setBackgroundColor(ColorUtils.parseColor(getLightWhiteBackColor1()))
            mBind.llDeviceConnectedIc.setBackgroundColor(ColorUtils.parseColor(getLightWhiteBackColor1()))
            mBind.toolbar.rlToolbar.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            mBind.llAddDevice.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            mBind.toolbar.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            // Each call's result is cast back to the binding and used to reach the next view,
            // walking tvDeviceName, tvDeviceNameIc and tvLastSynced; the last view gets its text
            // color set directly.
            var binding = n_2.g(this, mBind.tvDeviceName) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvDeviceNameIc) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvLastSynced) as FragmentSettingsBinding
            binding.tvLastSyncedIc.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Battery text is recolored only for unsupported devices or the echo and golf
            // packages, and never with the white theme.
            if (!isDeviceSupported || packageName == "com.example.watch.echo" || packageName == "com.example.watch.golf") {
                if (getThemeColor()?.getThemeName() != "white") {
                    binding = n_2.g(this, mBind.tvBattery) as FragmentSettingsBinding
                    binding.tvBatteryIc.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                }
            }

            mBind.llIcItem1.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem2.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            // Items 3 and 4 are colored only for the alpha, bravo, charlie and delta packages, the
            // same four packages that updateBatteryView switches into customization mode.
            if (packageName == "com.example.watch.alpha" || packageName == "com.example.watch.bravo" || packageName == "com.example.watch.charlie" || packageName == "com.example.watch.delta") {
                mBind.llIcItem3.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
                mBind.llIcItem4.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            }
            mBind.llIcItem5.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem6.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem7.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem8.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem9.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem13.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem10.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem11.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.llIcItem12.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            // The same chained pattern covers titles 1 to 28; only title 29 has its color set
            // directly here.
            binding = n_2.g(this, mBind.tvItemTitle1) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle2) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle3) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle4) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle5) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle6) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle7) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle8) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle9) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle10) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle11) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle12) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle13) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle14) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle15) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle16) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle17) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle18) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle19) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle20) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle21) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle22) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle23) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle24) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle25) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle26) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle27) as FragmentSettingsBinding
            binding = n_2.g(this, binding.tvItemTitle28) as FragmentSettingsBinding
            binding.tvItemTitle29.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            // Exactly two colors produce one left-to-right GradientDrawable, and that single
            // instance is set as the background of three views. Any other count uses the first
            // color as a solid fill; a null list passes null to parseColor.
            val backGroundColorLists = getBackGroundColorLists()
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                colors[1] = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rvSettings.background = gd
                mBind.llBackground.background = gd
                mBind.llIcBackground.background = gd
            } else {
                mBind.rvSettings.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.llBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.llIcBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
            // For non-legacy devices outside the hotel package, the solid first color replaces the
            // gradient on llBackground and llIcBackground, so only rvSettings keeps the gradient.
            if (!isLegacyDevice && packageName != "com.example.watch.hotel") {
                mBind.llAddDevice.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.llBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.llIcBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
            // The hotel package uses the light white color on the add-device area instead.
            if (packageName == "com.example.watch.hotel") {
                mBind.llAddDevice.setBackgroundColor(ColorUtils.parseColor(getLightWhiteBackColor1()))
            }
        }

        // Google Fit rows are shown when Google Fit is enabled and either Health Connect is
        // disabled, or Google Fit is authorized and Health Connect has never been used. Example:
        // both enabled, authorized, and used_health_connect_flag true gives hidden.
        val isHealthConnectSupported = AppDataSyncHelper.isHealthConnectEnabled()
        val isGoogleFitSupported = AppDataSyncHelper.isGoogleFitEnabled()
        val isGoogleFit = GoogleFitHelper.getInstance().checkAuthorize()
        val isHealth = PreferenceStore.getBoolean("used_health_connect_flag", false)
        if (isGoogleFitSupported) {
            if (isHealthConnectSupported) {
                if (isGoogleFit && !isHealth) {
                    mBind.llGoogleFitIc.visibility = View.VISIBLE
                    mBind.llGoogleFit.visibility = View.VISIBLE
                } else {
                    mBind.llGoogleFitIc.visibility = View.GONE
                    mBind.llGoogleFit.visibility = View.GONE
                }
            } else {
                mBind.llGoogleFitIc.visibility = View.VISIBLE
                mBind.llGoogleFit.visibility = View.VISIBLE
            }
        } else {
            mBind.llGoogleFitIc.visibility = View.GONE
            mBind.llGoogleFit.visibility = View.GONE
        }

        // Health Connect rows depend only on the Health Connect feature flag.
        if (isHealthConnectSupported) {
            mBind.llHealthConnectIc.visibility = View.VISIBLE
            mBind.llHealthConnect.visibility = View.VISIBLE
        } else {
            mBind.llHealthConnectIc.visibility = View.GONE
            mBind.llHealthConnect.visibility = View.GONE
        }
        // The banner request is given both a success action and a failure action, each holding
        // this fragment.
        BannerHelper().getTodayBanner(BannerLoadAction(this), RequestFailedAction(this))
    }

    override fun lazyLoadData() {
    }

    /**
     * Unregistration happens in both onDestroyView and onDetach, matching the two registration
     * points in initView and onStart.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * The presenter may never have been assigned if initView did not run, hence the isInitialized
     * check before dropping its reference to this view.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (this::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }

    /**
     * Order matters here. The connection view swaps the connect row first; updateBatteryView then
     * rebinds listeners and sets layout visibility; updateCustomView prunes and adds feature rows;
     * the permission banner is refreshed last.
     */
    override fun viewResume() {
        updateConnectionView()
        updateBatteryView()
        updateCustomView()
        requestPermissions()
    }

    /**
     * MAIN thread mode runs this handler on the UI thread. Because it is sticky, the latest sticky
     * EventMessage is delivered again on each registration, which happens in both initView and
     * onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val type = event.type
        // Dial-support events from either watch family add the clock-face row when it is allowed.
        if (type == "DIAL_KCT_SUPPORT" || type == "DIAL_CRP_SUPPORT") {
            showDialItem()
        } else if (type == "BLUETOOTH_MESSAGE") {
            updateConnectionView()
            // The connection view is always refreshed; custom rows are rebuilt only when the
            // payload equals CONNECTION_SUCCESS.
            val payload = event.payload
            if (payload != null && (payload as String) == "CONNECTION_SUCCESS") {
                updateCustomView()
            }
        } else if (type == "UPDATE_TYPE_BATTERY") {
            updateBatteryView()
        } else if (type == "BLUETOOTH_NOT_CONNECT") {
            showToast(getString(StringRes.device_state_not_conn))
        } else if (type == "GOOGLEFIT_AUTHORIZE_FAILED" || type == "GOOGLEFIT_AUTHORIZE_SUCCESS") {
            // Finds the last row carrying the Health Connect icon and replaces it with the on or
            // off variant according to GOOGLE_FIT_IS_OPEN. Once googleFitOnItem is there, later
            // events leave it in place even if the preference turns false.
            val adapterData = settingsAdapter.data
            if (adapterData.isNotEmpty()) {
                var healthConnectPosition = -1
                for (item in adapterData) {
                    if (item.recuseId == DrawableIds.settings_health_connect) {
                        healthConnectPosition = adapterData.indexOf(item)
                    }
                }
                if (healthConnectPosition != -1 && adapterData[healthConnectPosition] != googleFitOnItem) {
                    settingsAdapter.remove(healthConnectPosition)
                    if (PreferenceStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                        settingsAdapter.addData(healthConnectPosition, googleFitOnItem)
                    } else {
                        settingsAdapter.addData(healthConnectPosition, googleFitOffItem)
                    }
                    settingsAdapter.notifyItemChanged(healthConnectPosition)
                }
            }
        } else if (type == "authorize_complete" || type == "bluetooth_enabled_change") {
            requestPermissions()
        } else if (type == "FIRMWARE_NEW_VERSION_AVAILABLE" || type == "FIRMWARE_NO_NEW_VERSION") {
            addFirmwareItem()
        } else if (type == "1") {
            val data = settingsAdapter.data
            for (index in 0 until data.size) {
                val item = data[index]
                AppHelper.logDebug("item 标题 -》" + item.itemText + " 下标：" + index)
                val firmwareTitle = OSportApplication.getContext().resources.getString(StringRes.settings_firmware)
                if (item.itemText == firmwareTitle) {
                    settingsAdapter.notifyItemChanged(index)
                }
            }
        } else if (type == "event_change_unit_format") {
            updateLastSyncedTime()
            AppHelper.logDebug("EVENT_CHANGE_UNIT_FORMAT")
        } else if (type == "sport_push_first_dialog") {
            // Builds a cancelable tip dialog whose cancel and dismiss callbacks are packed into
            // Messages from the dialog's handler. The Ref lets the cancel listener reach the
            // dialog, which is assigned to it only afterwards.
            val dialogRef = Ref.ObjectRef<TipDialog>()
            val tipDialog = TipDialog(requireActivity())
            tipDialog.cancelable = true
            tipDialog.canceledOnTouchOutside = true
            val cancelListener = TipDialogCancelListener(dialogRef, 0)
            val handler = tipDialog.handler
            tipDialog.cancelMessage = handler.obtainMessage(68, cancelListener)
            tipDialog.dismissMessage = handler.obtainMessage(64, TipDialogDismissListener(0))
            dialogRef.element = tipDialog
            // Either lookup may find nothing, in which case no listener is attached.
            val infoView: View? = activity?.findViewById<LinearLayout>(LayoutIds.info_known)
            if (infoView != null) {
                val knownView: View? = infoView.findViewById<TextView>(ViewIds.iv_known)
                knownView?.setOnClickListener {
                    AppHelper.logDebug("EVENT_CHANGE_UNIT_FORMAT22")
                }
            }
        }
    }

    /**
     * Once the host activity exists, attaches the same logging listener to its iv_known view;
     * nothing happens when that view is absent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val knownView: View? = activity?.findViewById<TextView>(ViewIds.iv_known)
        knownView?.setOnClickListener {
            AppHelper.logDebug("EVENT_CHANGE_UNIT_FORMAT22")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The banner's delayed task is stopped here and restarted in onStart, so it runs only between
     * start and pause.
     */
    override fun onPause() {
        super.onPause()
        mBind.bannerToday.killDelayedTask()
    }

    /**
     * This registration pairs with the unregister calls in onDestroyView and onDetach, alongside
     * the one made in initView.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.bannerToday.executeDelayedTask()
    }

    /**
     * Shows the permission banner when Bluetooth is off, any listed permission is denied, battery
     * optimization still applies, or notification listener access is missing. The last two count
     * as satisfied while no watch is connected.
     */
    fun requestPermissions() {
        // Permissions are appended by API level: FOREGROUND_SERVICE from API 28 and BLUETOOTH_SCAN
        // from API 31.
        val permissions = PermissionConstants.REQUIRED_PERMISSIONS.toMutableList()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 28) {
            permissions.add("android.permission.FOREGROUND_SERVICE")
        }
        permissions.add("android.permission.ANSWER_PHONE_CALLS")
        if (sdk >= 31) {
            permissions.add("android.permission.BLUETOOTH_SCAN")
        }
        val brand = Build.BRAND
        if (brand == "samsung" && permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE") && permissions.size == 1) {
            permissions.remove("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        // While disconnected, the base list is dropped and only Bluetooth and location permissions
        // are added back below.
        if (!DeviceConnectManager.instance.isConnected()) {
            permissions.clear()
        }
        if (sdk >= 31) {
            permissions.add("android.permission.BLUETOOTH_SCAN")
        }
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        // Legacy BLUETOOTH is used up to API 30 and BLUETOOTH_CONNECT from API 31, following the
        // runtime Bluetooth permission split in Android 12.
        if (sdk <= 30) {
            permissions.add("android.permission.BLUETOOTH")
        } else {
            permissions.add("android.permission.BLUETOOTH_CONNECT")
        }
        // When disconnected with an empty stored device name, even the Bluetooth list is dropped,
        // so only what the else branch below adds gets checked.
        if (!DeviceConnectManager.instance.isConnected()) {
            if (UserDataRepository.sharedInstance.getDeviceInfo().getName() == "") {
                permissions.clear()
            }
        }
        // When connected, a list returned by an outside helper is added. When disconnected, at
        // most one permission is added, chosen by the first of four flag checks that is false.
        if (DeviceConnectManager.instance.isConnected()) {
            permissions.addAll(com.bumptech.glide.e_2.f())
        } else {
            val permission = ArrayList<String>()
            if (!com.bumptech.glide.d.m) {
                permission.add("android.permission.READ_MEDIA_IMAGES")
            } else if (!com.bumptech.glide.d.o) {
                permission.add("android.permission.READ_EXTERNAL_STORAGE")
            } else if (!com.bumptech.glide.d.q) {
                permission.add("android.permission.BLUETOOTH")
            } else if (!com.bumptech.glide.d.l) {
                permission.add("android.permission.BLUETOOTH_CONNECT")
            }
            permissions.addAll(permission)
        }
        // isGranted ends false if any permission is denied; an empty list leaves it true and hides
        // nothing on that account.
        var isGranted = true
        for (permission in permissions) {
            // Each permission is recorded as granted or ungranted, and the loop does not stop at
            // the first denial.
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(permission)
                isGranted = false
                continue
            }
            saveGrantPermission(permission)
        }
        val packageName = mActivity.packageName
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)

        // enabled_notification_listeners is a secure setting holding a colon-separated list of
        // enabled listener components. It is null when none are set, and null counts as not
        // allowed.
        val flat: String? = Settings.Secure.getString(
            mActivity.contentResolver,
            "enabled_notification_listeners"
        )
        var isAllowNotification = flat != null && flat.contains(DownloadDirs.packageSeparator, false)
        if (!DeviceConnectManager.instance.isConnected()) {
            isIgnoringBatteryOptimizations = true
            isAllowNotification = true
        }

        if (isAllowNotification) {
            com.bumptech.glide.d.r = true
        }

        // getDefaultAdapter returns null on hardware without Bluetooth, and the elvis operator
        // treats that as Bluetooth off, which shows the banner. Example: Bluetooth on, all
        // permissions granted, no watch connected gives a hidden banner.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if ((bluetoothAdapter?.isEnabled ?: false) && isGranted && isIgnoringBatteryOptimizations && isAllowNotification) {
            updateBannerState(false)
        } else {
            updateBannerState(true)
        }
    }

    /**
     * Clears the session, then starts the welcome screen in a new task; FLAG_ACTIVITY_CLEAR_TASK
     * removes the existing activities, so pressing back does not return here.
     */
    fun navigateToWelcome() {
        SessionManager.instance.clearSession()
        val intent = Intent(activity, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Two sources of connection state are used: the stored device info decides the layout and the
     * row swap, while DeviceConnectManager decides only the icon shown beside the device name.
     */
    fun updateConnectionView() {
        val itemList = settingsAdapter.data
        val isConnected = UserDataRepository.sharedInstance.getDeviceInfo().isConnected()
        val currentPackageName = appPackage
        // These locals refer to the same objects as the fields, so the comparisons below test for
        // those exact items.
        val connectItem = connectItem
        val disconnectItem = disconnectItem
        if (isConnected) {
            mBind.llAddDevice.visibility = View.GONE
            if (PreferenceStore.getBoolean("customization_ic", false)) {
                mBind.llDeviceConnectedIc.visibility = View.VISIBLE
                mBind.llDeviceDisconnectedIc.visibility = View.GONE
            } else if (currentPackageName != "com.example.watch.echo" && currentPackageName != "com.example.watch.golf") {
                mBind.llDeviceDisconnected.visibility = View.VISIBLE
                mBind.llDeviceConnected.visibility = View.GONE
            } else {
                mBind.llDeviceInfo.visibility = View.VISIBLE
                mBind.layoutSettings.visibility = View.GONE
            }
            updateBatteryView()

            mBind.tvDeviceName.text = UserDataRepository.sharedInstance.getDeviceInfo().getName()
            mBind.tvDeviceNameIc.text = UserDataRepository.sharedInstance.getDeviceInfo().getName()

            // Card mode keeps the connect row at position 1 and list mode at position 2. A row is
            // replaced only when it is not already the wanted variant, so repeated calls leave the
            // adapter unchanged.
            if (PreferenceStore.getBoolean("customization_ic", false) && itemList[1] != disconnectItem && itemList[1] == connectItem) {
                settingsAdapter.remove(1)
                settingsAdapter.addData(1, disconnectItem)
                settingsAdapter.notifyItemChanged(1)
            }

            if (itemList.isNotEmpty() && !PreferenceStore.getBoolean("customization_ic", false) && itemList[2] != disconnectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, disconnectItem)
                settingsAdapter.notifyItemChanged(2)
            }
            if (DeviceConnectManager.instance.isConnected()) {
                val connectIcon: Drawable =
                    ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.connect)!!
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(connectIcon, null, null, null)
                mBind.tvDeviceNameIc.setCompoundDrawablesWithIntrinsicBounds(connectIcon, null, null, null)
            } else {
                val disconnectIcon: Drawable =
                    ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.today_disconnect)!!
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(disconnectIcon, null, null, null)
                mBind.tvDeviceNameIc.setCompoundDrawablesWithIntrinsicBounds(disconnectIcon, null, null, null)
            }
            // These lines run after the mode branch above and override it, so when connected
            // llDeviceConnected ends visible and llDeviceDisconnected gone in every mode.
            mBind.llConnected.visibility = View.VISIBLE
            mBind.llDisconnected.visibility = View.GONE
            mBind.llDeviceDisconnected.visibility = View.GONE
            mBind.llDeviceConnected.visibility = View.VISIBLE
        } else {
            mBind.llConnected.visibility = View.GONE
            mBind.llDisconnected.visibility = View.VISIBLE
            mBind.llDeviceDisconnected.visibility = View.VISIBLE
            mBind.llAddDevice.visibility = View.VISIBLE
            if (PreferenceStore.getBoolean("customization_ic", false)) {
                mBind.llDeviceDisconnectedIc.visibility = View.VISIBLE
                mBind.llDeviceConnectedIc.visibility = View.GONE
            } else if (currentPackageName != "com.example.watch.echo" && currentPackageName != "com.example.watch.golf") {
                mBind.llDeviceConnected.visibility = View.GONE
                mBind.llDeviceDisconnected.visibility = View.VISIBLE
            } else {
                mBind.llDeviceInfo.visibility = View.GONE
            }
            // Likewise, when disconnected llDeviceConnected ends gone whatever the mode branch
            // set.
            mBind.llDeviceConnected.visibility = View.GONE

            // List mode puts the connect row back at position 2; card mode puts it back at
            // position 1 only if the disconnect variant is there.
            if (itemList.isNotEmpty() && !PreferenceStore.getBoolean("customization_ic", false) && itemList[2] != connectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, connectItem)
                settingsAdapter.notifyItemChanged(2)
            }

            if (itemList.isNotEmpty() && PreferenceStore.getBoolean("customization_ic", false)
                && itemList[1] != connectItem && itemList[1] == disconnectItem
            ) {
                settingsAdapter.remove(1)
                settingsAdapter.addData(1, connectItem)
                settingsAdapter.notifyItemChanged(1)
            }
        }
    }

    /**
     * Besides showing the battery level, this method rebinds the click listeners and sets layout
     * visibility for the current mode, then refreshes the last-synced time.
     */
    fun updateBatteryView() {
        val battery = UserDataRepository.sharedInstance.getDeviceInfo().getBattery()
        val currentPackage = ColorUtils.getAppPackage(ResourceUtils.getContext())
        // Stores true under customization_ic for these four packages, so every later read of the
        // flag in this fragment selects the card layout.
        if (currentPackage == "com.example.watch.alpha" || currentPackage == "com.example.watch.bravo" || currentPackage == "com.example.watch.charlie" || currentPackage == "com.example.watch.delta") {
            PreferenceStore.putAny(true, "customization_ic")
        }
        if (mBind.tvBattery == null) {
            return
        }
        if (PreferenceStore.getBoolean("customization_ic", false)) {
            mBind.layoutSettingsIc.visibility = View.VISIBLE
            bindPrimaryClickListeners()
        } else {
            if (appPackage == "com.example.watch.echo" || appPackage == "com.example.watch.golf") {
                mBind.layoutSettingsIc.visibility = View.GONE
                mBind.rvSettings.visibility = View.VISIBLE
            } else {
                val isCycleSupported = AppDataSyncHelper.isCycleTrackingEnabled()
                if (isCycleSupported || appPackage == "com.example.watch.india") {
                }
                bindSecondaryClickListeners()
                mBind.layoutSettings.visibility = View.VISIBLE
                mBind.layoutSettingsIc.visibility = View.GONE
                mBind.rvSettings.visibility = View.GONE
            }
        }
        // Example: battery 37 shows "37 %" and, being past the 5 and 20 steps but under 40, takes
        // battery_40; 80 or above uses battery_100.
        mBind.tvBattery.text = "$battery %"
        n_2.r(battery, " %", mBind.tvBatteryIc)
        val batteryDrawable: Drawable = when {
            battery < 5 -> ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds.battery_0)!!
            battery < 20 -> ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds.battery_20)!!
            battery < 40 -> ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds.battery_40)!!
            battery < 60 -> ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds.battery_60)!!
            battery < 80 -> ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds.battery_80)!!
            else -> ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds.battery_100)!!
        }
        // The tint starts black. For golf with a theme other than white or babyblue, it becomes
        // the global text color; a configured navigation image color then overrides both for those
        // themes. Both TextViews hold the same drawable instance, so the later tint reaches both.
        batteryDrawable.setTint(ResourceUtils.getColor(R.color.black))
        val themePackage = ColorUtils.getAppPackage(ResourceUtils.getContext())
        if (getThemeColor()?.getThemeName() != "white" && themePackage == "com.example.watch.golf") {
            if (getThemeColor()?.getThemeName() != "babyblue") {
                batteryDrawable.setTint(ColorUtils.parseColor(getglobalTextColor1()))
            }
        }
        mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, batteryDrawable, null)
        mBind.tvBatteryIc.setCompoundDrawablesWithIntrinsicBounds(null, null, batteryDrawable, null)
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                if (getThemeColor()?.getThemeName() != "babyblue") {
                    batteryDrawable.setTint(ColorUtils.parseColor(getnavImageColor1()))
                }
            }
        }
        updateLastSyncedTime()
        if (appPackage == "com.example.watch.alpha") {
        }
    }

    /**
     * Prunes optional rows by feature flags and remote config, then adds firmware, reset or
     * clock-face rows according to the device type string; an unmatched type only reaches the
     * final debug log.
     */
    fun updateCustomView() {
        AppHelper.logDebug(" 定制显示效果  " + UserDataRepository.sharedInstance.getDeviceInfo())
        val itemList = settingsAdapter.data
        val isHealthConnectSupported = AppDataSyncHelper.isHealthConnectEnabled()
        val isGoogleFitSupported = AppDataSyncHelper.isGoogleFitEnabled()

        if (itemList.isNotEmpty()) {
            var healthConnectIndex = -1
            var googleFitIndex = -1
            for (item in itemList) {
                if (item.recuseId == DrawableIds.settings_health_connect) {
                    healthConnectIndex = itemList.indexOf(item)
                }
                if (item.recuseId == DrawableIds.settings_googlefit) {
                    googleFitIndex = itemList.indexOf(item)
                }
            }

            // The Health Connect row is removed only up to API 33 (TIRAMISU) when the feature flag
            // is off; on newer releases it stays.
            if (healthConnectIndex != -1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && !isHealthConnectSupported) {
                settingsAdapter.remove(healthConnectIndex)
            }
            // Removes the Google Fit row when Google Fit is off, or when Health Connect is on and
            // Google Fit is either unauthorized or Health Connect was already used. This is the
            // exact opposite of the rule initView uses to show the static Google Fit rows.
            if (googleFitIndex != -1) {
                val isAuthorized = GoogleFitHelper.getInstance().checkAuthorize()
                val usedHealthConnectFlag = PreferenceStore.getBoolean("used_health_connect_flag", false)
                if (isGoogleFitSupported) {
                    if (isHealthConnectSupported && (!isAuthorized || usedHealthConnectFlag)) {
                        settingsAdapter.remove(googleFitIndex)
                    }
                } else {
                    settingsAdapter.remove(googleFitIndex)
                }
            }
        }
        // The data is read again because the removals above shifted positions. The drive row is
        // removed unless remote config google_drive_status is "1".
        val itemListNew = settingsAdapter.data
        if (itemListNew.isNotEmpty()) {
            var driveIndex = -1
            for (item in itemListNew) {
                if (item.recuseId == DrawableIds.settings_drive) {
                    driveIndex = itemListNew.indexOf(item)
                }
            }
            val isGoogleDriveSupported = AppDataSyncHelper.getRemoteConfig("google_drive_status") == "1"
            if (driveIndex != -1 && !isGoogleDriveSupported) {
                settingsAdapter.remove(driveIndex)
                settingsAdapter.notifyItemChanged(driveIndex)
            }
        }
        // The returned string is compared with device type names. Each handled type returns early,
        // so the unknown-type log runs only for other values, and DEVICE_ZH adds nothing.
        when (n_2.m()) {
            "DEVICE_FUNDO" -> {
                addFirmwareItem()
                addResetItem()
                AppHelper.logDebug("藍牙消息  showOTAItem DEVICE_FUNDO")
                return
            }

            "DEVICE_OPLAYER" -> {
                // This type also gets the clock-face row, added before firmware and reset.
                showDialItem()
                addFirmwareItem()
                addResetItem()
                return
            }

            "DEVICE_ZH" -> {
                return
            }

            "DEVICE_MELRITEC" -> {
                addFirmwareItem()
                addResetItem()
                return
            }

            "DEVICE_2503" -> {
                // For this type the camera row is looked up in settingItems by its text, and the
                // position found there is removed from the adapter.
                if (settingItems.isNotEmpty()) {
                    val cameraItem = settingItems.find { it.itemText == getString(StringRes.settings_camera) }
                    val cameraIndex = settingItems.indexOf(cameraItem)
                    if (cameraIndex != -1) {
                        settingsAdapter.remove(cameraIndex)
                        settingsAdapter.notifyItemChanged(cameraIndex)
                    }
                }
                return
            }

            "DEVICE_CRP" -> {
                addFirmwareItem()
                addResetItem()
                return
            }

            else -> {
            }
        }
        AppHelper.logDebug("showCoustomView: 设备类型未知")
    }

    /**
     * Example: with device_support_dial false, functions 128 gives bit value 1 and the row is
     * shown, while 127 gives 0 and it is not.
     */
    fun showDialItem() {
        val functions = PreferenceStore.getLong("oplayer_device_function_long", 0L)
        // bit 7 of the device function flags also marks dial support
        val showSwitchDial =
            if (!PreferenceStore.getBoolean("device_support_dial", false) && (functions shr 7 and 1L) == 0L) 0 else 1
        // Events can arrive before initView assigns the adapter, hence the guard. The row goes to
        // position 4, just ahead of find device in the default list.
        if (this::settingsAdapter.isInitialized) {
            if (!settingsAdapter.data.contains(clockFaceItem) && showSwitchDial != 0 && !PreferenceStore.getBoolean("customization_ic", false)) {
                settingsAdapter.addData(4, clockFaceItem)
                settingsAdapter.notifyItemChanged(4)
            }
        }
    }

    /**
     * Example: with sixteen rows the index is 11, leaving five rows after it; the list needs at
     * least five rows for a valid index. Calling addResetItem next puts reset at 12, right after
     * firmware.
     */
    fun addFirmwareItem() {
        if (!settingsAdapter.data.contains(firmwareItem) && !PreferenceStore.getBoolean("customization_ic", false)) {
            val index = settingsAdapter.data.size - 5
            settingsAdapter.addData(index, firmwareItem)
            settingsAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Both banners are hidden first; then only the one matching the current mode is shown, with
     * its own click code. The else branch only repeats the hiding.
     */
    fun updateBannerState(isShow: Boolean) {
        mBind.bannerPermission.visibility = View.GONE
        mBind.bannerPermissionIc.visibility = View.GONE
        if (isShow) {
            if (PreferenceStore.getBoolean("customization_ic", false)) {
                mBind.bannerPermissionIc.visibility = View.VISIBLE
                mBind.bannerPermissionIc.setOnClickListener(SettingsItemClickListener(this, 1))
            } else {
                mBind.bannerPermission.visibility = View.VISIBLE
                mBind.bannerPermission.setOnClickListener(SettingsItemClickListener(this, 2))
            }
        } else {
            if (PreferenceStore.getBoolean("customization_ic", false)) {
                mBind.bannerPermissionIc.visibility = View.GONE
            } else {
                mBind.bannerPermission.visibility = View.GONE
            }
        }
        // Both banners receive the same auto-play flag, including the one that stays hidden.
        ColorUtils.setAutoPlayAble(mBind.bannerPermission, isShow)
        ColorUtils.setAutoPlayAble(mBind.bannerPermissionIc, isShow)
    }

    fun addResetItem() {
        if (!settingsAdapter.data.contains(resetItem) && !PreferenceStore.getBoolean("customization_ic", false)) {
            val index = settingsAdapter.data.size - 5
            settingsAdapter.addData(index, resetItem)
            settingsAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Wires the card layout so each card gets a listener with a distinct code. llGoogleFitIc is
     * set twice; because a View keeps only one click listener, code 5 replaces 17.
     */
    fun bindPrimaryClickListeners() {
        var binding = n_2.f(this, 3, mBind.llIcItem1) as FragmentSettingsBinding
        binding = n_2.f(this, 9, binding.llIcItem2) as FragmentSettingsBinding
        binding = n_2.f(this, 10, binding.llIcItem3) as FragmentSettingsBinding
        binding = n_2.f(this, 11, binding.llIcItem4) as FragmentSettingsBinding
        binding = n_2.f(this, 12, binding.llIcItem5) as FragmentSettingsBinding
        binding = n_2.f(this, 13, binding.llIcItem6) as FragmentSettingsBinding
        binding = n_2.f(this, 14, binding.llIcItem7) as FragmentSettingsBinding
        binding = n_2.f(this, 15, binding.llIcItem8) as FragmentSettingsBinding
        binding = n_2.f(this, 16, binding.llIcItem9) as FragmentSettingsBinding
        binding.llGoogleFitIc.setOnClickListener(SettingsItemClickListener(this, 17))
        settingsAdapter.data
        mBind.llHealthConnectIc.setOnClickListener(SettingsItemClickListener(this, 4))
        mBind.switchSettingIc.setOnCheckedChangeListener(t_2<Any>(9))
        mBind.llGoogleFitIc.setOnClickListener(SettingsItemClickListener(this, 5))
        binding = n_2.f(this, 6, mBind.llIcItem10) as FragmentSettingsBinding
        binding = n_2.f(this, 7, binding.llIcItem11) as FragmentSettingsBinding
        binding.llIcItem12.setOnClickListener(SettingsItemClickListener(this, 8))
    }

    /**
     * Wires the static list layout the same way. Item 6 is hidden when device_ring is set but
     * still gets its listener, and item 10 is made visible only for the india package.
     */
    fun bindSecondaryClickListeners() {
        var binding = n_2.f(this, 18, mBind.llItem1) as FragmentSettingsBinding
        binding = n_2.f(this, 25, binding.llItem2) as FragmentSettingsBinding
        binding = n_2.f(this, 26, binding.llDeviceDisconnected) as FragmentSettingsBinding
        binding = n_2.f(this, 27, binding.llDeviceConnected) as FragmentSettingsBinding
        binding = n_2.f(this, 28, binding.llItem3) as FragmentSettingsBinding
        binding = n_2.f(this, 29, binding.llItem4) as FragmentSettingsBinding
        binding.llItem5.setOnClickListener(SettingsCellClickListener(this, 0))
        if (PreferenceStore.getBoolean("device_ring", false)) {
            mBind.llItem6.visibility = View.GONE
            mBind.viewItem6Line.visibility = View.GONE
        }
        mBind.llItem6.setOnClickListener(SettingsCellClickListener(this, 1))
        mBind.llItem7.setOnClickListener(SettingsCellClickListener(this, 2))
        mBind.llHealthConnect.setOnClickListener(SettingsCellClickListener(this, 3))
        mBind.switchSetting.setOnCheckedChangeListener(t_2<Any>(11))
        binding = n_2.f(this, 19, mBind.llGoogleFit) as FragmentSettingsBinding
        binding = n_2.f(this, 20, binding.llItem8) as FragmentSettingsBinding
        binding.llItem9.setOnClickListener(SettingsItemClickListener(this, 21))
        if (appPackage == "com.example.watch.india") {
            mBind.llItem10.visibility = View.VISIBLE
        }
        binding = n_2.f(this, 22, mBind.llItem10) as FragmentSettingsBinding
        binding = n_2.f(this, 23, binding.llItem11) as FragmentSettingsBinding
        binding.llItem12.setOnClickListener(SettingsItemClickListener(this, 24))
    }

    /**
     * time_format 0 gives yyyy-MM-dd, 1 gives yyyy-dd-MM, 2 gives MM-dd-yyyy, and any other value,
     * including the default 3, gives dd-MM-yyyy; each is followed by HH:mm.
     */
    fun updateLastSyncedTime() {
        if (PreferenceStore.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd HH:mm"
        } else if (PreferenceStore.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM HH:mm"
        } else if (PreferenceStore.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy HH:mm"
        } else {
            dateFormat = "dd-MM-yyyy HH:mm"
        }
        // The stored sync time is in seconds, but Date needs milliseconds, so 1,000 seconds
        // becomes 1,000,000 ms. The list view and the card view get identical text.
        val timeInSeconds = UserDataRepository.sharedInstance.getDeviceInfo().getLastSyncTime().toLong()
        val timeInMillis = timeInSeconds * 1000
        mBind.tvLastSynced.text =
            resources.getString(StringRes.last_synced) + " " + DateUtils.formatWithPattern(dateFormat, Date(timeInMillis))
        mBind.tvLastSyncedIc.text =
            resources.getString(StringRes.last_synced) + " " + DateUtils.formatWithPattern(dateFormat, Date(timeInMillis))
    }

    /**
     * onSuccess is passed to the bottom listener together with the dialog, so the caller decides
     * what happens after confirmation.
     */
    fun showWithdrawDialog(onSuccess: () -> Unit) {
        val dialog = getDialog(mActivity, getString(StringRes.settings_withdraw), getString(StringRes.withdraw_content))
        val confirm = OSportApplication.getContext().resources.getString(StringRes.picture_confirm)
        val positiveDialog = dialog.setPositive(confirm)
        setDiologColor(positiveDialog)
        positiveDialog.setOnClickBottomListener(WithdrawDialogListener(positiveDialog, this, onSuccess))
        positiveDialog.show()
    }

    /**
     * Offers the app's settings page, where the permissions the banner asks for are granted.
     */
    fun todayPermissionDialog() {
        val dialog = getDialog(requireContext(), getString(StringRes.reminder), getString(StringRes.permission_bluetooth))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                // Builds a package: URI for this app and opens the system app-details page; the
                // dialog is dismissed after that activity is started.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = android.net.Uri.fromParts("package", mActivity.packageName, null)
                startActivity(intent)
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    // After a manual disconnect: the connection rows follow the new state.
    fun updateBleState() = updateConnectionView()

    companion object {
        // Both constants hold 0.
        const val DEFAULT_FLAG = 0
        const val INIT_FLAG = 0

        /** ClickDispatcher(4) and (5): the "known" view of the info and tip boxes, as their own listeners. */
        @JvmStatic
        fun onInfoClicked(v: View?) {
            AppHelper.logDebug("EVENT_CHANGE_UNIT_FORMAT22")
        }

        @JvmStatic
        fun onTipClicked(v: View?) {
            AppHelper.logDebug("EVENT_CHANGE_UNIT_FORMAT22")
        }

        // Runs in this order: disconnect from the watch, delete every Realm object in one
        // transaction and close the instance, run the two finally-guarded calls, then clear
        // SharedPreferences. Only the last step catches exceptions, so an earlier failure
        // propagates and leaves the preferences untouched.
        @JvmStatic
        fun clearAllData() {
            AppHelper.logError("执行了清除操作")
            DeviceConnectManager.instance.disconnect()
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
            // The finally calls run even if the first call throws; the exception then propagates,
            // and the preference clear below is skipped.
            try {
                (com.bumptech.glide.d.g() as b2_2).o(com.brinevia.openai.client.internal.a_2.r)
            } finally {
                (com.bumptech.glide.d.g() as b2_2).h()
                com.bumptech.glide.d.h()
            }
            try {
                // apply() makes the empty preferences visible in memory at once and writes them to
                // disk asynchronously.
                PreferenceStore.getPrefs().edit().clear().apply()
            } catch (e: Exception) {
                AppHelper.logError(e)
            }
        }
    }
}
