/*
 * Runs the main screen: a bottom navigation bar over a ViewPager whose pages come from
 * fragmentList. initView fills that list by the stored home-card style, device type and app
 * package, always ending with settings. onGetEvent takes EventBus messages on the main thread and
 * edits pages and menus, opens firmware, battery, update and rebind dialogs, drives the AGPS and
 * sync progress, and starts sport-resource, weather and Health Connect work. onResume attaches
 * listeners that onPause removes, onStart and onStop keep isForeground, and onDestroy cancels the
 * coroutine scope and closes dialogs. Companion helpers download the policy pages and set
 * analytics properties.
 */
package com.dradanor.orunningplus.function.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.t_2
import androidx.constraintlayout.core.parser.a_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import colors.RgbHelper
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.sessions.v0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.DependencyProvider
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AppRatingData
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.databinding.ActivityMainBinding
import com.dradanor.orunningplus.function.ai.FileDownloadCallback
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.function.weather.WatchManagerWeather
import com.dradanor.orunningplus.manager.OplayerManager
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SportResourceUtils
import com.dradanor.orunningplus.utils.SynchProgressListener
import com.dradanor.orunningplus.utils.Utils
import com.dradanor.orunningplus.view.CommonDialog
import app.log.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import org.greenrobot.eventbus.EventBus as EventBusProvider
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import com.google.firebase.installations.FirebaseInstallations as FirebaseIdProvider
import files.FileUtils
import gms.GoogleApiHelper
import launcher.CoroutineLauncher
import io.realm.kotlin.internal.b2_2
import java.io.File
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import loading.LoadingDialogBuilder
import loading.LoadingDialogHolder
import locale.LocaleHelper as LocaleUtils
import logging.LogUtils
import message.EventMessage
import network.RequestFactory
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import permission.PermissionList
import progress.ProgressController
import res.R as RU
import scopes.ScopeUtils
import constants.DownloadDirs
import app.dispatch.StringUtils
import sync.SyncProgressManager
import timer.DelayedTask

/**
 * Implements CoroutineScope through the scope field, so every CoroutineLauncher.launch(this, ...)
 * here runs in a scope that onDestroy cancels. The launches given lifecycleScope or
 * lifecycle.coroutineScope stop with the lifecycle instead.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), CoroutineScope {

    /**
     * 上一次点击的时间
     */
    private var lastBackPressTime: Long = 0

    /**
     * 是否在前台
     */
    private var isForeground = false

    /**
     * 系统的定位
     */
    private var locationManager: LocationManager? = null
    /**
     * Created in initData and set to null in onDestroy. syncWeather calls it with ?., so a call
     * after destroy does nothing.
     */
    var weatherRepository: WatchManagerWeather? = null
    /**
     * Read from IS_FIRST in initView before that key is written false, so it is true for the whole
     * first launch only. onActivityResult uses it to add the stability-settings dialog on that
     * launch.
     */
    private var isFirstRun: Boolean = false
    /**
     * Timeout for the AGPS progress dialog, created in initView. Each progress event cancels it
     * and arms it again for 30 s.
     */
    private var timerTask: DelayedTask? = null
    /**
     * Assigned in initView before it is set on vpMain; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Built in initView. It holds the dialog, progressBar and progressText that the AGPS progress
     * branch writes, and it is null before initView, so that branch skips its UI work.
     */
    private var loadingDialogHolder: LoadingDialogHolder? = null
    /**
     * The firmware-version event checks isShowing on this, so no second update coroutine starts
     * while the dialog is up.
     */
    @JvmField var firmwareDialog: CommonDialog? = null
    /**
     * Set just before the DFU retry dialog opens in onResume, so later resumes of this instance
     * don't stack another one.
     */
    var dfuDialogShown = false
    // True while the dialog that leads to the Bluetooth settings is open (BluetoothSettingsDialogListener clears it).
    @JvmField var bluetoothDialogShowing = false
    /**
     * Set once showConnectsTip has opened its general tip; onCreate checks it before sending the
     * call-state query.
     */
    private var contactsTipShown = false
    /**
     * Set true in onPause and false in onRestart; initInfo offers the notification dialog only
     * while it is false.
     */
    private var notificationDialogShown = false
    /**
     * Backs coroutineContext below. onDestroy cancels it through ScopeUtils.cancel, which stops
     * every coroutine launched with this activity as scope.
     */
    private val scope = ScopeUtils.createMainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // 应用包名
    private val devicePackage = StringResourceUtils.getPackageName(
        OSportApplication.Companion,
        r4_2.c_3
    )
    /**
     * Pages are read through .value. fragmentList.contains and remove below compare against these
     * reads, so those checks match only when .value gives the same instance on every read.
     */
    private val todayFragment = CoroutineLauncher.lazyValue(DependencyProvider.todayFragmentProvider)
    private val todayCircleFragment = CoroutineLauncher.lazyValue(DependencyProvider.todayCircleFragmentProvider)
    private val sportFragment = CoroutineLauncher.lazyValue(DependencyProvider.sportFragmentProvider)
    private val todaySpecificFragment = CoroutineLauncher.lazyValue(DependencyProvider.todaySpecificFragmentProvider)
    private val startSportFragment = CoroutineLauncher.lazyValue(DependencyProvider.startSportFragmentProvider)
    private val dialContainerFragment = CoroutineLauncher.lazyValue(DependencyProvider.dialContainerProvider)
    private val icTodaySpecificFragment = CoroutineLauncher.lazyValue(DependencyProvider.icTodaySpecificFragmentProvider)
    private val remindFragment = CoroutineLauncher.lazyValue(DependencyProvider.remindFragmentProvider)
    private val settingsFragment = CoroutineLauncher.lazyValue(DependencyProvider.settingsFragmentProvider)
    private val healthFragment = CoroutineLauncher.lazyValue(DependencyProvider.healthFragmentProvider)
    /**
     * Shorthand accessors that initView and the event handlers use when building or editing
     * fragmentList.
     */
    fun getDialContainer(): DialContainerFragment {
        return dialContainerFragment.value
    }

    fun getRemind(): RemindFragment {
        return remindFragment.value
    }

    fun getSport(): SportFragment {
        return sportFragment.value
    }

    fun getStartSport(): StartSportContainerFragment {
        return startSportFragment.value
    }

    // The bottom navigation (MainActivityCallbacks) finds each tab's page by these.
    fun getHistoryFragment(): SportFragment = getSport()

    fun getSportFragment(): StartSportContainerFragment = getStartSport()

    fun getClockfaceFragment(): DialContainerFragment = getDialContainer()

    fun getRemindFragment(): RemindFragment = getRemind()

    /**
     * Exposes the settings and health lazies themselves, not their values, as plain Java fields.
     */
    @JvmField
    val settingsFragmentLazy = settingsFragment

    @JvmField
    val healthFragmentLazy = healthFragment

    // The progress dialog got no progress for 30 s (MainActivityCallbacks, action 1).
    fun onTriggered() = dismissLoadingDialog()

    // Set when a watch face push failed (DialLoadRunnable), so the pages are built again.
    @JvmField
    var needRefresh = false

    // 低电量
    private var batteryThreshold = 10

    /**
     * 电量提示控制标志
     */
    private var batteryLevelState = 100

    private val timeoutTimer: ProgressController = ProgressController(1)
    // The sync-timeout progress, as MainActivityCallbacks (action 0) closes it.
    @JvmField
    val popup: ProgressController = timeoutTimer
    /**
     * Ordered pages of the ViewPager. ViewPagerAdapter reads this list live, so an edit shows only
     * after notifyDataSetChanged or after a new adapter is set. initView always appends settings
     * last.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Stays empty unless the network provider is enabled. Once onResume sets it, it is never
     * cleared, so later resumes keep using it.
     */
    private var locationProvider: String = ""
    /**
     * When false, dispatchTouchEvent swallows every touch by returning true without passing the
     * event on.
     */
    private var touchEnabled = true
    /**
     * A single listener instance, so removeUpdates in onPause unregisters exactly what onResume
     * registered on both providers.
     */
    private val mainLocationListener = MainActivityLocationListener()

    /**
     * Leaving takes two back presses within 2000 ms. E.g. a press at t=10000 with the stored time
     * 0 shows the quit toast and stores 10000; a press at 11500 is 1500 ms later and sends the
     * home intent, while one at 12500 would only show the toast again. The activity is not
     * finished, just moved behind the launcher.
     */
    override fun onKeyUp(i: Int, event: KeyEvent?): Boolean {
        //判断是否是"返回键"
        if (i == KeyEvent.KEYCODE_BACK) {
            //获取当前时间
            val currentTime = System.currentTimeMillis()
            //判断抬起时间与上次点击时间是否大于2秒
            if (currentTime - lastBackPressTime > 2000) {
                //重置时间
                lastBackPressTime = currentTime
                //提示再点击一次退出应用程序
                showToast(RU.string.quit_app)
            } else {
                //如果再2秒内点击了一次,那么回到桌面
                val home = Intent(Intent.ACTION_MAIN)
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
            }
            // Returning true keeps the default back handling in super.onKeyUp from running for
            // this key; all other keys still go to super.
            return true
        }
        return super.onKeyUp(i, event)
    }

    /**
     * An exception thrown while a touch is dispatched is printed, and the event is reported as
     * consumed. Every touch is also consumed while touchEnabled is false.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            if (touchEnabled) {
                return super.dispatchTouchEvent(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Creates the weather client. When firebase_fiid is empty it asks Firebase Installations for
     * an ID, with t_2(5) as the completion listener, so the request repeats on each start until
     * that key holds a value.
     */
    override fun initData() {
        weatherRepository = WatchManagerWeather()

        val fiid = PreferenceStore.getString("firebase_fiid", "")
        if (fiid == "") {
            FirebaseIdProvider.getInstance().getId().addOnCompleteListener(t_2(5))
        }
    }

    override fun initView() {
        // Parses the app_ratings remote config into AppRatingData and copies each non-null setting
        // into static fields of f_2; absent entries keep their earlier values. Any parse error is
        // printed and the rest of initView still runs, because the try covers only this block.
        val j = AppDataSyncHelper.getRemoteConfig("app_ratings")
        if (j.isNotEmpty()) {
            try {
                val json = JSONObject(
                    AppDataSyncHelper.getRemoteConfig("app_ratings")
                        .ifEmpty { "" })
                val gson = Gson()
                val appRatingData = gson.fromJson(json.toString(), AppRatingData::class.java)
                if (appRatingData.version != null) {
                    org.slf4j.helpers.f_2.m = appRatingData.version!!
                }
                if (appRatingData.interval?.good != null) {
                    org.slf4j.helpers.f_2.c = appRatingData.interval?.good!!
                }
                if (appRatingData.interval?.bad != null) {
                    org.slf4j.helpers.f_2.d = appRatingData.interval?.bad!!
                }
                if (appRatingData.interval?.later != null) {
                    org.slf4j.helpers.f_2.e = appRatingData.interval?.later!!
                }
                if (appRatingData.interval?.later != null) {
                    org.slf4j.helpers.f_2.e = appRatingData.interval?.later!!
                }
                if (appRatingData.event != null) {
                    if (appRatingData.event?.aiWatchfaceCount?.count != null) {
                        org.slf4j.helpers.f_2.f = appRatingData.event?.aiWatchfaceCount?.count!!
                    }
                    if (appRatingData.event?.aiWatchfaceCount?.interval != null) {
                        org.slf4j.helpers.f_2.g = appRatingData.event?.aiWatchfaceCount?.interval!!
                    }
                    if (appRatingData.event?.watchfaceCount?.count != null) {
                        org.slf4j.helpers.f_2.h = appRatingData.event?.watchfaceCount?.count!!
                    }
                    if (appRatingData.event?.watchfaceCount?.interval != null) {
                        org.slf4j.helpers.f_2.i = appRatingData.event?.watchfaceCount?.interval!!
                    }
                    if (appRatingData.event?.stepDays?.count != null) {
                        org.slf4j.helpers.f_2.j = appRatingData.event?.stepDays?.count!!
                    }
                    if (appRatingData.event?.activityNum?.count != null) {
                        org.slf4j.helpers.f_2.k = appRatingData.event?.activityNum?.count!!
                    }
                    if (appRatingData.event?.activityNum?.interval != null) {
                        org.slf4j.helpers.f_2.l = appRatingData.event?.activityNum?.interval!!
                    }
                }
                // When the configured version in f_2.m is above the one stored under
                // app_rating_dialog_date_version (default -1), the four rating counters are reset
                // to 0. E.g. stored 2 and configured 3 resets them; equal values leave them.
                val oldVersion = PreferenceStore.getInt("app_rating_dialog_date_version", -1)
                if (oldVersion < org.slf4j.helpers.f_2.m) {
                    PreferenceStore.put(0, "app_rating_dialog")
                    PreferenceStore.put(0, "app_rating_dialog_date")
                    PreferenceStore.put(0, "use_an_ai_dial")
                    PreferenceStore.put(0, "create_dial")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Builds the permission request in order: base permissions plus the platform ones each SDK
        // level needs. The clears further down drop whatever was added before them, so the order
        // of these steps decides what is finally requested.
        val permissionsList = PermissionList.basePermissions.toMutableList()
        val builder = LoadingDialogBuilder(this, INITIAL_FLAG)
        builder.spinnerColor =
            CommonUtils.getColor(OSportApplication.Companion, R.color.colorPrimary)
        loadingDialogHolder = LoadingDialogHolder(this, builder)
        timerTask = DelayedTask(3, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        LogUtils.logValue("输出permissionsList==", permissionsList)
        // When k() is false, everything added so far is dropped, leaving only the Bluetooth and
        // location entries added next.
        if (!v0_2.h().k()) {
            permissionsList.clear()
        }
        // These are added on every path, so scanning, fine location and Bluetooth access survive
        // the first clear. Up to SDK 30 the legacy BLUETOOTH permission is asked; from 31 on,
        // BLUETOOTH_CONNECT is asked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // When k() is false and no device name is stored yet, the list is emptied again, so
        // checkPermission receives an empty array.
        if (!v0_2.h().k()) {
            if (AppHelper.getDataManager().getDeviceInfoModel().deviceName == "") {
                permissionsList.clear()
            }
        }
        // When k() is true, the permissions from e_2.f() are appended to the list built so far.
        if (v0_2.h().k()) {
            permissionsList.addAll(com.bumptech.glide.e_2.f())
        }
        checkPermission(permissionsList.toTypedArray())
        // The application's bleService may be null, in which case initialize is skipped.
        val bleService = (application as OSportApplication).bleService
        bleService?.initialize()
        // IS_FIRST defaults to true and is written false a few lines below, so the first-run
        // coroutine runs on the IO dispatcher only on the first launch.
        isFirstRun = PreferenceStore.getBoolean("IS_FIRST", true)
        if (isFirstRun) {
            CoroutineLauncher.launch(this, kotlinx.coroutines.Dispatchers.IO, FirstRunCoroutine(null), 2)
        }
        PreferenceStore.put(false, "IS_FIRST")
        PreferenceStore.put(false, "is_database_migration")
        registerEventBus(this)


        // For one specific app package, the week time format preference is forced to 1 on every
        // start.
        if (StringResourceUtils.getPackageName(
                OSportApplication.Companion,
                r4_2.c_3
            ) == "com.dradanor.gojiactive"
        ) {
            PreferenceStore.put(1, "time_format_week")
        }
        // The adapter is created here, but it is set on vpMain only after fragmentList is
        // complete.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        val type = CommonUtils.getDeviceType()
        // Clearing first keeps a repeated initView from stacking a second copy of each page.
        if (fragmentList.isNotEmpty()) {
            fragmentList.clear()
        }
        // The home page follows TODAY_TYPE (default 3); 0 and 2 give the same page. Any value
        // outside 0..4 adds no home page, so every other page moves down by one index.
        when (PreferenceStore.getInt("TODAY_TYPE", 3)) {
            0 -> {
                fragmentList.add(todayFragment.value)
            }
            1 -> {
                fragmentList.add(todayCircleFragment.value)
            }
            2 -> {
                fragmentList.add(todayFragment.value)
            }
            3 -> {
                fragmentList.add(todaySpecificFragment.value)
            }
            4 -> {
                fragmentList.add(icTodaySpecificFragment.value)
            }
        }
        // With no device type stored, the pages come from the package, from k() and from
        // supportsStartSport(). Each branch pairs the pages it adds with a menu resource, so a
        // page change here needs the matching menu change.
        if (type.isNullOrEmpty()) {
            // This branch compares Context.packageName, while the branches that handle a stored
            // device type ask r4_2.c_3 for the package name.
            if (packageName == "com.dradanor.crivitwatch") {
                if (v0_2.h().k()) {
                    if (AppDataSyncHelper.supportsStartSport()) {
                        fragmentList.add(getSport())
                        fragmentList.add(getStartSport())
                        fragmentList.add(getRemind())
                        updateBottomMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragmentList.add(getSport())
                        fragmentList.add(getRemind())
                        updateBottomMenu(R.menu.menu_main_fundo)
                    }
                } else {
                    fragmentList.add(getSport())
                    if (AppDataSyncHelper.supportsStartSport()) {
                        fragmentList.add(getStartSport())
                        fragmentList.add(getRemind())
                        updateBottomMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragmentList.add(getRemind())
                        updateBottomMenu(R.menu.menu_main_fundo)
                    }
                }
            } else if (!com.bumptech.glide.f_2.k() && (packageName == "com.dradanor.silvercrestwatch"
                || packageName == "com.dradanor.gojiactive")
            ) {
                fragmentList.add(getSport())
                fragmentList.add(getRemind())
                updateBottomMenu(R.menu.menu_main_fundo)
            } else if (v0_2.h().k()) {
                // For other packages the sport page always comes first. The start-sport page, and
                // the menu listing it, are added only when supportsStartSport() is true.
                if (AppDataSyncHelper.supportsStartSport()) {
                    fragmentList.add(getSport())
                    fragmentList.add(getStartSport())
                    updateBottomMenu(R.menu.menu_main_ic_exit)
                } else {
                    fragmentList.add(getSport())
                    updateBottomMenu(R.menu.menu_main_mtk)
                }
            } else {
                fragmentList.add(getSport())
                if (AppDataSyncHelper.supportsStartSport()) {
                    fragmentList.add(getStartSport())
                    updateBottomMenu(R.menu.menu_main_exit_sport)
                } else {
                    updateBottomMenu(R.menu.menu_main_mtk)
                }
            }
        } else {
            // With a stored device type, the sport page goes in first and the type picks the rest.
            // An unmatched type removes the sport page again, leaving only the home and settings
            // pages.
            if (com.bumptech.glide.f_2.k()) {
                fragmentList.add(getSport())
                when (type) {
                    "DEVICE_FUNDO" -> {
                        updateBottomMenu(R.menu.menu_main_ic_exit_port)
                    }
                    "DEVICE_OPLAYER" -> {
                        when (r4_2.c_3.getAppPackageName(OSportApplication.getContext())) {
                            "com.dradanor.silvercrestwatch", "com.dradanor.gojiactive" -> {
                                fragmentList.add(getRemind())
                                updateBottomMenu(R.menu.menu_main_ic_exit_port)
                            }

                            "com.dradanor.crivitwatch" -> {
                                // Dial support is true when device_support_dial is stored true.
                                // Otherwise bit 7 of f_2.e() decides: e.g. 0x80 gives (0x80 shr 7)
                                // and 1 = 1, so the dial page is added, while 0x7F gives 0.
                                val isSupportDial: Boolean =
                                    if (PreferenceStore.getBoolean("device_support_dial", false)) {
                                        true
                                    } else {
                                        ((com.bumptech.glide.f_2.e() shr 7) and 1L) == 1L
                                    }
                                // The list was rebuilt from empty above, so the contains check is
                                // normally false and the dial page is added once. The else path
                                // removes the dial page if it is present.
                                if (!fragmentList.contains(getDialContainer()) && isSupportDial) {
                                    fragmentList.add(getDialContainer())
                                    fragmentList.add(getRemind())
                                    updateBottomMenu(R.menu.menu_main_crp)
                                } else {
                                    fragmentList.add(getRemind())
                                    if (fragmentList.contains(getDialContainer())) {
                                        fragmentList.remove(getDialContainer())
                                    }
                                    updateBottomMenu(R.menu.menu_main_fundo)
                                }
                            }

                            else -> {
                                // Start-sport is added first and removed again when
                                // supportsStartSport() is false. With dial support the pages after
                                // home are then either sport, start-sport, dial or sport, dial.
                                fragmentList.add(getStartSport())
                                val isSupportDial: Boolean =
                                    if (PreferenceStore.getBoolean("device_support_dial", false)) {
                                        true
                                    } else {
                                        ((com.bumptech.glide.f_2.e() shr 7) and 1L) == 1L
                                    }
                                if (!fragmentList.contains(getDialContainer()) && isSupportDial) {
                                    if (AppDataSyncHelper.supportsStartSport()) {
                                        fragmentList.add(getDialContainer())
                                        updateBottomMenu(R.menu.menu_main_ic)
                                    } else {
                                        fragmentList.remove(getStartSport())
                                        fragmentList.add(getDialContainer())
                                        updateBottomMenu(R.menu.menu_main_ic_exit_sport)
                                    }
                                } else {
                                    if (fragmentList.contains(getDialContainer())) {
                                        fragmentList.remove(getDialContainer())
                                    }
                                    if (AppDataSyncHelper.supportsStartSport()) {
                                        updateBottomMenu(R.menu.menu_main_ic_exit)
                                    } else {
                                        fragmentList.remove(getStartSport())
                                        if (fragmentList.contains(getDialContainer())) {
                                            fragmentList.remove(getDialContainer())
                                        }
                                        updateBottomMenu(R.menu.menu_main_ic_exit_port)
                                    }
                                }
                            }
                        }
                    }
                    "DEVICE_YC" -> {
                        fragmentList.add(getStartSport())
                        updateBottomMenu(R.menu.menu_main_ic_exit)
                    }
                    "DEVICE_MELRITEC" -> {
                        fragmentList.add(getDialContainer())
                        updateBottomMenu(R.menu.menu_main_ic_exit_sport)
                    }
                    "DEVICE_VEEPOO" -> {
                        fragmentList.add(healthFragment.value)
                        fragmentList.add(getDialContainer())
                        updateBottomMenu(R.menu.menu_main_veepoo)
                    }
                    "DEVICE_CRP" -> {
                        fragmentList.add(getDialContainer())
                        updateBottomMenu(R.menu.menu_main_ic_exit_sport)
                    }
                    "DEVICE_MRD" -> {
                        fragmentList.add(getStartSport())
                        updateBottomMenu(R.menu.menu_main_ic_exit)
                    }
                    "DEVICE_UET" -> {
                        // This type keeps only the sport page and adds no extra tab before
                        // settings.
                        updateBottomMenu(R.menu.menu_main_ic_exit_port)
                    }
                    else -> {
                        fragmentList.remove(getSport())
                    }
                }
            } else {
                // This path adds the sport page only if it is missing, then the device type picks
                // the rest, each type with its own menu.
                if (!fragmentList.contains(getSport())) {
                    fragmentList.add(getSport())
                }
                when (type) {
                    "DEVICE_FUNDO" -> {
                        fragmentList.add(getRemind())
                        updateBottomMenu(R.menu.menu_main_fundo)
                    }
                    "DEVICE_OPLAYER" -> {
                        when (r4_2.c_3.getAppPackageName(OSportApplication.getContext())) {
                            "com.dradanor.silvercrestwatch", "com.dradanor.gojiactive" -> {
                                fragmentList.add(getRemind())
                                updateBottomMenu(R.menu.menu_main_fundo)
                            }

                            "com.dradanor.crivitwatch" -> {
                                val isSupportDial: Boolean =
                                    if (PreferenceStore.getBoolean("device_support_dial", false)) {
                                        true
                                    } else {
                                        ((com.bumptech.glide.f_2.e() shr 7) and 1L) == 1L
                                    }
                                if (!fragmentList.contains(getDialContainer()) && isSupportDial) {
                                    fragmentList.add(getDialContainer())
                                    fragmentList.add(getRemind())
                                    updateBottomMenu(R.menu.menu_main_crp)
                                } else {
                                    fragmentList.add(getRemind())
                                    if (fragmentList.contains(getDialContainer())) {
                                        fragmentList.remove(getDialContainer())
                                    }
                                    updateBottomMenu(R.menu.menu_main_fundo)
                                }
                            }

                            else -> {
                                // Same dial test and start-sport handling as the branch above, but
                                // paired with the oplayer_dio menus instead of the ic ones.
                                fragmentList.add(getStartSport())
                                val isSupportDial: Boolean =
                                    if (PreferenceStore.getBoolean("device_support_dial", false)) {
                                        true
                                    } else {
                                        ((com.bumptech.glide.f_2.e() shr 7) and 1L) == 1L
                                    }
                                if (!fragmentList.contains(getDialContainer()) && isSupportDial) {
                                    fragmentList.add(getDialContainer())
                                    if (AppDataSyncHelper.supportsStartSport()) {
                                        updateBottomMenu(R.menu.menu_main_oplayer_dio)
                                    } else {
                                        fragmentList.remove(getStartSport())
                                        updateBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                    }
                                } else {
                                    if (fragmentList.contains(getDialContainer())) {
                                        fragmentList.remove(getDialContainer())
                                    }
                                    if (AppDataSyncHelper.supportsStartSport()) {
                                        updateBottomMenu(R.menu.menu_main_exit_sport)
                                    } else {
                                        fragmentList.remove(getStartSport())
                                        updateBottomMenu(R.menu.menu_main_mtk)
                                    }
                                }
                            }
                        }
                    }
                    "DEVICE_YC" -> {
                        fragmentList.add(getStartSport())
                        updateBottomMenu(R.menu.menu_main_ic_exit)
                    }
                    "DEVICE_ZH" -> {
                        // Both adds are guarded, so running this type again never duplicates the
                        // start-sport or dial page.
                        if (!fragmentList.contains(getStartSport())) {
                            fragmentList.add(getStartSport())
                        }
                        if (!fragmentList.contains(getDialContainer())) {
                            fragmentList.add(getDialContainer())
                        }
                        updateBottomMenu(R.menu.menu_main_oplayer_dio)
                    }
                    "DEVICE_POINTER" -> {
                        fragmentList.add(getRemind())
                        updateBottomMenu(R.menu.menu_main_fundo)
                    }
                    "DEVICE_MELRITEC" -> {
                        // Three listed packages get dial plus remind with their own menu; any
                        // other package gets start-sport plus dial.
                        if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.crivitwatch") {
                            fragmentList.add(getDialContainer())
                            fragmentList.add(getRemind())
                            updateBottomMenu(R.menu.menu_main_melritec)
                        } else {
                            fragmentList.add(getStartSport())
                            // 表盘
                            fragmentList.add(getDialContainer())
                            updateBottomMenu(R.menu.menu_main_oplayer_dio)
                        }
                    }
                    "DEVICE_VEEPOO" -> {
                        fragmentList.add(healthFragment.value)
                        fragmentList.add(getDialContainer())
                        updateBottomMenu(R.menu.menu_main_veepoo)
                    }
                    "DEVICE_CRP" -> {
                        if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.crivitwatch") {
                            fragmentList.add(getDialContainer())
                            fragmentList.add(getRemind())
                            updateBottomMenu(R.menu.menu_main_crp)
                        } else {
                            fragmentList.add(getStartSport())
                            // 表盘
                            fragmentList.add(getDialContainer())
                            updateBottomMenu(R.menu.menu_main_oplayer_dio)
                        }
                    }
                    "DEVICE_MRD" -> {
                        fragmentList.add(getStartSport())
                        updateBottomMenu(R.menu.menu_main_ic_exit)
                    }
                    else -> {
                        // An unmatched type removes the sport page again, leaving home and
                        // settings.
                        fragmentList.remove(getSport())
                    }
                }
            }
        }
        // Settings always goes last. BLUETOOTH_MESSAGE later inserts pages in front of it by
        // looking up its index.
        fragmentList.add(settingsFragment.value)
        mBind.vpMain.adapter = viewPagerAdapter
        // A limit equal to the page count keeps every page's view alive at once, so switching tabs
        // doesn't rebuild them.
        mBind.vpMain.offscreenPageLimit = fragmentList.size
        // Tab selections are handled by MainActivityCallbacks with action 2.
        mBind.bnvMain.setOnNavigationItemSelectedListener(MainActivityCallbacks(this, 2))
        // Both checks may open the privacy-policy dialog or start HTML downloads, depending on
        // stored and remote versions.
        checkPrivacyPolicyVersion()
        checkVulnerabilityVersion()
        val language = Utils.getLanguageCode()
        AppHelper.logD("获取语言代码  $language")
        // Theme colours apply only when a mainColor is set. mainTabCustom = "1", or either of two
        // specific packages, clears the icon tint so the icons keep their own colours; otherwise
        // the selected and normal tab colours become the tint list.
        val themeColorModel = getThemeColor()
        if (themeColorModel?.mainColor != null) {
            // 底部导航背景
            mBind.bnvMain.setBackgroundColor(Utils.parseColor(
                getThemeColor()?.tabBackgroundColor
            ))
            val colors = intArrayOf(
                Utils.parseColor(getThemeColor()?.tabSelectedColor),
                Utils.parseColor(getThemeColor()?.tabNormalColor)
            )
            val stateList = RgbHelper.createStateList(colors)
            val mainTabCustom = AppHelper.getConfig().properties.getProperty("mainTabCustom", "0")
            if (mainTabCustom == "1") {
                //使用原图，不需要赋值tint
                mBind.bnvMain.setItemIconTintList(null)
            } else {
                if (devicePackage == "com.dradanor.gojiactive" || devicePackage == "com.dradanor.silvercrestwatch") {
                    //使用原图，不需要赋值tint
                    mBind.bnvMain.setItemIconTintList(null)
                } else {
                    mBind.bnvMain.setItemIconTintList(stateList)
                }
            }
        }
        // The MELRITEC coroutine runs in the lifecycle scope, so it stops with the activity
        // lifecycle.
        if ("DEVICE_MELRITEC" == AppHelper.getDataManager().getDeviceInfoModel().deviceType) {
            CoroutineLauncher.launch(lifecycle.coroutineScope, null, MelritecCoroutine(null), 3)
        }
    }

    /**
     * Clearing before inflating keeps the new items from being appended to the old ones. Callers
     * change fragmentList separately, so the two stay in step only if each caller edits both.
     */
    fun updateBottomMenu(i: Int) {
        if (mBind.bnvMain != null) {
            mBind.bnvMain.menu.clear()
            mBind.bnvMain.inflateMenu(i)
        }
    }

    /**
     * Matches pages by class simple name and returns the last match. When nothing matches it
     * returns 0, the home page. E.g. with [home, sport, settings] and the sport class name it
     * returns 1.
     */
    fun indexOfFragment(type: String): Int {
        var index = 0
        fragmentList.forEach {
            if (it.javaClass.simpleName == type) {
                index = fragmentList.indexOf(it)
            }
        }
        return index
    }

    override fun onClick(v: View) {}
    /**
     * Checks Bluetooth first. When battery optimisation still applies and k() is true, shows a
     * single-button dialog whose listener receives this activity. Then it offers the notification
     * dialog if notifications are off, it hasn't been offered since the last pause, the activity
     * isn't finishing and k() is true.
     */
    override fun initInfo() {
        checkBTState()

        if (!isIgnoringBatteryOptimizations()) { //检测是否开启系统省电优化模式
            if (v0_2.h().k()) {
                val appName = StringResourceUtils.getString(
                    OSportApplication.Companion,
                    RU.string.stability_battery_title, "getContext().resources.getString(id)"
                )
                val string = OSportApplication.getContext().resources.getString(RU.string.stability_battery_message)
                getDialog(this, appName, string)
                    .setSingle(true)
                    .also {
                        setDiologColor(it)
                        it.setOnClickBottomListener_2(BatteryOptimizationDialogListener(it, this))
                        it.show()
                    }
            }
        }

        //通知栏读取权限未打开
        val notificationEnabled = isNotificationEnabled()
        AppHelper.logD("checkNotification $notificationEnabled  $notificationDialogShown ")
        if (!notificationEnabled) {
            if (!notificationDialogShown && !isFinishing) {
                if (v0_2.h().k()) {
                    showNotificationDialog()
                }
            }
        }
    }

    /**
     * After the base setup, sends command (2, 66) through the OplayerManager when bit 10 of
     * oplayer_device_function_long is set: e.g. flags 0x400 give (0x400 shr 10) and 1 = 1, while
     * 0x3FF gives 0. Any other manager type only logs.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (v0_2.h().k() && !contactsTipShown) {
            val manager = v0_2.h().e
            if (manager is OplayerManager) {
                if (((PreferenceStore.getLong("oplayer_device_function_long", 0L) shr 10) and 1L) != 0L) {
                    manager.sendCommand(AppHelper.getCommandBuilder().buildCommand(2, 66))
                }
            } else {
                AppHelper.logD("queryCallBTState:  不支持查询通话蓝牙状态 ")
            }
        }
    }

    /**
     * Receives EventBus messages on the main thread and branches on the type string.
     * eventMessage.data is cast to whatever each branch expects, so a payload of another type
     * throws ClassCastException.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        when (eventMessage.type) {
            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                val bean = eventMessage.data as FirmVersionBean
                // The update coroutine runs on IO only when the activity is visible, not finishing
                // and no firmware dialog is showing. A notice that arrives while one of these
                // fails is dropped, not queued.
                val isShowing = firmwareDialog?.isShowing == true
                if (!isFinishing && !isShowing && isForeground) CoroutineLauncher.launch(
                    this,
                    kotlinx.coroutines.Dispatchers.IO,
                    FirmwareUpdateCoroutine(this, bean, null), 2)
            }
            "MAIN_CARD_CHAGE" -> {
                AppHelper.logD("首页布局切换 刷新首页布局")
                // Calls the home page's onResume directly to redraw it; fragmentList must hold at
                // least one page here.
                fragmentList[0].onResume()
            }
            "MAIN_REFRESH_VIEW" -> {
                AppHelper.logD("线性圆形改变")
                if (fragmentList.isNotEmpty()) {
                    // Puts the page for the new TODAY_TYPE at index 0 if it isn't already in the
                    // list; type 4 has no case here, so page 0 stays. notifyDataSetChanged then
                    // reloads the pages, because getItemPosition returns POSITION_NONE and
                    // getItemId follows the new fragment's hashCode.
                    when (PreferenceStore.getInt("TODAY_TYPE", 3)) {
                        0 -> {
                            if (!fragmentList.contains(todayFragment.value)) {
                                fragmentList[0] = todayFragment.value
                            }
                        }
                        1 -> {
                            if (!fragmentList.contains(todayCircleFragment.value)) {
                                fragmentList[0] = todayCircleFragment.value
                            }
                        }
                        2 -> {
                            if (!fragmentList.contains(todayFragment.value)) {
                                fragmentList[0] = todayFragment.value
                            }
                        }
                        3 -> {
                            if (!fragmentList.contains(todaySpecificFragment.value)) {
                                fragmentList[0] = todaySpecificFragment.value
                            }
                        }
                    }
                    // 刷新VP适配器
                    mBind.vpMain.adapter?.notifyDataSetChanged()
                }
            }
            "device_support_contact" -> {
                AppHelper.logD("支持联系人，打开音乐监听通知")
                // Starts NotificationReceiverService in the foreground only when the device
                // supports contacts, listener access is granted and the service isn't running yet;
                // onActivityResult and onResume repeat the same check.
                if (PreferenceStore.getBoolean("device_support_contact", false)) {
                    if (Utils.isNotificationListenerEnabled(this@MainActivity)) {
                        AppHelper.logD("已经开启系统通知权限")
                        AppHelper.logD("启动服务MediaControllerService")
                        if (!Utils.isServiceRunning(this@MainActivity)) startForegroundService(
                            Intent(
                                this@MainActivity,
                                NotificationReceiverService::class.java
                            )
                        )
                    } else AppHelper.logE("开启系统通知权限失败")
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                // A message without data ends the handler; otherwise the payload must be a String.
                if (eventMessage.data == null) return
                val data = eventMessage.data as String
                when (data) {
                    "CONNECTION_SUCCESS" -> {
                        // On connection, the current menu size is the test for whether the right
                        // menu is already in place, so an unchanged menu is not inflated again.
                        when (CommonUtils.getDeviceType()) {
                            "DEVICE_2503" -> {
                                val navigationMenu = mBind.bnvMain.menu
                                if (navigationMenu.size() != 3) {
                                    updateBottomMenu(R.menu.menu_main_mtk)
                                }
                            }
                            "DEVICE_OPLAYER" -> {
                                when (StringResourceUtils.getPackageName(
                                    OSportApplication.Companion, r4_2.c_3
                                )) {
                                    "com.dradanor.silvercrestwatch", "com.dradanor.gojiactive" -> {
                                        if (mBind.bnvMain.menu.size() != 4) updateBottomMenu(R.menu.menu_main_fundo)
                                    }
                                    "com.dradanor.crivitwatch" -> {
                                        if (mBind.bnvMain.menu.size() == 4) updateBottomMenu(R.menu.menu_main_fundo)
                                    }
                                    else -> {
                                        // Unless five tabs are already shown, the dial and
                                        // start-sport pages are inserted before settings. E.g.
                                        // [home, sport, settings] becomes [home, sport, dial,
                                        // settings] at settings' index 2; start-sport then goes in
                                        // at dial's index 2, giving [home, sport, start-sport,
                                        // dial, settings].
                                        if (mBind.bnvMain.menu.size() != 5) {
                                            val functionFlags =
                                                PreferenceStore.getLong("oplayer_device_function_long", 0L)
                                            // Same dial test as in initView, but bit 7 is read
                                            // from the stored oplayer_device_function_long flags.
                                            val isSupportDial: Boolean =
                                                if (PreferenceStore.getBoolean("device_support_dial", false)) {
                                                    true
                                                } else {
                                                    ((functionFlags shr 7) and 1L) == 1L
                                                }
                                            if (isSupportDial) {
                                                if (!fragmentList.contains(getDialContainer())) fragmentList.add(
                                                    fragmentList.indexOf(settingsFragment.value), getDialContainer()
                                                )
                                                if (!fragmentList.contains(getStartSport())) fragmentList.add(fragmentList.indexOf(getDialContainer()), getStartSport())
                                                if (AppDataSyncHelper.supportsStartSport()) {
                                                    updateBottomMenu(R.menu.menu_main_oplayer_dio)
                                                } else {
                                                    fragmentList.remove(getStartSport())
                                                    updateBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                                }
                                                if (AppDataSyncHelper.supportsStartSport()) {
                                                    updateBottomMenu(R.menu.menu_main_oplayer_dio)
                                                } else {
                                                    if (fragmentList.contains(getStartSport())) fragmentList.remove(
                                                        getStartSport()
                                                    )
                                                    updateBottomMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                                }
                                            } else {
                                                // Without dial support only the menu changes, and
                                                // start-sport is removed when supportsStartSport()
                                                // is false.
                                                if (AppDataSyncHelper.supportsStartSport()) {
                                                    updateBottomMenu(R.menu.menu_main_ic_exit)
                                                } else {
                                                    if (fragmentList.contains(getStartSport())) {
                                                        fragmentList.remove(getStartSport())
                                                    }
                                                    updateBottomMenu(R.menu.menu_main_ic_exit_port)
                                                }
                                            }
                                            AppHelper.logD("输出notifyDataSetChanged")
                                            // The pager sees the list edits above only after this
                                            // notification.
                                            mBind.vpMain.adapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "CONNECTION_FAILED_RESET" -> {
                        // A single-button warning dialog shown when the connection failed and the
                        // device needs rebinding.
                        val title = getString(RU.string.shield_warning)
                        val text = getString(RU.string.rebind_error)
                        getDialog(this, title, text)
                            .setSingle(true)
                            .also {
                                setDiologColor(it)
                                it.setOnClickBottomListener_2(RebindErrorDialogListener(it)).show()
                            }
                    }
                }
            }
            "found_app_update" -> {
                val title = ResourceUtils.getString(RU.string.app_newversion_title)
                val message = ResourceUtils.getString(RU.string.app_newversion_message)
                // Two-button dialog offering the app update now or later; AppUpdateDialogListener
                // handles both buttons.
                val negativeDialog =
                    getDialog(this, title, message)
                        .setNegtive(ResourceUtils.getString(RU.string.remind_later))
                        .setPositive(ResourceUtils.getString(RU.string.start))
                setDiologColor(negativeDialog)
                negativeDialog.setOnClickBottomListener_2(AppUpdateDialogListener(negativeDialog))
                negativeDialog.show()
            }
            "UPDATE_ECG_MAIN_VIEW" -> {
                // Only the menu is swapped for the three-item one; fragmentList is left as it is.
                if (mBind.bnvMain.menu.size() != 3) {
                    updateBottomMenu(R.menu.menu_main_zh_nomal)
                }
            }
            "contacts_device_support" -> {
                // Allows the contacts tip and tries to show it at once. If the screen isn't in the
                // foreground, the allow flag stays set and onResume shows the tip later.
                PreferenceStore.put(true, "contact_allow_show_tip")
                showConnectsTip()
            }
            "bluetooth_enabled_change" -> {
            }
            "dynamic_telephone_call" -> {
                // Requests the call-related permissions again, built like the first part of
                // initView but without the clears.
                val permissionsList = PermissionList.basePermissions.toMutableList()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
                }
                permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
                    permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
                }
                checkPermission(permissionsList.toTypedArray())
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                AppHelper.logD("固件信息返回，setUserProperty！！")
                // Each firmware-version answer refreshes the analytics properties, retries weather
                // (which has its own 180 s throttle) and runs Health Connect setup again.
                setUserProperty()
                syncWeather()
                initHealthConnect()

                when (CommonUtils.getDeviceType()) {
                    "DEVICE_OPLAYER", "DEVICE_CRP", "DEVICE_ZH" -> {
                        //初始化运动推送图片
                        if (v0_2.h().k()) {
                            val onLoaded = DependencyProvider.sportResourceCallback
                            val currentTimeMillis = System.currentTimeMillis()
                            // 15 秒内不重复初始化
                            if (currentTimeMillis - SportResourceUtils.lastInitTime >= 15000L) {
                                AppHelper.logD("SportResourceUtils -》初始化运动推送图片")
                                SportResourceUtils.lastInitTime = currentTimeMillis
                                SportResourceUtils.sportModeUrl =
                                    AppDataSyncHelper.getRemoteConfig("getSportModeURL_url").ifEmpty { "" }
                                AppHelper.logTag(
                                    "运动推送地址：" + SportResourceUtils.sportModeUrl,
                                    "SportResourceUtils"
                                )
                                val model = AppHelper.getDataManager().getDeviceInfoModel()
                                val shieldingConfig = AppDataSyncHelper.getRemoteConfig("sportMode_shielding_time")
                                // The shielding window comes from remote config in hours; it falls
                                // back to 24 when the value is empty or not positive.
                                val shieldingHours =
                                    if (shieldingConfig.isNotEmpty() && shieldingConfig.toInt() > 0) shieldingConfig.toInt() else 24
                                val lastShieldingTime = PreferenceStore.getLong("sport_mode_shielding_time", 0L)
                                val sportModelDevice = PreferenceStore.getString("sport_model_device", "")
                                val urlModel = StringResourceUtils.queryFirst(
                                    com.bumptech.glide.d.s as b2_2,
                                    SportPushUrlModel::class,
                                    "TRUEPREDICATE"
                                ) as SportPushUrlModel?
                                val expired: Boolean
                                // The window has expired when more seconds than hours * 3600 have
                                // passed since sport_mode_shielding_time: with 24 hours that is
                                // 86400 s, and a stored 0 always counts as expired. An expired
                                // window first requests with both flags false.
                                if (System.currentTimeMillis() / 1000 - lastShieldingTime > shieldingHours * 3600) {
                                    SportResourceUtils.requestSportResource(SportResourceUtils.sportModeUrl, false, false)
                                    expired = true
                                } else {
                                    expired = false
                                }
                                // A full request, with both flags true, is made when the stored
                                // URL differs and the window is still open, when nothing is stored
                                // and the window is open, or when the stored device type differs
                                // from the current one. Otherwise the cached data below is used.
                                if (urlModel != null && urlModel.url != SportResourceUtils.sportModeUrl && !expired) {
                                    SportResourceUtils.requestSportResource(SportResourceUtils.sportModeUrl, true, true)
                                } else if (urlModel == null) {
                                    if (!expired) {
                                        SportResourceUtils.requestSportResource(SportResourceUtils.sportModeUrl, true, true)
                                    }
                                } else if (sportModelDevice.isNotEmpty() && sportModelDevice != model.deviceType) {
                                    SportResourceUtils.requestSportResource(SportResourceUtils.sportModeUrl, true, true)
                                } else {
                                    SportResourceUtils.sportModeUrl = urlModel.url ?: ""
                                    SportResourceUtils.iconUrl = urlModel.iconUrl ?: ""
                                    SportResourceUtils.nameUrl = urlModel.nameUrl ?: ""
                                    SportResourceUtils.imageUrl = urlModel.imageUrl ?: ""
                                    AppHelper.logTag("使用本地运动资源数据", "SportResourceUtils")
                                    // Chinese and Portuguese look up their OSD row by language
                                    // plus country, joined with "-"; every other language looks it
                                    // up by language alone.
                                    val locale = Locale.getDefault()
                                    var language = locale.language
                                    if (language == "zh" || language == "pt") {
                                        language = StringUtils.concat(language, "-", locale.country)
                                    }
                                    val osdModel = StringResourceUtils.queryFirst(
                                        com.bumptech.glide.d.s as b2_2,
                                        SportPushOSDModel::class,
                                        "lang == \$0",
                                        language
                                    ) as SportPushOSDModel?
                                    val needOsd: Boolean
                                    // A cached sport map is loaded and onLoaded is called. A
                                    // missing or empty map marks the OSD part for download.
                                    if (osdModel != null && !osdModel.sportMapJson.isNullOrEmpty()) {
                                        SportResourceUtils.sportMap = Gson().fromJson<HashMap<String, String>>(
                                            osdModel.sportMapJson,
                                            object : TypeToken<HashMap<String, String>>() {}.type
                                        )
                                        onLoaded.invoke()
                                        needOsd = false
                                    } else {
                                        needOsd = true
                                    }
                                    val imageModel = StringResourceUtils.queryFirst(
                                        com.bumptech.glide.d.s as b2_2,
                                        SportPushImageUrlModel::class,
                                        "TRUEPREDICATE"
                                    ) as SportPushImageUrlModel?
                                    val needImage: Boolean
                                    val needRequest: Boolean
                                    // Only missing parts are requested. OSD and image both cached
                                    // means no request; only OSD missing requests (true, false); a
                                    // missing image requests (needOsd, true). Image JSON that
                                    // fails to parse is logged but still counts as cached.
                                    if (imageModel != null && !imageModel.imageDataJson.isNullOrEmpty()) {
                                        try {
                                            SportResourceUtils.sportPushImageData = Gson()
                                                .fromJson(imageModel.imageDataJson, SportPushImageData::class.java)
                                        } catch (e: Exception) {
                                            AppHelper.logE(e)
                                        }
                                        needImage = false
                                        needRequest = needOsd
                                    } else {
                                        needImage = true
                                        needRequest = true
                                    }
                                    if (needRequest) {
                                        SportResourceUtils.requestSportResource(
                                            SportResourceUtils.sportModeUrl,
                                            needOsd,
                                            needImage
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "veepoo_data_synchronization_start" -> {
                AppHelper.logD("veepoo数据同步开始")
                // 数据同步超时，手动关闭弹窗进度
                DelayedTask(3, 0).schedule(30000L, MainActivityCallbacks(this, 0))
                timeoutTimer.show(
                    this, OSportApplication.getContext()
                        .resources.getString(RU.string.srl_header_loading)
                )
            }
            "veepoo_data_synchronization_end" -> {
                AppHelper.logD("veepoo数据同步结束")
                if (timeoutTimer.isShowing()) {
                    timeoutTimer.dismiss()
                }
                val type = CommonUtils.getDeviceType()
                AppHelper.logD("输出type" + type + "++" + fragmentList)
                // With fewer than five pages and k() true, the pages are rebuilt as home, sport,
                // health, dial, settings. That makes five, so a later end event skips this block.
                // A new adapter is set rather than notifying the old one.
                if (fragmentList.size < 5) {
                    if (v0_2.h().k()) {
                        AppHelper.logD("输出type=$type++$fragmentList")
                        if (fragmentList.isNotEmpty()) fragmentList.clear()
                        when (PreferenceStore.getInt("TODAY_TYPE", 3)) {
                            0 -> {
                                fragmentList.add(todayFragment.value)
                            }
                            1 -> {
                                fragmentList.add(todayCircleFragment.value)
                            }
                            2 -> {
                                fragmentList.add(todayFragment.value)
                            }
                            3 -> {
                                fragmentList.add(todaySpecificFragment.value)
                            }
                            4 -> {
                                fragmentList.add(icTodaySpecificFragment.value)
                            }
                        }
                        fragmentList.add(getSport())
                        fragmentList.add(healthFragment.value)
                        fragmentList.add(getDialContainer())
                        updateBottomMenu(R.menu.menu_main_veepoo)
                        fragmentList.add(settingsFragment.value)
                        mBind.vpMain.adapter =
                            ViewPagerAdapter(
                                supportFragmentManager
                            )
                        mBind.vpMain.offscreenPageLimit = fragmentList.size
                    }
                }
            }
            "sport_date_null" -> {
                // 同步完无运动数据，自动切换到运动页
                if (mBind.bnvMain?.let { bottomView ->
                    bottomView.menu.findItem(R.id.tab_history) != null
                } == true) {
                    // Moves to the sport page without animation and selects its tab, but only when
                    // the current menu has tab_history.
                    mBind.vpMain?.setCurrentItem(
                        indexOfFragment(getSport().javaClass.simpleName),
                        false
                    )
                    mBind.bnvMain.selectedItemId = R.id.tab_history
                }
            }
            "update_agps_state" -> {
                AppHelper.logD("agps升级")
            }
            "AGPS_SEND_PROGRESS" -> {
                var progress = eventMessage.data as Int
                androidx.health.connect.client.records.b.t("AGPS推送进度  1 ", progress)
                if (progress >= 0) {
                    progress -= 100
                }
                val progressText = a_2.e(progress, " %")
                // Shows the progress bar, writes the value and its label and shows the loading
                // dialog. Before initView the holder is null and the UI part is skipped.
                val holder = loadingDialogHolder
                if (holder != null) {
                    if (holder.progressBar.visibility == View.GONE) {
                        holder.progressBar.visibility = View.VISIBLE
                    }
                    holder.progressBar.progress = progress
                    holder.progressBar.secondaryProgress = 0
                    holder.progressText.text = progressText
                    holder.dialog.show()
                }

                // 数据同步超时，手动关闭弹窗进度
                timerTask?.cancel()
                // Cancelling then re-arming makes the 30 s timeout count from the latest progress
                // event. Action 1 reaches onTriggered, which closes the loading dialog.
                timerTask?.schedule(30000L, MainActivityCallbacks(this, 1))
            }
            "update_agps_end" -> {
                AppHelper.logD("agps升级完成")
                // The AGPS update finished, so the loading dialog is closed.
                dismissLoadingDialog()
            }
            "UPDATE_TYPE_SPORT" -> {
                AppHelper.logD("输出UPDATE_TYPE_SPORT")
                scoreDialogShow(2)
            }
            "UPDATE_TYPE_BATTERY" -> {
                // Alerts fire once per band, with batteryLevelState holding the last band warned.
                // From 100, a reading of 8 warns with threshold 10 and sets state 5; a later 7 or
                // 6 stays quiet; 4 warns with threshold 5 and sets state 1; further readings of 5
                // or below stay quiet.
                var showCareful = false
                val batteryinfo = eventMessage.data as Int
                if (batteryLevelState != 0) {
                    when {
                        batteryinfo in 6..10 && batteryLevelState > batteryinfo -> {
                            showCareful = true
                            batteryLevelState = 5
                            batteryThreshold = 10
                        }
                        batteryinfo <= 5 && batteryLevelState > batteryinfo -> {
                            showCareful = true
                            batteryLevelState = 1
                            batteryThreshold = 5
                        }
                    }
                }
                when {
                    // Readings of 0 or below end here with no dialog; a reading above 10 sets
                    // state 11, so the next drop into a band warns again.
                    batteryinfo <= 0 -> {
                        // 电池电量不合法
                        return
                    }
                    batteryinfo > 10 -> {
                        //重置10%电量
                        batteryLevelState = 11
                    }
                }
                AppHelper.logD("UPDATE_TYPE_BATTERY=$batteryLevelState ++ $showCareful++ $batteryinfo ++ $batteryThreshold")
                // The message's %s is replaced with the band threshold, 10 or 5. The ring image is
                // used instead when device_ring is set.
                if (batteryLevelState < 11 && showCareful) {
                    var resId = R.mipmap.low_power_alert
                    if (PreferenceStore.getBoolean("device_ring", false))
                        resId = R.mipmap.low_power_alert_ring
                    getDialog(
                        this, "",
                        getString(RU.string.low_power_desc).replace("%s", batteryThreshold.toString())
                    ).setSingle(true)
                        .setImageResId(resId)
                        .setMessageDescription(getString(RU.string.low_power_tip))
                        .also {
                            it.setPositiveBackground(R.drawable.bg_bt_privacy_quit)
                            setDiologColor(it)
                            it.setOnClickBottomListener_2(LowPowerDialogListener(it)).show()
                        }
                }
            }
        }
    }

    /**
     * The battery-optimisation result is only logged. On the first launch it is followed by the
     * stability-settings dialog, whose listener gets this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_IGNORE_BATTERY_CODE -> {
                if (resultCode == RESULT_OK) {
                    AppHelper.logD("开启省电模式成功")
                } else {
                    AppHelper.logD("请用户开启忽略电池优化~")
                }
                if (isFirstRun) {
                    val appName = StringResourceUtils.getString(
                        OSportApplication.Companion,
                        RU.string.settings_stability, "getContext().resources.getString(id)"
                    )
                    val string =
                        OSportApplication.getContext().resources.getString(RU.string.stability_settings_message)
                    getDialog(this, appName, string).also {
                        setDiologColor(it)
                        it.setOnClickBottomListener_2(StabilitySettingsDialogListener(it, this))
                        it.show()
                    }
                }
            }
            // Coming back from the notification-listener settings repeats the service start check.
            REQUEST_ENABLE_NOTIFI -> {
                if (PreferenceStore.getBoolean("device_support_contact", false)) {
                    if (Utils.isNotificationListenerEnabled(this@MainActivity)) {
                        AppHelper.logD("已经开启系统通知权限")
                        AppHelper.logD("启动服务MediaControllerService")
                        if (!Utils.isServiceRunning(this@MainActivity)) startForegroundService(
                            Intent(
                                this@MainActivity,
                                NotificationReceiverService::class.java
                            )
                        )
                    } else AppHelper.logE("开启系统通知权限失败")
                }
            }
            else -> {

            }
        }
    }

    /**
     * Cancels the scope behind this activity's launches, stops receiving events and closes the
     * sync progress and loading dialogs, so none stay open after the window is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ScopeUtils.cancel(this@MainActivity, null)
        unregisterEventBus(this)
        weatherRepository = null
        if (timeoutTimer.isShowing()) {
            timeoutTimer.dismiss()
        }
        dismissLoadingDialog()
    }

    /**
     * Called by BluetoothSettingsDialogListener after either button closed the Bluetooth dialog.
     * Nothing on this screen waits for that dialog, so there is nothing more to do.
     */
    fun onBluetoothDialogDismissed() {
    }

    /**
     * Does nothing when there is no holder or its dialog isn't showing. It is called on AGPS end,
     * on the AGPS timeout and from onDestroy.
     */
    fun dismissLoadingDialog() {
        if (loadingDialogHolder?.dialog?.isShowing == true) {
            loadingDialogHolder?.let {
                val dialog = it.dialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Undoes the resume work. It marks the notification dialog as offered, so initInfo skips it
     * until onRestart, detaches the sync-progress listener and stops location updates for the
     * shared listener.
     */
    override fun onPause() {
        super.onPause()
        notificationDialogShown = true
        SyncProgressManager.instance.listener = null
        (OSportApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(mainLocationListener)
    }

    override fun onRestart() {
        super.onRestart()
        notificationDialogShown = false
    }

    /**
     * Each resume refreshes analytics, reattaches the sync-progress listener, reads and watches
     * location, and checks for an unfinished DFU. It may post the firmware and app-update checks,
     * sets up Health Connect and weather, and restarts the notification service when needed.
     */
    override fun onResume() {
        super.onResume()
        setUserProperty()
        SyncProgressManager.instance.listener = synchProgressListener
        //获取地理位置管理器
        locationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取所有可用的位置提供器
        val providers = locationManager!!.getProviders(true)
        // Only the network provider is picked here. Without it, the last-known location and the
        // update requests are skipped entirely.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER
        }
        if (locationProvider.isEmpty()) {
            AppHelper.logE("gps locationProvider==null")
        } else {
            // Both fine and coarse location permission must be granted before any location call.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val location: Location? = locationManager?.getLastKnownLocation(locationProvider)
                if (location != null) {
                    AppHelper.logD("监视地理位置变化  $location")
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val userInfo = CommonUtils.getUserInfo()
                    // The last known fix is saved with the user info in the lifecycle scope.
                    CoroutineLauncher.launch(
                        lifecycleScope,
                        null,
                        SaveLocationCoroutine(userInfo, latitude, longitude, null),
                        3
                    )
                }

                val locationListener = mainLocationListener
                val locationManager =
                    OSportApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // 获取全部可用的位置提供器
                val allProviders = locationManager.allProviders
                if (allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        60000L, 100f,
                        locationListener
                    )
                }
                if (allProviders.contains(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        60000L, 100f,
                        locationListener
                    )
                }
            }
        }
        val currentDeviceInfo = AppHelper.getDataManager().getDeviceInfoModel()
        // Only for a bound device with Bluetooth on. When either DFU flag is set and the stored
        // DFU address equals the device's address, a retry dialog opens once per activity
        // instance. Otherwise the firmware check is posted as an event, or c(false) is called when
        // k() is false and no BLE connection is in progress.
        if (isBTEnabled() && currentDeviceInfo.isBound) {
            val kctDeviceDFU = PreferenceStore.getBoolean("kct_device_dfu_state", false)
            val kctDeviceDFUAddress = PreferenceStore.getString("kct_device_dfu_address", "")
            val currDFUAddress = currentDeviceInfo.bluetoothAddress
            AppHelper.logD("getFirmwareUpdate: isDFU ${currentDeviceInfo.isDfu}")
            AppHelper.logD("getFirmwareUpdate: kctDeviceDFU $kctDeviceDFU")
            AppHelper.logD("getFirmwareUpdate: kctDeviceDFUAddress $kctDeviceDFUAddress")
            AppHelper.logD("getFirmwareUpdate: currDFUAddress $currDFUAddress")
            val isDFU = (currentDeviceInfo.isDfu || kctDeviceDFU)
            if (isDFU && kctDeviceDFUAddress == currDFUAddress) {
                if (!dfuDialogShown) {
                    dfuDialogShown = true
                    val reminder = StringResourceUtils.getString(
                        OSportApplication.Companion,
                        RU.string.dfu_tryagain_reminder, "getContext().resources.getString(id)"
                    )
                    val str = TodaySpecificHelper.getString(
                        RU.string.start,
                        "getContext().resources.getString(id)"
                    )
                    // The reminder's %s becomes the same start label that the positive button
                    // shows.
                    val message = reminder.replace("%s", str)
                    // The dialog is held in a Ref so DfuRetryDialogListener can reach the very
                    // dialog it is attached to.
                    val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<CommonDialog>()
                    val title = getString(RU.string.settings_firmware)
                    dialogRef.element = getDialog(this, title, message)
                        .setPositiveText(str)
                    setDiologColor(dialogRef.element)
                    dialogRef.element.setOnClickBottomListener_2(DfuRetryDialogListener(this, dialogRef))
                    dialogRef.element.show()
                }
            } else {
                if (v0_2.h()
                        .k()
                ) {
                    // This activity is registered on the default bus, so the event also reaches
                    // its own FIRMWARE_CHECK_VERSION_AUTO branch.
                    StringUtils.postEvent("FIRMWARE_CHECK_VERSION_AUTO", EventBusProvider.getDefault())
                } else {
                    if (!OSportApplication.isBleConnecting) {
                        AppHelper.logD("MainActivity 蓝牙连接状态检测！！！")
                        v0_2.h().c(false)
                    }
                }
            }
        }

        // 检查更新应用 时间
        val time = PreferenceStore.getString("check_app_version_date", "")
        // Posts check_app_update unless the stored check date equals today's yyyy-MM-dd string; an
        // empty stored value always posts.
        if (time != DateUtils.format(
                "yyyy-MM-dd",
                Date()
            )
        ) {
            StringUtils.postEvent("check_app_update", EventBusProvider.getDefault())
        }

        showConnectsTip()

        // Result 0 reads the Health Connect recorder from the application; codes 1, 2, 3 and 9 are
        // logged; any other result is ignored.
        when (GoogleApiHelper.instance.checkAvailability(
            this
        )) {
            0 -> {
                OSportApplication.getInstance().getHealthConnectRecorder()
            }
            1, 2, 3, 9 -> {
                AppHelper.logE("Google Service 不可用")
            }
        }
        initHealthConnect()
        try {
            // Weather syncs only once a device version is known. Exceptions are printed so the
            // rest of onResume still runs.
            if (AppHelper.getDataManager().getDeviceInfoModel().deviceVersion != "") {
                syncWeather()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted on every resume.
        StringUtils.postEvent("authorize_complete", EventBusProvider.getDefault())
        AppHelper.logE(
            "Utils.isNotificationListenerEnabled："
                    + Utils.isNotificationListenerEnabled(this)
        )
        if (PreferenceStore.getBoolean("device_support_contact", false)) {
            if (Utils.isNotificationListenerEnabled(this)) {
                AppHelper.logE("onResume()  MediaControllerService")
                if (!Utils.isServiceRunning(this)) startForegroundService(
                    Intent(
                        this,
                        NotificationReceiverService::class.java
                    )
                )
            }
        }
        AppHelper.logE("onResume()")
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    /**
     * Runs only when k() is true and Health Connect is supported. It launches the recorder's init
     * coroutine in this activity's scope, then a sync coroutine on IO when is_open_health_connect
     * is on and the recorder status is 1. Exceptions are logged, not thrown.
     */
    fun initHealthConnect() {
        if (v0_2.h().k()) {
            if (!AppDataSyncHelper.isHealthConnectSupported()) {
                return
            }
            try {
                val isOpenHealthConnect = PreferenceStore.getBoolean("is_open_health_connect", false)
                val recorder = OSportApplication.getInstance().getHealthConnectRecorder()
                CoroutineLauncher.launch(this, null, HealthConnectInitCoroutine(recorder, null), 3)
                if (isOpenHealthConnect && recorder.status == 1) {
                    CoroutineLauncher.launch(this, kotlinx.coroutines.Dispatchers.IO, HealthConnectSyncCoroutine(null), 2)
                }
            } catch (e: Exception) {
                LogUtils.logError("Health Connect ERROR: ", e)
            }
        }
    }

    /**
     * Compares the privacy-policy version with PP_VERSION. Two packages use a fixed value; the
     * others use remote privacypolicy_version, with "0" when it is empty. E.g. remote "3" against
     * a stored 2.0 shows the dialog; equal versions don't.
     */
    fun checkPrivacyPolicyVersion() {
        val appPackage = StringResourceUtils.getPackageName(OSportApplication.Companion, r4_2.c_3)
        val isFixedVersion = appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive"
        var fileName = ""
        val serverVersion: Float = if (isFixedVersion) {
            "20240328".toFloat()
        } else {
            val version = AppDataSyncHelper.getRemoteConfig("privacypolicy_version")
            version.ifEmpty { "0" }.toFloat()
        }
        val localVersion = PreferenceStore.getFloat("PP_VERSION", 0.0f)
        if (localVersion < serverVersion) {
            // For one package, the first file in the language folder is deleted and a fresh copy
            // requested before the dialog opens.
            if (devicePackage == "com.dradanor.crivitwatch") {
                val language = LocaleUtils.getLocaleCode()
                val baseDir = DownloadDirs.baseDir
                if (!baseDir.exists()) {
                    baseDir.mkdirs()
                }
                val sep = File.separator
                val fileDir = a_2.l(baseDir.absolutePath, sep, "PrivacyPolicy", sep, language)
                if (!FileUtils.exists(fileDir)) {
                    FileUtils.createDir(fileDir)
                }
                val files = File(fileDir).listFiles()
                if (files != null && files.isNotEmpty()) {
                    fileName = files[0].name
                }
                // 删除旧版本文件后重新下载
                val file = File(StringUtils.concat(fileDir, sep, fileName))
                if (file.exists()) {
                    file.delete()
                }
                downloadPrivacyPolicy()
            }
            val dialog = CommonDialog(this, false, true)
                .setTitle(ResourceUtils.getString(RU.string.settings_privacy_policy))
                .setMessage(ResourceUtils.getString(RU.string.pp_update))
                .setNegtiveText(ResourceUtils.getString(RU.string.details))
                .setPositiveText(ResourceUtils.getString(RU.string.ok))
            dialog.setCheckBoxText(ResourceUtils.getString(RU.string.welcome_privacy_policy_agree))
            setDiologColor(dialog)
            // The BooleanRef carries the checkbox state from the checkbox listener to the button
            // listener, which also receives serverVersion.
            val checkState = kotlin.jvm.internal.Ref.BooleanRef()
            dialog.setOnonCheckBoxListener(PrivacyPolicyCheckBoxListener(dialog, checkState))
            dialog.setOnClickBottomListener_2(PrivacyPolicyDialogListener(this, checkState, serverVersion, dialog))
            dialog.show()
            // The positive text colour is set after show, to the gray colour resource.
            dialog.setPositiveTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
        } else if (devicePackage == "com.dradanor.crivitwatch") {
            val language = LocaleUtils.getLocaleCode()
            val baseDir = DownloadDirs.baseDir
            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }
            val sep = File.separator
            val fileDir = a_2.l(baseDir.absolutePath, sep, "PrivacyPolicy", sep, language)
            if (!FileUtils.exists(fileDir)) {
                FileUtils.createDir(fileDir)
                downloadPrivacyPolicy()
            }
        }
    }

    /**
     * Only one package handles this. When remote vulnerability_app_version is above VB_VERSION,
     * the first file in the language folder is deleted and the page downloaded again. Otherwise
     * the page is downloaded only when the folder is first created.
     */
    fun checkVulnerabilityVersion() {
        if (devicePackage != "com.dradanor.crivitwatch") {
            return
        }
        val version = AppDataSyncHelper.getRemoteConfig("vulnerability_app_version")
        var fileName = ""
        val serverVersion = version.ifEmpty { "0" }.toFloat()
        if (PreferenceStore.getFloat("VB_VERSION", 0.0f) < serverVersion) {
            val language = LocaleUtils.getLocaleCode()
            val baseDir = DownloadDirs.baseDir
            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }
            val sep = File.separator
            val fileDir = a_2.l(baseDir.absolutePath, sep, "Vulnerability", sep, language)
            if (!FileUtils.exists(fileDir)) {
                FileUtils.createDir(fileDir)
            }
            val files = File(fileDir).listFiles()
            if (files != null && files.isNotEmpty()) {
                fileName = files[0].name
            }
            val file = File(StringUtils.concat(fileDir, sep, fileName))
            if (file.exists()) {
                file.delete()
            }
            downloadVulnerability()
        } else {
            val language = LocaleUtils.getLocaleCode()
            val baseDir = DownloadDirs.baseDir
            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }
            val sep = File.separator
            val fileDir = a_2.l(baseDir.absolutePath, sep, "Vulnerability", sep, language)
            if (!FileUtils.exists(fileDir)) {
                FileUtils.createDir(fileDir)
                downloadVulnerability()
            }
        }
    }

    /**
     * At most one request per 180 s, tracked in sync_weather_time. That key is written before the
     * request, so a failed request also waits. E.g. last 1000 and now 1100 (100 s) skips; now 1200
     * (200 s) requests.
     */
    fun syncWeather() {
        val timestamp = PreferenceStore.getLong("sync_weather_time", 0L)
        if (v0_2.h().k()) {
            val currentTimestamp = DateUtils.currentSeconds()
            // 间隔超过 180 秒才同步
            if (currentTimestamp - timestamp > 180L) {
                AppHelper.logD("MainActivity syncWeather！！ $currentTimestamp $timestamp")
                PreferenceStore.put(currentTimestamp, "sync_weather_time")
                weatherRepository?.requestWeather(WeatherResultCallback(this), DependencyProvider.todayWeatherErrorProvider)
            }
        }
    }

    /**
     * Declared here but initialised with the other properties when the activity is constructed, so
     * it exists before onResume attaches it.
     */
    private val synchProgressListener = SynchProgressListener()

    /**
     * Shows the contacts tip once. It needs allow = true, complete = false and the activity in the
     * foreground. Both flags flip before any dialog, so another call can't show it twice. Three
     * device types get showContactsSyncTip instead and return, and one type gets an extra line
     * appended to the tip.
     */
    fun showConnectsTip() {
        val isAllowShowContactsTip = PreferenceStore.getBoolean("contact_allow_show_tip", false)
        val isShowCompleteContactsTip = PreferenceStore.getBoolean("contact_shown_complete_tip", false)
        AppHelper.logD("showConnectsTip: isAllowShowContactsTip, $isAllowShowContactsTip")
        AppHelper.logD("showConnectsTip: isShowCompleteContactsTip, $isShowCompleteContactsTip")
        androidx.health.connect.client.records.b.x("showConnectsTip: isForeground, ", isForeground)
        if (isAllowShowContactsTip && !isShowCompleteContactsTip && isForeground) {
            PreferenceStore.put(false, "contact_allow_show_tip") // 打开提示后 置false 防止重复
            PreferenceStore.put(true, "contact_shown_complete_tip")
            val model = AppHelper.getDataManager().getDeviceInfoModel()
            var connectTips = ResourceUtils.getString(RU.string.contacts_support_connect_tip)
            AppHelper.logD("showDialogCallBT ${model.deviceType}")
            if (model.deviceType == "DEVICE_FUNDO") {
                connectTips += " \n" + ResourceUtils.getString(RU.string.contacts_support_connect_tip_fundo)
            } else if (model.deviceType == "DEVICE_OPLAYER") {
                showContactsSyncTip()
                return
            } else if (model.deviceType == "DEVICE_CRP") {
                showContactsSyncTip()
                return
            } else if (model.deviceType == "DEVICE_MELRITEC") {
                showContactsSyncTip()
                return
            }
            getDialog(
                this,
                ResourceUtils.getString(RU.string.reminder),
                connectTips
            ).setPositiveText(ResourceUtils.getString(RU.string.start))
                .apply {
                    setDiologColor(this)
                    setOnClickBottomListener_2(ContactsTipDialogListener(this, this@MainActivity))
                    // Skipped while finishing, but the flags have already flipped, so the tip
                    // won't come back.
                    if (!isFinishing) show()
                }
            contactsTipShown = true
        }
    }

    /**
     * 同步联系人弹窗
     */
    fun showContactsSyncTip() {
        // A reminder dialog with a start button; ContactsSyncDialogListener receives both the
        // dialog and this activity. Nothing is shown while the activity is finishing.
        getDialog(
            this,
            ResourceUtils.getString(RU.string.reminder),
            ResourceUtils.getString(RU.string.contacts_support_syn_tip)
        ).setPositiveText(ResourceUtils.getString(RU.string.start))
            .apply {
                setDiologColor(this)
                setOnClickBottomListener_2(
                    ContactsSyncDialogListener(
                        this,
                        this@MainActivity
                    )
                )
                if (!isFinishing) show()
            }
    }

    /**
     * Inner class reading the activity's fragmentList live, so list edits appear after
     * notifyDataSetChanged or when a new adapter is set.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(postition: Int): Fragment {
            return fragmentList[postition]
        }

        /**
         * FragmentPagerAdapter tags its fragments by this id. A different fragment placed at an
         * old position therefore gets a new id and is added, instead of the cached one at that
         * position being reused.
         */
        override fun getItemId(position: Int): Long {
            return fragmentList[position].hashCode().toLong()
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged remove and re-add all pages, which lets a
         * swapped page 0 appear.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * Saves the privacy-policy page as
         * PrivacyPolicy/<language>/privacy_policy_<language>_<version>.html under the download
         * base folder. hideGlobe=y is appended with ? when the URL has no query yet and with &
         * when it has one. The call is enqueued on a new OkHttpClient, and FileDownloadCallback
         * with 1 handles the response asynchronously.
         */
        @JvmStatic
        fun downloadPrivacyPolicy() {
            val language = LocaleUtils.getLocaleCode()
            var url = Utils.getPrivacyPolicyUrl()
            val splitMark = if (url.contains("?")) "&" else "?"
            url = StringUtils.concat(url, splitMark, "hideGlobe=y")
            val baseDir = DownloadDirs.baseDir.absolutePath
            val sep = File.separator
            val fileDir = a_2.l(baseDir, sep, "PrivacyPolicy", sep, language)
            if (!FileUtils.exists(fileDir)) {
                FileUtils.createDir(fileDir)
            }
            val version = Utils.getConfigValue("privacypolicy_version")
            val filePath = StringUtils.appendAndBuild(
                StringBuilder().append(fileDir).append(sep).append("privacy_policy_").append(language)
                    .append("_"), version, ".html"
            )
            val request = RequestFactory.newRequestBuilder(url, false).build()
            OkHttpClient().newCall(request).enqueue(
                FileDownloadCallback(
                    filePath,
                    1
                )
            )
        }

        /**
         * Same steps as downloadPrivacyPolicy, but for the vulnerability page: a Vulnerability
         * folder, a Vulnerability_<language>_<version>.html name, the vulnerability_app_version
         * config value and FileDownloadCallback with 2.
         */
        @JvmStatic
        fun downloadVulnerability() {
            val language = LocaleUtils.getLocaleCode()
            // 风险说明
            var url = Utils.getVulnerabilityUrl()
            var splitMark = ""
            if (url.contains("?")) splitMark = "&"
            else "?".apply { splitMark = this }
            url = StringUtils.concat(url, splitMark, "hideGlobe=y")
            val baseDir = DownloadDirs.baseDir.absolutePath
            val sep = File.separator
            val fileDir = a_2.l(baseDir, sep, "Vulnerability", sep, language)
            if (!FileUtils.exists(fileDir)) {
                FileUtils.createDir(fileDir)
            }
            val version = Utils.getConfigValue("vulnerability_app_version")
            val filePath = StringUtils.appendAndBuild(
                StringBuilder().append(fileDir).append(sep).append("Vulnerability_").append(language)
                    .append("_"), version, ".html"
            )
            val request = RequestFactory.newRequestBuilder(url, false).build()
            OkHttpClient().newCall(request).enqueue(
                FileDownloadCallback(
                    filePath,
                    2
                )
            )
        }

        /**
         * Writes Firebase Analytics user properties. The four device properties are set only when
         * a Bluetooth device name and a non-empty i() value exist, while the SDK level and
         * health_connect (default 0) are always set.
         */
        @JvmStatic
        fun setUserProperty() {
            val firebaseAnalytics = OSportApplication.firebaseAnalytics
            val deviceInfoModel = AppHelper.getDataManager().getDeviceInfoModel()
            val deviceName = OSportApplication.bluetoothConfig.btDevice
            val protoID = CoroutineLauncher.getRealDevicePTID(deviceInfoModel) //设备协议
            val adapterId: String? = v0_2.h().i() //设备蓝牙系统版本
            val curVersion = deviceInfoModel.deviceVersion.toString()
            if (deviceName.isNotEmpty() && !adapterId.isNullOrEmpty()) {
                firebaseAnalytics.setUserProperty("btdevice", deviceName)
                firebaseAnalytics.setUserProperty("protoID", protoID)
                firebaseAnalytics.setUserProperty("adapterID", adapterId)
                firebaseAnalytics.setUserProperty("curVersion", curVersion)
                val msg = "Firebase设置用户属性 -》btdevice=$deviceName protoID=$protoID adapterId=$adapterId curVersion=$curVersion"
                AppHelper.logD(msg)
            }
            firebaseAnalytics.setUserProperty("android_sdk_level", Build.VERSION.SDK_INT.toString())
            firebaseAnalytics.setUserProperty("healthconnect", PreferenceStore.getInt("health_connect", 0).toString())
        }

    }
}
