/*
 * Runs a bound background service that keeps a watch connection going: it shows the connection
 * state in an ongoing notification, starts a reconnect timer after unexpected drops, registers
 * call and SMS listeners, and pushes time changes to whichever device manager is current. Much of
 * its control arrives as EventBus EventMessage posts handled on the main thread in onGetEvent,
 * where the action string picks a branch: connection state, device commands, firmware checks,
 * notifications or remote-config lookups. onCreate has to run before onBind and onDestroy, because
 * it fills the lateinit reconnect timer and volume observer and registers the receivers that
 * onDestroy unregisters. Firmware checks are gated by a stored last-check time and an hour
 * interval before an RxJava request goes out.
 */
package com.dradanor.orunningplus.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import api.FirmwareApi
import callback.ServiceCallbackHolder
import command.DeviceCommand
import config.Config
import event.EventMessage
import launcher.CoroutineLauncher
import listener.VolumeKeyListener
import app.findphone.AlarmPlayer
import player.MusicPlayer
import receiver.VolumeBroadcastReceiver
import config.ServerConfig as ServerUrlConfig
import timer.DelayedTask
import volume.VolumeChangeObserver

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.valbelia.command.BLEBluetoothManager
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseService
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.function.notification.CallStateListener
import com.dradanor.orunningplus.function.notification.SmsService
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.manager.WatchManager as BasicWatchManager
import com.dradanor.orunningplus.manager.BleDeviceManager as ByteTimeWatchManager
import com.dradanor.orunningplus.manager.ZhDeviceManager as ClockWatchManager
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager as CommandWatchManager
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.EmptyActionHolder
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.CrpBleDevice as SyncWatchManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.LogTag
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import app.melritec.ops.AppUtils as TimeUtils

import java.io.IOException
import java.util.Calendar
import java.util.Date

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the service-wide connection state: the singleton instance set in onCreate, the reconnect
 * timer, the registered receivers, and the last connection state string that onBind replays into
 * the notification.
 */
class BleService : BaseService() {

    /**
     * Wall-clock millis of the last CONNECTION_SUCCESS notification that was actually built; used
     * to drop success updates that arrive within 5 seconds of each other.
     */
    private var lastConnectSuccessTime = 0L
    /**
     * Value of TimeUtils.getCurrentSeconds() at the last FIRMWARE_CHECK_VERSION_AUTO pass;
     * starting at 0 lets the first automatic event through.
     */
    private var lastFirmwareCheckTime = 0L
    @JvmField val appContext = OSportApplication.getContext()
    var foregroundNotification: Notification? = null
    private var phoneCallListener: CallStateListener? = null
    private var smsReceiver: SmsService? = null
    private val timezoneReceiver = TimezoneReceiver()
    /**
     * DelayedTask built with the arguments 3 and 0; nothing in this class reads it.
     */
    val scheduler = DelayedTask(3, 0)
    /**
     * lateinit: it is set in onCreate, and any read through getReconnectTimer before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reconnectTimer: DeviceTimer
    private lateinit var volumeChangeObserver: VolumeChangeObserver
    @JvmField val deviceManager = DeviceConnectManager.instance
    /**
     * Starts as the not-connected state, so the first onBind shows the "not connected" text until
     * a BLUETOOTH_MESSAGE event replaces it.
     */
    private var lastConnectionState = "CONNECTION_FAILED_RECONNECT"

    /**
     * Each bind re-shows the notification for the last known state, flags the application as bound
     * and starts the reconnect timer; the caller gets a BleBinder that exposes this service
     * directly.
     */
    override fun onBind(intent: Intent?): IBinder? {
        LogTag.d("onBind 开启前台通知")

        updateConnectionNotification(lastConnectionState)
        OSportApplication.isBleServiceBound = true
        getReconnectTimer().startTimer(false)
        return BleBinder(this)
    }

    /**
     * 根据字符串，更新通知栏
     *
     * @param state 通知类型
     */
    private fun updateConnectionNotification(state: String) {
        // Only a bound device gets a notification; with no bound device the else branch takes the
        // service out of the foreground instead.
        if (getDeviceInfo().isBind) {
            // Maps the state string to a localized suffix; an unknown state yields "", so the text
            // becomes just the device name followed by a space.
            val content = when (state) {
                "CONNECTION_SUCCESS" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_success)
                }
                "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
                }
                "CONNECTIONNTING" -> {
                    OSportApplication.getContext().resources.getString(R.string.device_state_connecting)
                }
                else -> {
                    ""
                }
            }
            val name = getDeviceInfo().bleName + " " + content

            val currentTime = System.currentTimeMillis()
            // Debounce for repeated success events: a success at 10000 ms followed by another at
            // 13000 ms differs by 3000 < 5000 and returns early, leaving the notification as it
            // is; a third at 16000 ms differs by 6000 from the last built one and is shown.
            if (state == "CONNECTION_SUCCESS" && currentTime - lastConnectSuccessTime < 5000) {
                // 5000 milliseconds = 5 seconds
                return // Exit the function if the interval condition is satisfied
            }

            // The timestamp moves only when a success notification is really built, so the
            // 5-second window is measured from the last one shown.
            if (state == "CONNECTION_SUCCESS") {
                lastConnectSuccessTime = currentTime
            }
            // This string serves both as the channel id and as the channel given to
            // Notification.Builder, which is what places the notification in the channel created
            // below.
            val title = "com.dradanor.orunningplus"
            val mContentTitle = OSportApplication.getContext().resources.getString(R.string.app_name)

            val mNotification: Notification
            val mContext = OSportApplication.getContext()
            val notificationIntent = Intent(OSportApplication.getContext(), WelcomeActivity::class.java)
            val contentIntent: PendingIntent?
            val flags: Int
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, flags)
            } else {
                flags = PendingIntent.FLAG_IMMUTABLE
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, flags)
            }
            // Low importance keeps the persistent status notification silent; creating a channel
            // whose id already exists does not duplicate it.
            val notifyChannel = NotificationChannel(
                title,
                mContentTitle,
                NotificationManager.IMPORTANCE_LOW
            )
            notifyChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notifyChannel)
            mNotification = Notification.Builder(mContext, title)
                .setContentIntent(contentIntent)
                .setContentTitle(mContentTitle)
                .setSmallIcon(R.drawable.start_img_icon)
                .setContentText(name)
                .setWhen(System.currentTimeMillis())
                .build()

            foregroundNotification = mNotification
            // This assignment replaces any flags the builder set with just FLAG_ONGOING_EVENT, so
            // the user cannot swipe the notification away.
            foregroundNotification?.flags = Notification.FLAG_ONGOING_EVENT
            // On Android 12 and later this branch does not call startForeground; it enqueues a
            // one-time DownloadWorker, which runs as ordinary work if the expedited quota is used
            // up. Every state update on these versions enqueues another request.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val nonExpeditedRequest = OneTimeWorkRequest
                    .Builder(DownloadWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()
                WorkManager.getInstance(this@BleService).enqueue(nonExpeditedRequest)
            } else {
                // On versions before Android 12 the service is promoted to the foreground with the
                // freshly built notification; calling it again with the same id replaces the shown
                // notification.
                startForeground(appNameRes, mNotification)
            }
        } else {
            try {
                // Passing true also removes the notification. Errors are only logged, so an
                // unbound device never makes this method throw.
                stopForeground(true)
            } catch (e: Exception) {
                LogTag.d(" 停止前台服务错误  $e ")
            }
        }
    }

    // 检测固件更新
    private fun checkFirmwareUpdate() {
        val commonServerParameter = OSportApplication.commonServerParameter
        val device = getDeviceInfo()
        var deviceVersion = device.version
        var platform = device.platformCode
        // A pending DFU state stored in preferences takes priority: the stored version and
        // platform replace the device's own, so the check targets the firmware that was being
        // installed.
        val undone = PreferenceStore.getBoolean("kct_device_dfu_state", false)
        LogTag.d("getServiceTime: kctUndoneDFUState = $undone")
        if (undone) {
            deviceVersion =
                PreferenceStore.getString("kct_device_dfu_version", "")
            platform =
                PreferenceStore.getString("kct_device_dfu_platform", "")
        }
        // With no version or platform the check ends by posting FIRMWARE_UPDATE_END with false,
        // which onGetEvent answers by running DeviceStateResetAction on the device info.
        if (TextUtils.isEmpty(deviceVersion) || TextUtils.isEmpty(platform)) {
            LogTag.i(" 适配号 或 版本为空  $device")
            EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
            return
        }

        val deviceType =
            CoroutineLauncher.getDeviceType(getDeviceInfo())
        val testKey =
            PreferenceStore.getString("TEST_KEY_VALUE", "")
        // An empty device type also stops the check here, but unlike the branch above it posts no
        // event.
        if (deviceVersion?.isNotEmpty() == true && deviceType.isNotEmpty() &&
            platform?.isNotEmpty() == true
        ) {
            LogTag.d("请求参数   ver              $deviceVersion")
            LogTag.d("请求参数   deviceType       $deviceType")
            LogTag.d("请求参数   platformCode     $platform")
            LogTag.d("请求参数   testKey          $testKey")
            val checkNewUrl =
                ServerUrlConfig.instance.getCheckNewUrl()
            // The URL has to be non-empty and start with "http" (which "https" also satisfies);
            // otherwise nothing is requested and no event is posted.
            if (checkNewUrl.isNotEmpty() && (checkNewUrl.startsWith("https") || checkNewUrl.startsWith(
                    "http"
                ))
            ) {
                // The request is built on the configured URL with the common and CRC parameter
                // maps, the version and the test key; it runs on the IO scheduler and delivers on
                // the main thread, where FirmwareVersionConsumer handles the result, errors go to
                // ThrowableConsumer.emptyConsumer, and EmptyActionHolder(1) runs on completion.
                RetrofitFactory.retrofitFactory.getRetrofit(checkNewUrl)
                    .create(FirmwareApi::class.java)
                    .checkNewVersion(
                        commonServerParameter.getValueMap(),
                        commonServerParameter.getCrcValueMap(), deviceVersion.toString(), testKey
                    )
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        FirmwareVersionConsumer(this),
                        ThrowableConsumer.emptyConsumer,
                        EmptyActionHolder(1)
                    )
            }
        }
    }

    /** Called by MainActivity after its permission request: registers the phone and SMS listeners granted so far. */
    fun initialize() {
        registerPhoneAndSmsListeners()
    }

    /** Called once READ_PHONE_STATE is granted on the connect screen. */
    // The pointer watch's GATT link.
    fun getBleHelper(): ble.BleManager = deviceble.DeviceBleManager.instance

    /**
     * Same registration path as initialize. Each listener is created only while its field is null,
     * so once both are set, repeat calls add nothing.
     */
    fun registerPhoneStateListener() = registerPhoneAndSmsListeners()

    private fun registerPhoneAndSmsListeners() {
        LogTag.d("BleService initSmsAndCallService!!!")
        // Each permission is checked separately, so a user who grants only one of READ_PHONE_STATE
        // or READ_SMS still gets that listener.
        val hasPhonePermission = ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        val hasSmsPermission = ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
        val context = appContext

        // The null guard keeps the call listener from being created and registered with
        // TelephonyManager a second time; onDestroy clears the field after unregistering it.
        if (hasPhonePermission && phoneCallListener == null) {
            phoneCallListener = CallStateListener(context)
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // LISTEN_CALL_STATE is the only mask used, so the listener receives call-state
                // changes and nothing else.
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
            } else {
                EventBus.getDefault().post(EventMessage("dynamic_telephone_call"))
            }
        }

        // Listens for incoming SMS broadcasts on the application context; the receiver is
        // unregistered from that same context in onDestroy.
        if (hasSmsPermission && smsReceiver == null) {
            LogTag.d("--registerSmservice  ")
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED")
            if (smsReceiver == null) {
                smsReceiver = SmsService()
            }
            try {
                // On API 33 and later the overload taking an export flag is used, marking the
                // receiver exported so the system's SMS broadcast can reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(
                        smsReceiver, intentFilter,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(smsReceiver, intentFilter)
                }
            } catch (e: Exception) {
                // A failed registration is only printed, and smsReceiver stays set, so later calls
                // do not try to register again.
                e.printStackTrace()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only devices of type "DEVICE_OPLAYER" get syncLanguage(1) when the configuration
        // changes, for example after a locale switch.
        if (getDeviceInfo().deviceType == "DEVICE_OPLAYER") {
            deviceManager.syncLanguage(1)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Publishes this service through the companion's notNull delegate; reading
        // BleService.instance before this line throws IllegalStateException.
        instance = this
        LogTag.d("onCreate --- BleService = $this")
        // Has to come before any getReconnectTimer call; the system runs onCreate before onBind,
        // so onBind's startTimer finds the timer set.
        reconnectTimer = DeviceTimer(this, deviceManager)
        DeviceConnectManager.instance.init()
        // Preloads alarm and music assets into the player singletons; a missing asset is only
        // printed, and the player keeps its previous descriptor.
        val alarmPlayer = AlarmPlayer.getInstance(context)
        if (alarmPlayer != null) {
            val assets = alarmPlayer.context.assets
            try {
                alarmPlayer.assetFileDescriptor = assets.openFd("music/Alarm_Beep_03.ogg")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val musicPlayer = MusicPlayer.getInstance(context)
        if (musicPlayer != null) {
            val assets = musicPlayer.context.assets
            try {
                musicPlayer.assetFileDescriptor = assets.openFd("music/AVONSMARTV2.mp3")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // bluetoothStateReceiver is a property initialized when the object is constructed, so it
        // already exists here even though it is declared further down.
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                bluetoothStateReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(bluetoothStateReceiver, intentFilter)
        }
        // Registers a callback wrapper bound to this service on ServiceCallbackHolder.
        ServiceCallbackHolder.callback = BleServiceHolder2(this)

        // EventBus throws if the same subscriber registers twice, hence the isRegistered guard
        // before register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerPhoneAndSmsListeners()
        val isSignedIn = GoogleDriveSync.databaseLazy.value.initSignInAccount(this)
        com.bumptech.glide.d.s.writeBlocking(GoogleDriveSyncAction(isSignedIn, this))
        // The observer is kept in a field so onDestroy can unregister its receiver; its listener
        // and receiver are attached before the receiver is registered.
        val observer = VolumeChangeObserver(this)
        volumeChangeObserver = observer
        observer.volumeChangeListener = VolumeKeyListener(23)
        observer.volumeReceiver = VolumeBroadcastReceiver(observer)
        val intentFilter1 = IntentFilter()
        intentFilter1.addAction("android.media.VOLUME_CHANGED_ACTION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(observer.volumeReceiver, intentFilter1, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(observer.volumeReceiver, intentFilter1)
        }
        // Marks the receiver as registered; onDestroy unregisters it only while this flag is true
        // and clears it afterwards.
        observer.registered = true

        //监听时区变化
        val filter = IntentFilter()
        // Time, date and time-zone changes all reach TimezoneReceiver, which pushes the new time
        // to the connected watch.
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(timezoneReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(timezoneReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogTag.d("服务停止")
        val timer = getReconnectTimer()
        // Cancels any pending reconnect task so no reconnect fires after the service is gone.
        timer.timerTask?.cancel()
        timer.timerTask = null
        val callListener = phoneCallListener
        if (callListener != null) {
            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE detaches the call listener from TelephonyManager; clearing the field
            // lets a later registration create a new one.
            telephonyManager.listen(callListener, PhoneStateListener.LISTEN_NONE)
            phoneCallListener = null
        }
        try {
            val receiver = smsReceiver
            if (receiver != null) {
                // Unregistration runs on appContext, the same context the receiver was registered
                // on; failures such as a receiver that never registered are logged and do not
                // abort onDestroy.
                appContext.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            LogTag.e(e, "反注册失败   $e")
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // These two receivers are registered unconditionally in onCreate, so they are unregistered
        // without a guard.
        unregisterReceiver(bluetoothStateReceiver)
        unregisterReceiver(timezoneReceiver)
        val observer = volumeChangeObserver
        if (observer.registered) {
            try {
                observer.context.unregisterReceiver(observer.volumeReceiver)
                observer.volumeChangeListener = null
                observer.registered = false
            } catch (e: Exception) {
                Log.e("TAG", "error$e")
            }
        }
    }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // The default 0 matches neither STATE_OFF nor STATE_ON, so a missing extra falls
                // through the when and does nothing.
                val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        LogTag.d(" 蓝牙关闭   ---------- 断开连接")
                        EventBus.getDefault().post(EventMessage("bluetooth_enabled_change"))
                        // With the adapter off, the pending reconnect task is dropped and the
                        // current manager is told through onBTOff; reconnecting is left to the
                        // STATE_ON branch.
                        val timer = getReconnectTimer()
                        timer.timerTask?.cancel()
                        timer.timerTask = null
                        deviceManager.currentDeviceManager?.onBTOff()
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            com.bumptech.glide.d.q = false
                        } else {
                            com.bumptech.glide.d.l = false
                        }
                    }
                    BluetoothAdapter.STATE_ON -> {
                        LogTag.d(" 打开蓝牙")
                        EventBus.getDefault().post(EventMessage("bluetooth_enabled_change"))
                        // The reconnect runs on the main looper 2000 ms after the adapter reports
                        // on, not immediately.
                        Handler(Looper.getMainLooper()).postDelayed({
                            deviceManager.reconnect()
                        }, 2000)
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            com.bumptech.glide.d.q = true
                        } else {
                            com.bumptech.glide.d.l = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it can be created from the service's field initializer; it sends the current
     * time in whatever form the current manager expects.
     */
    inner class TimezoneReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LogTag.d("时区变化通知！！！")
            // 在这里处理时区变化的逻辑
            val deviceManager = DeviceConnectManager.instance.currentDeviceManager
            // The is checks are tried in order and the first match wins, so a manager that matches
            // more than one type only takes the first branch.
            if (deviceManager is FunDoManager) {
                val byteUnit =
                    BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(Date(), PreferenceStore.getBoolean("IS_12HOURFORMAT", false))
                deviceManager.sendData(byteUnit)
            } else if (deviceManager is CommandWatchManager) {
                // The boolean passed is the inverse of IS_12HOURFORMAT, so it is true when the
                // 12-hour setting is off. The command comes from CommandWatchManager.instance, not
                // from the matched manager.
                val formatString =
                    CommandWatchManager.instance.getTimeCommand(PreferenceStore.getBoolean("IS_12HOURFORMAT", false).not())
                deviceManager.sendCommand(formatString)
            } else if (deviceManager is BasicWatchManager) {
                // 该设备无需同步时间
            } else if (deviceManager is ClockWatchManager) {
                deviceManager.setDeviceTime()
            } else if (deviceManager is VeepooManager) {
                deviceManager.syncTime()
            } else if (deviceManager is ByteTimeWatchManager) {
                LogTag.d("输出syncTime")
                // Each field is written as decimal digits and then read back as hex, giving one
                // byte per field with two decimal digits in its nibbles: a minute of 45 becomes
                // "45", read as 0x45. The year is first reduced by 2000, so 2024 gives 24 and then
                // 0x24. The Calendar fields are YEAR, zero-based MONTH plus 1, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND.
                val timeCmd = ByteArray(6) { 0 }
                val instance: Calendar = Calendar.getInstance()
                timeCmd[0] = Integer.valueOf((instance[1] - 2000).toByte().toString(), 16).toByte()
                timeCmd[1] = Integer.valueOf((Calendar.getInstance()[2] + 1).toString(), 16).toByte()
                timeCmd[2] = Integer.valueOf(Calendar.getInstance()[5].toString(), 16).toByte()
                timeCmd[3] = Integer.valueOf(Calendar.getInstance()[11].toString(), 16).toByte()
                timeCmd[4] = Integer.valueOf(instance[12].toString(), 16).toByte()
                timeCmd[5] = Integer.valueOf(instance[13].toString(), 16).toByte()
                // The six bytes go out as a packet of type 1 built by
                // ByteTimeWatchManager.buildPacket.
                deviceManager.sendBytes(ByteTimeWatchManager.buildPacket(1, timeCmd))
            } else if (deviceManager is SyncWatchManager) {
                deviceManager.updateDeviceTime()
            }
            // Posted sticky, so a subscriber that registers later still gets the latest
            // time-refresh event.
            EventBus.getDefault().postSticky(EventMessage("TIME_REFRESH_MESSAGE"))
        }
    }

    private fun getReconnectTimer(): DeviceTimer {
        return reconnectTimer
    }

    /**
     * EventBus calls this on the main thread for every EventMessage; the action string chooses
     * exactly one branch, and unknown actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val code = event.action
        // The local copy shadows the field, so every branch below works on the same manager
        // reference.
        val deviceManager = deviceManager
        if (code == "FIRMWARE_CHECK_VERSION") {
            LogTag.d("广播：FIRMWARE_CHECK_VERSION")
            val firmwareCheckTime =
                PreferenceStore.getLong("FIRM_CHECK_TIME", 0)
            val forceUpdate = PreferenceStore.getBoolean("firm_check_new_version", false)
            val preTime = AppDataSyncHelper.getFirmwareShieldingTime()
            // The hour interval is scaled by 3600 before the compare: with preTime 24 the gap has
            // to exceed 86400 since FIRM_CHECK_TIME. firm_check_new_version skips the interval
            // altogether.
            if (forceUpdate || TimeUtils.getCurrentSeconds() - firmwareCheckTime > preTime * 3600) {
                // runCatching discards any exception from checkFirmwareUpdate, so a failed check
                // neither crashes the subscriber nor posts a result event.
                runCatching {
                    checkFirmwareUpdate()
                }
                LogTag.d("需要检查固件 手动")
            } else {
                LogTag.d("不需要检查固件 手动 $firmwareCheckTime  " + System.currentTimeMillis())
                EventBus.getDefault().post(EventMessage("FIRMWARE_NO_NEW_VERSION"))
            }
        } else if (code == "FIRMWARE_CHECK_VERSION_AUTO") {
            LogTag.d("广播：FIRMWARE_CHECK_VERSION_AUTO")
            // Auto checks less than 3 units of getCurrentSeconds() apart are dropped without any
            // event; the timestamp is set only once a check gets past this gate.
            if (TimeUtils.getCurrentSeconds() - lastFirmwareCheckTime >= 3) {
                val device = UserDataRepository.sharedInstance.getDeviceInfo()
                val mPlatformCode = OSportApplication.commonServerParameter.getBtDevice()
                val iFlytekVersion = CoroutineLauncher.getDeviceType(device)
                val adapter = DeviceConnectManager.instance.getAdapterId()
                val currentVersion: String = (device.version).toString()

                // Analytics user properties are set only when platform code, device type, adapter
                // id and version are all present; the firmware check below runs either way.
                if (mPlatformCode != "" && iFlytekVersion != "" &&
                    null != adapter && currentVersion != ""
                ) {
                    val firebaseAnalytics = OSportApplication.firebaseAnalytics
                    firebaseAnalytics.setUserProperty("btdevice", mPlatformCode)
                    firebaseAnalytics.setUserProperty("protoID", iFlytekVersion)
                    firebaseAnalytics.setUserProperty("adapterID", adapter)
                    firebaseAnalytics.setUserProperty("curVersion", currentVersion)
                    LogTag.d("输出btdevice" + "btdevice=" + mPlatformCode + " protoID=" + iFlytekVersion + " adapterId=" + adapter + " curVersion=" + currentVersion)
                }
                lastFirmwareCheckTime = TimeUtils.getCurrentSeconds()
                LogTag.d("广播：FIRMWARE_CHECK_VERSION_AUTO System.currentTimeMillis() - lastTime > 3000")
                val preFirmwareCheckTime =
                    PreferenceStore.getLong("FIRM_CHECK_TIME", 0)
                val forceUpdate = PreferenceStore.getBoolean("firm_check_new_version", false)
                var getPreTime: Int
                // In forced mode the interval comes from a per-device flag keyed by BLE address:
                // flag set gives 0 hours, so any elapsed time passes; otherwise it comes from
                // remote config "firmware_snooze", with empty or negative values giving 4 hours.
                if (forceUpdate) {
                    val key = "firm_forced_update_flag" + device.bleAddress
                    val flag = PreferenceStore.getBoolean(key, false)
                    getPreTime = if (flag) {
                        0
                    } else {
                        val snoozeValue =
                            AppDataSyncHelper.getRemoteConfigString("firmware_snooze")
                        if (snoozeValue.isNullOrEmpty()) {
                            4
                        } else {
                            if (snoozeValue.toInt() >= 0) snoozeValue.toInt() else 4
                        }
                    }
                    LogTag.d("FBRC-> firmware_snooze : $getPreTime")
                } else {
                    // Outside forced mode the standard shielding interval is used, the same one
                    // the manual branch uses.
                    getPreTime = AppDataSyncHelper.getFirmwareShieldingTime()
                    LogTag.d("FBRC-> firmware_shielding_time : $getPreTime")
                }
                if (TimeUtils.getCurrentSeconds() - preFirmwareCheckTime > getPreTime * 3600) {
                    // Even when the interval has passed, the check needs battery of at least 30;
                    // below that it only logs, and no FIRMWARE_NO_NEW_VERSION is posted.
                    if (UserDataRepository.sharedInstance.getDeviceInfo()
                            .battery >= 30
                    ) {
                        runCatching {
                            checkFirmwareUpdate()
                        }
                    } else {
                        LogTag.d("设备电量小于30%！")
                    }
                    LogTag.d("需要检查固件 自动")
                } else {
                    LogTag.d("不需要检查固件 自动 当前时间 " + System.currentTimeMillis())
                    LogTag.d("不需要检查固件 自动 上次时间 $preFirmwareCheckTime")
                    LogTag.d("不需要检查固件 自动 间隔时间 " + getPreTime * 3600 * 1000)
                    EventBus.getDefault().post(EventMessage("FIRMWARE_NO_NEW_VERSION"))
                }
            }
        } else if (code == "FIRMWARE_UPDATE_END") {
            val device = UserDataRepository.sharedInstance.getDeviceInfo()
            // Runs DeviceStateResetAction on the current device info through writeBlocking; this
            // branch also answers checkFirmwareUpdate when version or platform is missing.
            com.bumptech.glide.d.s.writeBlocking(DeviceStateResetAction(device))
        } else if (code == DeviceCommand.DEVICE_COMMAND) {
            // Device commands need a live connection; event.data has to be a String, and command
            // names not listed below do nothing.
            if (deviceManager.isConnected()) {
                when (event.data as String) {
                    "QUERY_BATTERY" -> deviceManager.currentDeviceManager?.queryPower()
                    "DEVICE_RESET" -> {
                        LogTag.d("重置设备指令")
                        deviceManager.currentDeviceManager?.resetWatch()
                    }
                    "SWITCH_HOUR_TYPE" -> {
                        LogTag.d("切换设备指令 ${PreferenceStore.getBoolean("IS_12HOURFORMAT", false)} ")
                        deviceManager.currentDeviceManager?.switchTimeType(
                            PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
                        )
                    }
                    "TODAY_QUERY" -> {
                        // TODAY_QUERY expects a Date in extraData; the sync goes through
                        // DeviceConnectManager rather than the current manager.
                        val todayDate = event.extraData as Date
                        deviceManager.syncTodayData(todayDate)
                    }
                    "FIND_DEVICE" -> {
                        LogTag.d("发送查找设备指令")
                        deviceManager.currentDeviceManager?.findDevice()
                    }
                }
            } else {
                LogTag.d("设备未连接 无法发送消息")
                val tip = OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
                Toast.makeText(this, tip, Toast.LENGTH_LONG).show()
                // Without a connection the command is dropped: the user sees a toast and a
                // connection attempt starts, but the command is not replayed once connected.
                deviceManager.connect(false)
            }
        } else if (code == "BLUETOOTH_MESSAGE") {
            val stateMsg = event.data as String?
            if (stateMsg != null) {
                // The notification is updated before the state is stored, so the next onBind shows
                // this state again.
                updateConnectionNotification(stateMsg)
                lastConnectionState = stateMsg

                when (stateMsg) {
                    "CONNECTION_SUCCESS" -> {
                        LogTag.d("connectStatus: BluetoothState.CONNECTION_SUCCESS")
                        val timer = getReconnectTimer()
                        // A successful connection cancels the pending reconnect task, ending the
                        // retry loop started on disconnect.
                        timer.timerTask?.cancel()
                        timer.timerTask = null
                    }
                    "CONNECTION_FAILED_RECONNECT" -> {
                        LogTag.d("connectStatus: BluetoothState.CONNECTION_FAILED_RECONNECT")
                        // A disconnect the user made by hand is neither retried nor alarmed; only
                        // unexpected drops reach the anti-loss and reconnect logic.
                        if (getDeviceInfo().isHandDisConnect) {
                            LogTag.d("断开连接 不需要重连")
                        } else {
                            // Anti-loss: the phone rings when the watch drops out unexpectedly.
                            if (PreferenceStore.getBoolean("anti_loss", false)) app.findphone.PhoneFinder(this).start()
                            // The reconnect timer is restarted only while the adapter is on; with
                            // it off, the STATE_ON handler starts a reconnect later.
                            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                                LogTag.d("异常断开连接重连")
                                getReconnectTimer().startTimer(false)
                            } else {
                                LogTag.d("断开连接 不需要重连")
                            }
                        }
                    }
                    "CONNECTION_FAILED" -> {
                        LogTag.d("connectStatus: BluetoothState.CONNECTION_FAILED")
                    }
                    "CONNECTIONNTING" -> {
                        LogTag.d("connectStatus: BluetoothState.CONNECTIONNTING")
                    }
                }
            }
        } else if (code == Config.TELEPHONE_MESSAGE) {
            // event.data has to be a NotificationDate; entries whose content text is exactly
            // "Media Service" are not forwarded to the watch.
            val notificationDate = event.data as NotificationDate
            if (notificationDate.contentText != "Media Service") {
                deviceManager.currentDeviceManager?.sendNotification(notificationDate)
            }
        } else if (code == "business_card_sync") {
            // The WeChat card goes to the Oplayer watch.
            (deviceManager.currentDeviceManager as? BluetoothDeviceSyncManager)?.syncBusinessCard(event.data as String)
        } else if (code == "PHONE_STATE_IDLE") {
            // Forwards the end of a call as phoneIDLE to the current manager, if there is one.
            deviceManager.currentDeviceManager?.phoneIDLE()
        } else if (code == "check_app_update") {
            LogTag.d("check app version 。。。")
            // Asks the Play app-update service for update info; only the success callback is
            // attached, and it passes the info to RealmTransactions.ON_APP_UPDATE_INFO.
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { RealmTransactions.ON_APP_UPDATE_INFO(it) }
        } else if (code == "contacts_check_device_support") {
            //判断是否支持联系人
            val deviceType = getDeviceInfo().platformCode
            LogTag.i("getFunDoSupportContacts: 请求分动是否支持联系人")
            var isSupport = false
            var voicecallDeviceList =
                AppDataSyncHelper.getRemoteConfigString("voicecall_device")
            LogTag.d("getVoicecallDeviceList fbrc_voicecall = $voicecallDeviceList")
            if (voicecallDeviceList.isNullOrEmpty()) {
                voicecallDeviceList = ""
            }
            // Matches the platform code with quotes around it, so that for a list such as
            // ["A1","B2"] the code "A" does not match "A1". An empty or missing config becomes ""
            // and yields false.
            if (voicecallDeviceList.contains("\"$deviceType\"")) {
                isSupport = true
            }
            // The result is stored every time, so a device that drops off the list is written back
            // as unsupported; only a supported device gets the follow-up event.
            PreferenceStore.putBoolean(
                isSupport,
                "device_support_contact"
            )
            LogTag.i("getFunDoSupportContacts: isSupportContacts = $isSupport")
            if (isSupport) {
                EventBus.getDefault().post(EventMessage("contacts_device_support"))
            }
        }
    }

    /**
     * The temperature page's help mode query: a connected Veepoo watch takes it and [callback]
     * runs once it did; other watches have no help mode.
     */
    fun queryHelpMode(callback: () -> Unit) {
        val manager = deviceManager.currentManager
        if (manager is VeepooManager) {
            manager.queryHelpMode(callback)
        }
    }

    companion object {
        /**
         * Kept as a separate value so other code can reach the notNull delegate behind instance;
         * until onCreate sets it, reading instance throws.
         */
        val instanceDelegate = Delegates.notNull<BleService>()

        var instance: BleService by instanceDelegate

        @JvmField
        val propertyHolder = BleServiceHolder()

        /**
         * Reads the device info from UserDataRepository on every call without caching, so each use
         * sees the repository's current record.
         */
        fun getDeviceInfo(): DeviceInfoModel {
            return UserDataRepository.sharedInstance.getDeviceInfo()
        }
    }

    /**
     * What onBind hands to the binding side: the running service.
     */
    class BleBinder(val service: BleService) : Binder()
}
