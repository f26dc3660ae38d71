/*
 * Sets up process-wide state when the app starts and exposes it through a companion object that
 * the rest of the app reads. onCreate first stores the instance and context, because the lazy
 * Analytics holder and the many context aliases read them. It then opens the encrypted Realm
 * store, binds the BLE service, seeds the notification app list, starts the Bluetooth managers and
 * device SDKs, and configures Firebase. It ends by running a device-info migration and queuing a
 * database worker. The bound service arrives later through the ServiceConnection, so bleService is
 * null until the system delivers it.
 */
package com.dradanor.orunningplus

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import bandble.BandBleAdapter
import app.ui.click.ErrorLogger
import blecommand.BleCommandHandler
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.valbelia.bluetooth.KCTBluetoothManager
import com.manridy.sdk_mrd2019.Manridy
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import com.dradanor.orunningplus.manager.fcSDK
import com.dradanor.orunningplus.manager.MyProcessLifecycleManager
import com.dradanor.orunningplus.realmUpdate.AppCallbackHub
import com.dradanor.orunningplus.realmUpdate.RealmMigrationCoroutine as DatabaseHolder
import com.dradanor.orunningplus.realmUpdate.DatabaseWorker
import com.dradanor.orunningplus.realmUpdate.DeviceInfoMigration
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.polidea.rxandroidble3.LogConstants
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.melritec.sdk.exception.FcException
import com.veepoo.protocol.VPOperateManager
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.utils.SaveLog
import common.ResultUtils
import deviceble.DeviceBleManager
import devicetype.DeviceConfig
import devicetype.DeviceSettings
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import io.realm.kotlin.ext.query
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import kotlin.properties.ReadOnlyProperty
import locale.LocaleHelper
import logging.LogTag
import notification.AppConstants
import notification.NotificationPackages
import security.ToolsHolder
import watchadapter.WatchBleAdapter
import watchble.BluetoothHolder

class OSportApplication : Application(), OnMapsSdkInitializedCallback {
    /**
     * Receives the result of the bindService call in onCreate; the cast assumes BleService returns
     * a BleBinder, and any other binder type throws ClassCastException.
     */
    private val bleServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            bleService = (service as BleService.BleBinder).service
        }
        override fun onServiceDisconnected(name: ComponentName?) {  bleService = null }
    }
    /**
     * Null before the connection callback runs and again after the service disconnects, so callers
     * must null-check it.
     */
    var bleService: BleService? = null
    /**
     * Filled in onCreate from the "device_filter" Remote Config key and also persisted under
     * "device_json".
     */
    var deviceFilter: String=""
    /**
     * Built on first access by any of the accessors below, so all of them share one recorder
     * instance.
     */
    private val googleFitHelperLazy by lazy { HealthConnectRecorder(this) }
    fun getGoogleFitHelper(): HealthConnectRecorder {
        return googleFitHelperLazy
    }

    // The other names callers reach the Health Connect recorder by.
    fun getHealthConnectRecorder(): HealthConnectRecorder = getGoogleFitHelper()
    fun getHealthConnectConfig(): HealthConnectRecorder = getGoogleFitHelper()
    fun provideValue(): HealthConnectRecorder = getGoogleFitHelper()
    val healthConnectManager: HealthConnectRecorder get() = getGoogleFitHelper()

    /**
     * The locale wrapper is applied before super so the base context already carries the chosen
     * locale; MultiDex is installed here, before onCreate, so classes in secondary dex files can
     * load.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.wrap(base))
        MultiDex.install(this)
    }
    /**
     * Called back after the MapsInitializer.initialize call in onCreate; LATEST is only requested,
     * so the callback reports which renderer was actually granted and only logs it.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Log.d("MapsDemo", "The legacy version of the renderer is used.")
        }
    }

    /**
     * Global state shared across the app; most members read appContext or instance, which are
     * valid only after onCreate has assigned them.
     */
    companion object {
        //服务器通用基础数据
        val commonServerParameter = CommonServerParameter()

        /**
         * Synchronized lazy holder, so concurrent first reads still get one FirebaseRemoteConfig.
         */
        val remoteConfig: FirebaseRemoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FirebaseRemoteConfig.getInstance()
        }

        /**
         * Reads appContext on first access; touching this before onCreate sets appContext throws
         * UninitializedPropertyAccessException.
         */
        val firebaseAnalytics: FirebaseAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FirebaseAnalytics.getInstance(appContext)
        }

        /**
         * Reading this before onCreate assigns it throws IllegalStateException.
         */
        var instance: OSportApplication by Delegates.notNull()

        lateinit var appContext: Context
        lateinit var rxBleClient: RxBleClient
        @JvmField
        var isReady: Boolean = false

        lateinit var processLifecycleManager: MyProcessLifecycleManager

        @JvmField
        var configHolderB: DeviceSettings? = null
        @JvmField
        var configHolderA: DeviceConfig? = null
        //定位
        @JvmField
        var lastLocation: Location? = null
        // The other names the code reads the application, its context and this companion by.
        @JvmField
        val companion = this
        @JvmField
        val appInstance = this
        @JvmField
        val appGlobals = AppGlobals()
        fun getAppGlobals() = appGlobals
        @get:JvmName("appGlobalsOf")
        val AppGlobals get() = this
        val globals get() = this
        fun globals() = this
        @JvmStatic
        fun getContext(): Context = appContext
        @JvmName("appContextOf")
        fun getAppContext(): Context = appContext
        @get:JvmName("contextOf")
        val context: Context get() = appContext
        val sContext: Context get() = appContext
        fun getOSportAppContext(): Context = appContext
        @JvmName("instanceOf")
        fun getInstance() = instance
        fun getApplication() = instance
        fun getApp() = instance
        @get:JvmName("applicationOf")
        val application get() = instance
        /**
         * A property delegate that resolves instance on every read, so a property declared "by
         * appContextHolder" always sees the current application.
         */
        val appContextHolder = ReadOnlyProperty<Any?, OSportApplication> { _, _ -> instance }
        val cachedValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { remoteConfig }
        @JvmName("remoteConfigOf")
        fun getRemoteConfig() = remoteConfig
        val serverParameter get() = commonServerParameter
        val bluetoothConfig get() = commonServerParameter
        @JvmName("serverParameterOf")
        fun getCommonServerParameter() = commonServerParameter
        val db get() = com.bumptech.glide.d.s
        /**
         * Created when the companion is first loaded; posts run on the main thread.
         */
        val handler = Handler(Looper.getMainLooper())
        @JvmField
        var isBleServiceBound = false
        @JvmField
        var isBleConnecting = false

        /**
         * Requests the messaging token asynchronously; the result only reaches the registered
         * completion listener.
         */
        @JvmStatic
        fun fetchPushToken() {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.addOnCompleteListener(androidx.camera.core.t_2(0))
        }
    }

    /**
     * The order matters: instance and appContext must be set before anything that reads the
     * companion's context accessors or the Analytics holder.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        processLifecycleManager = MyProcessLifecycleManager()
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleManager)
        // True only when the FLAG_DEBUGGABLE bit is set; any exception while reading the flags
        // counts as a release build.
        val isDebug = try {
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
        //Realm数据库
        Realm.init(this)
        // Realm accepts only a 64-byte encryption key, so this string must encode to exactly 64
        // UTF-8 bytes or the builder throws.
        val realmKey = ToolsHolder.getEncryptionKey().toByteArray(Charsets.UTF_8)
        // Raising this number makes Realm run the AppCallbackHub migration for files stored under
        // a lower version.
        val REALM_DB_SCHEMA_VERSION = 41L

        val config = RealmConfiguration.Builder()
            .name("oplayer.realm")
            .encryptionKey(realmKey)
            .schemaVersion(REALM_DB_SCHEMA_VERSION)
            .allowWritesOnUiThread(true)
            .migration(AppCallbackHub())
            .build()

        // The default configuration is set first so later code can open the default Realm; opening
        // it here checks that the file can be decrypted and migrated.
        try {
            Realm.setDefaultConfiguration(config)
            Realm.getInstance(config)
            LogTag.i("RealmError正常")
        } catch (e: RealmFileException) {
            LogTag.e("Failed to open Realm database$e", "RealmError异常")
            Realm.deleteRealm(config)
            Realm.getInstance(config)
        } catch (e: Exception) {
            LogTag.e("Failed to open Realm database$e", "RealmError异常")
            Realm.deleteRealm(config)
            LogTag.e("旧数据库文件已删除", "RealmError")

            // 重新打开以创建新的 Realm 实例
            try {
                Realm.getInstance(config)
                LogTag.e("新的 Realm 实例已创建", "RealmError")
            } catch (e2: Exception) {
                LogTag.e("重新初始化 Realm 数据库失败: $e2", "RealmError")
            }
        }
        com.bumptech.glide.d.h()
        val intent = Intent(this, BleService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running; the connection result comes
        // later, so bleService is still null for the rest of onCreate.
        bindService(intent, bleServiceConnection, BIND_AUTO_CREATE)
        //设置主题设置
        if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        try {
            if (Realm.getApplicationContext() != null) {
                LogTag.d("App 初始化消息通知配置！！")
                val db = com.bumptech.glide.d.s
                // TRUEPREDICATE matches every row, so isEmpty means no notification entries exist
                // yet.
                val isEmpty = db.query<NotificationModel>("TRUEPREDICATE").find().toList().isEmpty() //如果数据库是空
                // The flag defaults to true, so on first launch every listed package is written,
                // and it is cleared afterwards; a later run repeats the seeding only when the
                // table is empty or the flag is set back to true.
                if (isEmpty || PreferenceStore.getBoolean("add_notification", true)) {  //如果信息通知列表是空 || 后续需要添加新应用时
                    for (it in NotificationPackages.list) {
                        LogTag.d("initNotifiCation  $it")
                        val isEnabled = Ref.BooleanRef()
                        isEnabled.element = true
                        // Every package starts enabled except the "APP_PACKAGE_OTHEER" entry.
                        if (it == "APP_PACKAGE_OTHEER") {
                            isEnabled.element = false
                        }
                        com.bumptech.glide.d.s.writeBlocking(NotificationWriter(it, isEnabled))
                    }
                    PreferenceStore.put(false, "add_notification")
                }
            }
        } catch (e: Exception) {
            LogTag.d(e)
        }

        //链接外围设备
        KCTBluetoothManager.getInstance().init(this)
        val bluetoothHolder = BluetoothHolder.getInstance()
        // The adapter and command handler are created only once per holder; the handler is bound
        // to that same adapter, so the two stay paired.
        if (bluetoothHolder.bleAdapter == null) {
            bluetoothHolder.bleAdapter = WatchBleAdapter(this)
            Log.d("[FundoBluetoothManager]", "init Acme Bluetooth ")
            bluetoothHolder.commandHandler = BleCommandHandler(bluetoothHolder.bleAdapter)
        }
        // The adapter is non-null here because the block above fills it; a failed initialize is
        // only logged and startup goes on.
        if (!bluetoothHolder.bleAdapter!!.initialize()) {
            Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.")
        }
        val connectionManager = ErrorLogger.getInstance()
        if (connectionManager.bleAdapter == null) {
            connectionManager.bleAdapter = BandBleAdapter(this)
            Log.d("[FundoBluetoothManager]", "init Acme Bluetooth ")
            connectionManager.commandHandler = BleCommandHandler(connectionManager.bleAdapter)
        }
        if (!connectionManager.bleAdapter!!.initialize()) {
            Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.")
        }
        val bleConnector = AppDataSyncHelper.getBleConnector()
        bleConnector.bleManager = DeviceBleManager.instance
        BluetoothAdapter.getDefaultAdapter()
        // The manager is assigned first because the context is set on that manager.
        bleConnector.bleManager.context = this
        // 用于初始化和确保应用程序上下文可用。
        // 在VPOperateManager的单例模式下，getInstance方法将返回一个VPOperateManager对象。
        VPOperateManager.getInstance().init(this)
        // Keeps MAC addresses, UUIDs, attribute values and scan results out of the BLE library's
        // logs, and logs only at INFO level and above.
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setShouldLogAttributeValues(false)
                .setShouldLogScannedPeripherals(false)
                .setMacAddressLogSetting(LogConstants.NONE)
                .setUuidsLogSetting(LogConstants.NONE)
                .setLogLevel(LogConstants.INFO)
                .build()
        )
        fcSDK
        // 交给统一错误处理的异常类型
        val fitOpException = HashSet<Class<out Throwable>>()
        // A HashSet, so adding a class twice has no effect; these four types are handed to
        // ResultUtils.exceptionFilter.
        fitOpException.addAll(listOf(BleException::class.java, FcException::class.java, TimeoutException::class.java, InterruptedException::class.java))
        ResultUtils.exceptionFilter = io.reactivex.rxjava3.internal.operators.completable.h_2(fitOpException)
        // Runs after the exception filter has been installed on ResultUtils.
        fcSDK.start()
        //Manridy
        runCatching {
            Manridy.init(this)
        }
        ControlBleTools.getInstance().init(this) // 连接设备操作类ControlBleTools.
        //判断是否Debug,打印运行日志，操作等日志记录
        val isDebugBuild = try {
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }
        // File logging is turned on only for debuggable builds.
        if (isDebugBuild) SaveLog.init(this)
        // firebase 开启
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!isDebug)

        // 远程配置的请求间隔（小时）换算为秒，默认 12 小时
        val requestTime = remoteConfig.getString("remote_config_request_time")
        // The stored value is in hours: empty gives 43200 s (12 h); "6" gives 6 × 3600 = 21600 s;
        // a non-number such as "abc" falls back to 12 h, that is 43200 s.
        val cacheTime = if (requestTime.isEmpty()) {
            43200L
        } else {
            (requestTime.toLongOrNull() ?: 12L) * 60 * 60
        }
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(CacheExpirationSettings(cacheTime)))
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        // The fetch completes later, so every getString below in onCreate reads only the values
        // active at this moment, which are values activated on an earlier launch or the defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener(androidx.camera.core.t_2(1))

        // 注册 Firebase 远程配置监听器
        remoteConfig.addOnConfigUpdateListener(qa.n_2(remoteConfig, 1))

        LogTag.d("Installation ID11: ")
        FirebaseInstallations.getInstance().id.addOnCompleteListener(androidx.camera.core.t_2(2))
        // runCatching keeps a failure in the Analytics call from stopping startup.
        runCatching {
            firebaseAnalytics.setUserProperty("appver", 24092406.toString())
        }
        //获取设备列表
        val fbrcDef = remoteConfig.getString("fbrc_def")
        // The device JSON from "xdevice" is saved under "json_str" only when "fbrc_def" is exactly
        // "0"; any other value, empty included, keeps what was stored before.
        if (fbrcDef.isNotEmpty() && fbrcDef == "0") {
            val loadXDeviceConfig = remoteConfig.getString("xdevice")
            PreferenceStore.put(loadXDeviceConfig, "json_str")
            LogTag.d("获取到firebase数据 ")
        } else {
            LogTag.d("未获取到firebase数据 ")
        }
        deviceFilter = remoteConfig.getString("device_filter")
        PreferenceStore.put(deviceFilter, "device_json")
        LogTag.d("设备列表：$deviceFilter")


        // The secure setting lists enabled notification listeners; it can be null, which skips the
        // restart.
        val enabledListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        // Only when this app is an enabled listener, the receiver component is turned off and on
        // again, which makes the system drop and rebind the notification listener; DONT_KILL_APP
        // keeps the process alive during both changes.
        if (enabledListeners != null && enabledListeners.contains(AppConstants.PACKAGE_NAME, false)) {
            val componentName = ComponentName(this, NotificationReceiverService::class.java)
            val pm = packageManager
            // 先禁用
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            // 再启用
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            Log.i("TAG", "setComponentEnabledSetting")
        }

        fetchPushToken()
        // The new handler is built with the default handler that was installed before this line.
        Thread.setDefaultUncaughtExceptionHandler(BirthdayWheelListener(Thread.getDefaultUncaughtExceptionHandler()))

        //数据库工具
        val dbHolder = DatabaseHolder()
        val migration = DeviceInfoMigration(dbHolder)
        // The device-info migration runs synchronously in one write transaction before the worker
        // is queued.
        dbHolder.realm.writeBlocking(migration)
        val workManager = WorkManager.getInstance(this)
        // Any work still pending under the tag from an earlier launch is cancelled first, so only
        // the request queued below remains under "db_work".
        workManager.cancelAllWorkByTag("db_work")

        val workRequest = OneTimeWorkRequestBuilder<DatabaseWorker>()
            .addTag("db_work")
            .build()

        workManager.enqueue(workRequest)
    }
}
