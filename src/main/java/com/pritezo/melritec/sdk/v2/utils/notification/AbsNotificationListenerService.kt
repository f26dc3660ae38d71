/*
 * Forwards posted status-bar notifications to a connected device as text messages. The listener
 * lifecycle callbacks attach this service to the SDK connector while the system has it bound,
 * detach it otherwise, and ask for a rebind on disconnect. For each posted notification, the
 * subclass's getNotificationType decides whether to forward it and with which type. A per-package
 * branch then extracts the text, and a per-package cache drops quick reposts of the same text
 * before sending. Two caches keep state between calls and are dropped under heavy memory pressure.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import log.Logger
import log.Logs
import app.cache.key.CacheTextKey
import sdk.SdkProvider
import util.getSummaryMessage
import kotlin.math.abs

abstract class AbsNotificationListenerService : NotificationListenerService() {

    abstract fun getSdk(): SdkProvider

    /**
     * @return null if ignore
     */
    abstract fun getNotificationType(context: Context, sbn: StatusBarNotification): Int?

    /**
     * Clear any listener registered with the connector
     */
    override fun onCreate() {
        super.onCreate()
        // Runs before the listener is bound, so any session left attached is detached; subclasses
        // overriding onCreate must call super to keep this.
        getSdk().getConnector().attachMusicSession(null)
    }

    /**
     * Register this service with the connector when connected
     */
    final override fun onListenerConnected() {
        super.onListenerConnected()
        Logs.logger.tag(TAG)
        Logger.logE()
        // From here until disconnect the connector holds this service; onListenerDisconnected
        // undoes it by attaching null.
        getSdk().getConnector().attachMusicSession(this)
    }

    /**
     * Unregister this service from the connector when disconnected
     */
    final override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Logs.logger.tag(TAG)
        Logger.logE()
        // Detaching first leaves the connector with no stale service while the rebind requested
        // next is pending.
        getSdk().getConnector().attachMusicSession(null)
        //Rebind
        requestRebind(ComponentName(this, this.javaClass))
    }

    /**
     * Ids of Gmail notifications already sent, until they are removed
     */
    private val postedIds: SparseBooleanArray = SparseBooleanArray(5)

    /**
     * Cache last package sent text and time [CacheTextKey]
     */
    private val lastNotifications: MutableMap<String, CacheTextKey> = HashMap()

    /**
     * Try send message, according to [getNotificationType]
     */
    final override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Null notifications and empty package names are dropped before anything is logged or
        // classified.
        val notification = sbn?.notification ?: return
        val pkg = sbn.packageName
        if (pkg.isNullOrEmpty()) return

        Logs.logger.tag(TAG)
        Logger.logD(pkg)
        // The type is resolved before any text is extracted, so packages the subclass rejects cost
        // no parsing; a null result ends handling here.
        val messageType = getNotificationType(this, sbn) ?: return

        var msg: String? = null

        when (pkg) {
            "com.android.mms",
            "com.microsoft.office.outlook",
            "com.tencent.mobileqq",
            -> {
                val extras = notification.extras
                if (extras != null) {
                    val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                    val text = extras.getCharSequence(Notification.EXTRA_TEXT)
                    if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
                        // Title and text must both be non-empty, but when they are, the ticker
                        // text wins over the built "title: text" form.
                        msg = notification.tickerText?.toString() ?: "$title: $text"
                    }
                }
            }
            "org.telegram.messenger" -> {
                msg = notification.getSummaryMessage(2, intArrayOf(11), false, ": ")
            }
            "com.whatsapp", "com.whatsapp.w4b" -> {
                // Notifications with no category are skipped entirely for these packages.
                if (notification.category != null) {
                    val extras = notification.extras
                    if (extras != null) {
                        var sub: CharSequence? = null
                        val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                        if (lines != null && lines.isNotEmpty()) {
                            // The last text line is preferred; the plain text extra is used only
                            // when there are no lines or the last one is empty.
                            sub = lines[lines.size - 1]
                        }
                        if (sub.isNullOrEmpty()) {
                            sub = extras.getCharSequence(Notification.EXTRA_TEXT)
                        }
                        if (!sub.isNullOrEmpty()) {
                            val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                            // The title is prefixed unless it equals the literal checked here,
                            // e.g. title "Ann" and line "hi" give "Ann: hi".
                            if (title != null && "WhatsApp".contentEquals(title).not()) { //WhatsApp
                                sub = StringBuilder().append(title).append(": ").append(sub)
                            }
                            msg = sub.toString()
                        }
                    }
                    // The ticker is the fallback when extras are missing or yield no text.
                    if (msg.isNullOrEmpty()) {
                        msg = notification.tickerText?.toString()
                    }
                }
            }
            "com.viber.voip" -> {
                val isMessage = Notification.CATEGORY_MESSAGE == notification.category
                // Ongoing notifications are sent only when their category is a message.
                if (!sbn.isOngoing || isMessage) {
                    msg = notification.getSummaryMessage(0, intArrayOf(11), false, null)
                }
            }
            "jp.naver.line.android" -> {
                msg = notification.getSummaryMessage(0, intArrayOf(11, 0), false, null)
            }
            "com.instagram.android" -> {
                msg = notification.getSummaryMessage(2, intArrayOf(11), false, ": ")
            }
            "com.twitter.android",
            "com.facebook.orca",
            "com.tencent.androidqqmail",
            -> {
                msg = notification.getSummaryMessage(8, intArrayOf(0), false, null)
            }
            "com.skype.rover",
            "com.skype.raider",
            -> {
                msg = notification.getSummaryMessage(0, intArrayOf(20, 11), true, ": ")
            }
            "com.netease.mail", "com.netease.mobimail" -> {
                msg = notification.getSummaryMessage(8, intArrayOf(22), false, null)
            }
            "com.tencent.mm" -> {
                val extras = notification.extras
                if (extras != null) {
                    val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                    val text = extras.getCharSequence(Notification.EXTRA_TEXT)
                    if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
                        val ticker = notification.tickerText
                        if (ticker != null) {
                            // The ticker, not the text extra, is what gets sent; title and text
                            // only gate it. A ticker that already contains the title is kept as
                            // is, otherwise the title is put in front.
                            msg = if (ticker.contains(title, ignoreCase = false)) {
                                ticker.toString()
                            } else {
                                "$title: $ticker"
                            }
                        }
                    }
                }
            }
            "com.google.android.gm", "com.google.android.gm.lite" -> {
                // Send each Gmail notification only once until it is removed
                if (!postedIds.get(sbn.id)) {
                    // Only the single-message form is sent: when text lines are present msg stays
                    // null and the id is not marked, so a later post with that id is examined
                    // again.
                    val extras = notification.extras
                    val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                    if (lines.isNullOrEmpty()) {
                        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
                            msg = "$title $text"
                        }
                    }
                    if (!msg.isNullOrEmpty()) {
                        // Ids are keyed by notification id alone, so both mail packages share this
                        // set; only onNotificationRemoved and onTrimMemory clear entries.
                        postedIds.put(sbn.id, true)
                    }
                }
            }
            else -> {
                // Every package not listed above goes through the generic summary extraction.
                msg = notification.getSummaryMessage(0, intArrayOf(0, 10), false, null)
            }

        }

        Logs.logger.tag(TAG)
        Logger.logD(msg)

        // An empty result also skips the dedup cache, leaving the previous entry for this package
        // untouched.
        if (msg.isNullOrEmpty()) {
            return
        }

        //Avoid send when notification is posted again
        val postTime = sbn.postTime
        val cache = CacheTextKey(msg, postTime)
        // put stores the new entry before the check, so each repost refreshes the time. E.g. the
        // same text at 1000 ms then 1300 ms is dropped (300 < 500), and a third at 1700 ms is
        // dropped too, since it is compared with 1300, not 1000.
        val old = lastNotifications.put(pkg, cache)

        if (old != null && old.text == cache.text && abs(old.timestamp - postTime) < 500) {
            return
        }

        // The second argument is always null here; one request is built and executed per accepted
        // notification.
        getSdk().getConnector().notifications().send(messageType, null, msg).build().execute()
    }

    final override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val pkg = sbn?.packageName
        if (pkg.isNullOrEmpty()) return

        Logs.logger.tag(TAG)
        Logger.logD(pkg)

        when (pkg) {
            "com.google.android.gm",
            "com.google.android.gm.lite",
            -> {
                if (sbn != null) {
                    // Removing the id lets the next post under it be sent again; other packages
                    // keep no per-id state to clear.
                    postedIds.delete(sbn.id)
                }
            }
        }
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Logs.logger.tag(TAG)
        Logger.logD(level)
        // Only at TRIM_MEMORY_COMPLETE or above are both caches dropped; afterwards a repost
        // within 500 ms can be sent again, as can a still-shown mail notification whose id was
        // marked.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            lastNotifications.clear()
            postedIds.clear()
        }
    }

    companion object {
        private const val TAG = "Fc#NLS"
    }

}
