/*
 * Listens to notifications posted by other apps and forwards them on EventBus as
 * PackageNames.NOTIFICATION_EVENT. A notification is forwarded when its package passes a filter
 * chain and its stored NotificationModel is open. The service also runs in the foreground with a
 * silent channel. It reads media metadata through RemoteController to push song title and artist
 * to the connected device's managers. EventBus registration spans onCreate to onDestroy.
 * activeSessions stays null until listenActiveSessions runs, which onStartCommand or the first
 * forwarded-path notification triggers once notification access is enabled. lastTitle and
 * lastArtist suppress repeated music pushes.
 */
package com.dradanor.orunningplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.RemoteController
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.log.AppHelper
import app.melritec.ops.AppUtils

import com.bumptech.glide.d
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore

import io.realm.kotlin.internal.b2_2

import kotlin.collections.firstOrNull
import kotlin.jvm.internal.Ref.ObjectRef as b0_2

import kotlinx.coroutines.Dispatchers as m0_2

import constants.PackageNames
import events.EventMessage
import launcher.CoroutineLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scope.EventType
import timer.DelayedTask

class NotificationReceiverService : NotificationListenerService(),
    RemoteController.OnClientUpdateListener {
    /**
     * Tag passed to every AppHelper log call in this service.
     */
    val TAG = "NotificationReceiverService"

    // TaskCallback's name for TAG.
    val tag: String get() = TAG

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber registers
     * twice.
     */
    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Undoes onCreate's EventBus registration and removes sessionCallback from every controller in
     * activeSessions; when sessionCallback is null, no controller is touched.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        activeSessions?.forEach {
            val callback = sessionCallback
            if (callback != null) {
                it.unregisterCallback(callback)
            }
        }
        AppHelper.logInfo("onDestroy: ", TAG)

    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        AppHelper.logInfo("onListenerConnected:  ", TAG)
    }

    /**
     * A lost connection to the notification system is answered by forcing a rebind.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        AppHelper.logInfo("onListenerDisconnected: ", TAG)
        rebindNLService()

    }

    /**
     * 重新绑定NotificationService 服务
     */
    private fun rebindNLService() {
        // Disabling then re-enabling the component makes the system drop and re-detect the
        // listener without killing the process. requestRebind, available from API 24, is then
        // asked for after a 5000 ms delay.
        val pm = packageManager
        val cn = ComponentName(this, NotificationReceiverService::class.java)
        AppHelper.logInfo("onListenerDisconnected: 24服务重新绑定", TAG)

        pm.setComponentEnabledSetting(
            cn,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            cn,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        DelayedTask(3, 0).runAfter(5000L) {
            requestRebind(
                ComponentName(
                    this,
                    NotificationReceiverService::class.java
                )
            )
        }

    }
    /**
     * Last title and artist pushed by onClientMetadataUpdate; both stay null until the first push.
     */
    var lastTitle: String? = null
    var lastArtist: String? = null
    /**
     * A return inside the let leaves the whole method. A filtered or dropped notification
     * therefore also skips the media-session check at the end. Only a notification that reaches
     * the catch or the let's end gets there.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)

        // Nothing at all is done while v0_2.h().k() is false.
        if (!v0_2.h().k()) {
            return
        }
        // Declared outside the let so the lambda can assign it; extras values may be CharSequence,
        // hence toString.
        var notificationTitle: String? = null
        var notificationText: String?
        try {
            sbn?.let {
                // 通知的pkgName
                val packName = it.packageName
                // 通知内容
                val notification = it.notification
                val noticeBundle = notification.extras
                // 通知标题
                val rawTitle = noticeBundle.get("android.title")
                notificationTitle = rawTitle?.toString()
                // 通知类容
                val rawText = noticeBundle.get("android.text")
                notificationText = rawText?.toString()
                // 会话人员
                val notificationSubText = noticeBundle.get("android.subText")
                val subText = notificationSubText?.toString()

                // Package rules run before the empty-content check. Skype notifications with an id
                // of 0 or less are dropped, and every SMS, dialer, own-app and listed package
                // returns here.
                if (packName == "com.skype.raider") {
                    if (it.id <= 0) {
                        return
                    }

                } else if (packName == "com.viber.voip") {
                    notificationText = noticeBundle.get("android.text").toString()
                } else if (packName == "com.whatsapp" || packName == "com.twitter.android" || packName == "jp.naver.line.android") {
                    AppHelper.logVerbose(
                        "onNotificationPosted数据为空++" + it.tag + " +" + (it.tag != null) + "+" + it.packageName,
                        TAG
                    )
                    // By De Morgan, a notification without tag or package passes only if it is
                    // from com.whatsapp and its text is exactly one of the two call strings.
                    // Twitter and LINE notifications without a tag are always dropped.
                    if (it.tag.isNullOrEmpty() || it.packageName.isNullOrEmpty()) {
                        AppHelper.logInfo("onNotificationPosted  数据为空", TAG)
                        // 没有tag时只放行WhatsApp语音来电
                        if (it.packageName != "com.whatsapp" || notificationText != "语音通话来电" && notificationText != "Incoming voice call"
                        ) {
                            return
                        }
                    }
                } else if (packName == PackageNames.SMS_PACKAGE) {
                    AppHelper.logInfo("短信不使用这种方式推送", TAG)
                    return
                } else if (packName == "com.android.mms.service") {
                    AppHelper.logInfo("短信不使用这种方式推送", TAG)
                    return
                } else if (packName == "com.android.mms") {
                    AppHelper.logInfo("短信不使用这种方式推送", TAG)
                    return
                } else if (packName == "com.android.incallui") {
                    // 电话通知
                    AppHelper.logInfo("过滤掉的内容: " + it.packageName, TAG)
                    return
                } else if (packName == "com.dradanor.orunningplus") {
                    //手环app不推送通知
                    return
                } else if (packName == "com.github.kr328.clash.foss") {
                    //黑名单
                    return
                }
                // Built before the empty check so the skipped content can still be logged.
                val eventMessage = EventMessage(
                    PackageNames.NOTIFICATION_EVENT,
                    NotificationDate(it.packageName, it.tag, notificationTitle, notificationText)
                )

                // Both title and text must be non-empty; for example, a notification with a title
                // but null text is logged and dropped.
                if (notificationTitle.isNullOrEmpty() ||
                    notificationText.isNullOrEmpty()
                ) {
                    AppHelper.logInfo("通知信息为空  $eventMessage", TAG)
                    return
                }
                // Looks up the settings row by package and falls back to the "APP_PACKAGE_OTHEER"
                // row. When neither exists, or the row found is not open, nothing is posted.
                var notifyModel =
                    (d.s as b2_2).j(
                        NotificationModel::class, "pkg == $0", it.packageName
                    ).a()
                .firstOrNull() as NotificationModel?
                if (notifyModel == null) {
                    notifyModel =
                        (d.s as b2_2).j(
                            NotificationModel::class, "pkg == $0", "APP_PACKAGE_OTHEER"
                        ).a()
                    .firstOrNull() as NotificationModel?
                }
                AppHelper.logDebug("notificationnotification=$notifyModel")

                if (notifyModel != null) {
                    if (notifyModel.isOpen) {

                        // System UI and Settings are blocked even when their row is open.
                        if (it.packageName != "com.android.systemui" && it.packageName != "com.android.settings") {
                            EventBus.getDefault().post(eventMessage)
                            AppHelper.logInternal(
                                4,
                                LogTags.NOTIFY_TAG,
                                "通知信息發送 $eventMessage"
                            )
                        } else {
                            AppHelper.logInfo("通知被阻止  ${it.packageName}", TAG)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and execution continues to the media-session check below.
            AppHelper.logDebug(e)
        }

        // Start listening to media sessions once this listener is enabled.
        val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(this)
        // Session listening starts at most once from here, because activeSessions becomes non-null
        // after the first listenActiveSessions call.
        val enabled = enabledListeners.contains(packageName)

        if (enabled && activeSessions == null) {
            listenActiveSessions()
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        AppHelper.logInfo("onNotificationRemoved:  $sbn", TAG)

    }

    /**
     * Starts the foreground notification on every start command. When this app holds notification
     * access, it also begins session listening and registers a RemoteController. getActiveSessions
     * with this component needs that access.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppHelper.logInfo(
            "onStartCommand  intent $intent   flags  $flags  startId $startId",
            TAG
        )
        // 检查通知监听服务运行状态
        val enabled = NotificationManagerCompat.getEnabledListenerPackages(this)
            .contains(packageName)
        // 启动前台服务
        val title = getString(R.string.app_name) + " Media"
        val drawable = resources.getDrawable(R.drawable.ic_launcher, null)
        // 获取Drawable资源的宽高
        val width: Int = drawable.getMinimumWidth()
        val height: Int = drawable.getMinimumHeight()
        drawable.setBounds(0, 0, width, height)
        val notificationIntent = Intent(this, MainActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android releases; tapping the
        // notification opens MainActivity.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val CHANNEL_ID = "1000"
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.start_img_icon)
                .setContentTitle(title)
                .setContentText("Media Service")
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_MAX)
        val notification: Notification
        val nm: NotificationManager
        nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val sdkInt = Build.VERSION.SDK_INT
        // From Android O a channel must exist before a notification can be shown. IMPORTANCE_NONE
        // plus disabled lights, badge and vibration keep this one quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "app_service_notify",
                NotificationManager.IMPORTANCE_NONE
            )
            //LED灯
            notificationChannel.enableLights(false)
            //角标
            notificationChannel.setShowBadge(false)
            //震动
            notificationChannel.enableVibration(false)
            //锁屏状态显示
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            nm.createNotificationChannel(notificationChannel)
            builder.setChannelId(CHANNEL_ID)
        }
        notification = builder.build()
        notification.defaults = Notification.DEFAULT_SOUND
        // 前台服务，第一个参数是ID
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // startForeground needs a non-zero id; 16 is used from API 34, and 1 on earlier
            // releases.
            startForeground(16, notification)
        } else {
            startForeground(1, notification)
        }
        if (enabled) {
            listenActiveSessions()
            // This service is both the RemoteController's context and its OnClientUpdateListener,
            // so metadata arrives in onClientMetadataUpdate.
            remoteController = RemoteController(this, this)
            var registered = false
            try {
                val audioService = getSystemService(AUDIO_SERVICE) as AudioManager
                // registered stays false if the call returns false or throws NullPointerException,
                // and then artwork and sync settings are skipped.
                registered = audioService.registerRemoteController(remoteController)
            } catch (e: NullPointerException) {
            }
            if (registered) {
                try {
                    // Requests 100x100 artwork and position-check synchronization; an
                    // IllegalArgumentException here is printed and registration stays in place.
                    remoteController!!.setArtworkConfiguration(100, 100)
                    remoteController!!.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Runs on the main thread for every EventMessage. Only BLUETOOTH_MESSAGE is handled: when the
     * current device is not bound, the foreground notification is removed with
     * stopForeground(true), while the listener keeps running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "BLUETOOTH_MESSAGE" -> {
                if (!AppHelper.deviceManager.currentDevice().isBind) {
                    AppHelper.logDebug("关闭 NotificationReceiverService !!!!")
                    try {
                        stopForeground(true)
                    } catch (e: Exception) {
                        AppHelper.logDebug(" 停止前台服务错误  $e ")
                    }

                }
            }
        }

    }


    /**
     * Only logs, then defers to the base listener's unbind handling.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        AppHelper.logInfo("onUnbind   intent  $intent", TAG)

        return super.onUnbind(intent)

    }

    // Media controller.

    @JvmField
    var activeSessions: List<MediaController>? = null
    /**
     * Callback removed from every controller in onDestroy.
     */
    var sessionCallback: MediaController.Callback? = null


    /**
     * Adds an ActiveSessionsListener for this component, then under the service's lock stores the
     * current controllers and schedules callback registration. The lock keeps the write and the
     * scheduling together.
     */
    fun listenActiveSessions() {
        // Get system services.
        val mediaService =
            getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager

        // Register a session listener for Android 5.0+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val name = ComponentName(this, NotificationReceiverService::class.java)
            mediaService.addOnActiveSessionsChangedListener(
                ActiveSessionsListener(this),
                name
            )

            synchronized(this) {
                activeSessions = mediaService.getActiveSessions(name)
                registerSessionCallbacks()
            }
        }
    }

    fun registerSessionCallbacks() {
        // Four empty Ref.ObjectRef holders, each starting with a null element, are handed to
        // RegisterControllersCoroutine. It is launched on an IO-dispatcher scope, so this method
        // returns before any callback is registered.
        val wasPlaying = b0_2<String>()
        val posSupport = b0_2<String>()
        val posCapabilities = b0_2<String>()
        val needFlags = b0_2<String>()

        AppHelper.logDebug("registerSessionCallbacks")
        CoroutineLauncher.launch(
            EventType.createScope(m0_2.IO),
            null,
            RegisterControllersCoroutine(this, wasPlaying, posSupport, posCapabilities, needFlags, null),
            3
        )
    }

    /*--------------------*
     *  RemoteController  *
     *--------------------*/

    var remoteController: RemoteController? = null

    /**
     * Client changes are ignored; only metadata updates are acted on.
     */
    override fun onClientChange(clearing: Boolean) {
    }

    /**
     * metadataEditor must be non-null, since the unwrap sits outside the try. Missing artist,
     * album or title values become the literal string "null". Album and duration are read but not
     * pushed.
     */
    override fun onClientMetadataUpdate(metadataEditor: RemoteController.MetadataEditor?) {
        val artistValue =
            metadataEditor!!.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "null")
        val albumValue = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null")
        val titleValue = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null")
        val duration =
            metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1)
        try {
            // A repeated update for the same song, for example a second metadata callback with an
            // unchanged title and artist, returns here without pushing again.
            if (lastTitle == titleValue && lastArtist == artistValue) {
                return
            }
            // Pushing only happens when v0_2.h().j() is a BluetoothDeviceSyncManager,
            // VeepooManager or CrpBleDevice.
            val managerHolder = v0_2.h().j()
            if (managerHolder is BluetoothDeviceSyncManager ||
                managerHolder is VeepooManager ||
                managerHolder is CrpBleDevice
            ) {
                // The "music_info" preference defaults to false, so music info is pushed only
                // after it is explicitly enabled.
                val musicInfoPushEnabled =
                    PreferenceStore.getBoolean("music_info", false)
                if (musicInfoPushEnabled) {
                    if (titleValue != null && artistValue != null) {
                        if (lastTitle != titleValue || lastArtist != artistValue) {
                            // The same pair goes to three targets. lastTitle and lastArtist are
                            // updated only after all three calls return. If one throws, the next
                            // identical update is retried instead of being skipped.
                            AppHelper.getDeviceConfig().syncMusicInfo(titleValue, artistValue)
                            VeepooManagerAccessor.getInstance().syncMusicInfo(titleValue, artistValue)
                            AppUtils.crpDevice().syncMusicInfo(titleValue, artistValue)
                            lastTitle = titleValue
                            lastArtist = artistValue
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppHelper.logError(e)
        }


    }

    /**
     * Playback state and transport control updates are received but deliberately left empty.
     */
    override fun onClientPlaybackStateUpdate(state: Int) {
    }

    override fun onClientPlaybackStateUpdate(
        state: Int,
        stateChangeTimeMs: Long,
        currentPosMs: Long,
        speed: Float
    ) {
    }

    override fun onClientTransportControlUpdate(transportControlFlags: Int) {
    }
    companion object{
        const val INVALID_ID: Int = 0
    }
}
