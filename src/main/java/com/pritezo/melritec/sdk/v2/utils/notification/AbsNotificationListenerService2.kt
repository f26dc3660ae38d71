/*
 * Supplies the notification type for the base listener from a package table built in onCreate.
 * Bits of the subclass's getAppMask select which packages get a PackageConfig, and the mask's sign
 * bit decides whether packages outside the table are accepted too. getNotificationType returns
 * null unless the connector's feature set supports the entry's type, or feature 31 for unlisted
 * packages, and otherwise returns the entry's flag. Until onCreate runs the table is empty and
 * unknown packages are refused, so every notification is dropped.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context
import android.service.notification.StatusBarNotification
import bits.hasFlag
import log.Logger
import log.Logs
import app.cache.key.PackageConfig

abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * False until onCreate reads the mask; while false, packages missing from packageRules are
     * rejected before any feature check.
     */
    private var acceptUnknown = false
    /**
     * Keyed by package name; several names can share one PackageConfig instance, as the
     * multi-package bits below do.
     */
    private val packageRules = HashMap<String, PackageConfig>()

    final override fun getNotificationType(context: Context, sbn: StatusBarNotification): Int? {
        val pkg = sbn.packageName
        val rule = packageRules[pkg]

        if (rule == null && !acceptUnknown) {
            Logs.logger.tag(TAG)
            Logger.logE()
            return null
        }

        // Features are read on each notification rather than cached, so support follows the
        // connector's current feature set.
        val features = getSdk().getConnector().featureSet.libFeatures()
        if (rule != null) {
            // A listed package is still dropped when its type is not supported.
            if (!features.isSupported(rule.type)) {
                Logs.logger.tag(TAG)
                Logger.logE()
                return null
            }
        } else {
            // Unlisted package: the device must support feature 31
            if (!features.isSupported(31)) {
                Logs.logger.tag(TAG)
                Logger.logE()
                return null
            }
        }

        // 255 is the message type for unlisted packages
        return rule?.flag ?: 255
    }

    abstract fun getAppMask(): Int

    final override fun onCreate() {
        super.onCreate()
        val time = System.currentTimeMillis()
        // Each tested bit is independent, e.g. a mask of 4 plus 512 (516) registers exactly two
        // packages; bits not tested here, such as 2 or 131072, register nothing.
        val appMask = getAppMask()
        if (appMask.hasFlag(4)) {
            packageRules["com.tencent.mobileqq"] = PackageConfig(2, 5)
        }
        if (appMask.hasFlag(8)) {
            packageRules["com.tencent.mm"] = PackageConfig(3, 6)
        }
        if (appMask.hasFlag(16)) {
            packageRules["com.facebook.katana"] = PackageConfig(4, 7)
        }
        if (appMask.hasFlag(32)) {
            packageRules["com.twitter.android"] = PackageConfig(5, 8)
        }
        if (appMask.hasFlag(64)) {
            packageRules["com.linkedin.android"] = PackageConfig(6, 9)
        }
        if (appMask.hasFlag(128)) {
            packageRules["com.instagram.android"] = PackageConfig(7, 10)
        }
        if (appMask.hasFlag(256)) {
            packageRules["com.pinterest"] = PackageConfig(8, 11)
        }
        if (appMask.hasFlag(512)) {
            packageRules["com.whatsapp"] = PackageConfig(9, 12)
        }
        if (appMask.hasFlag(1024)) {
            packageRules["jp.naver.line.android"] = PackageConfig(10, 13)
        }
        if (appMask.hasFlag(2048)) {
            packageRules["com.facebook.orca"] = PackageConfig(11, 14)
        }
        if (appMask.hasFlag(4096)) {
            packageRules["com.kakao.talk"] = PackageConfig(12, 15)
        }
        if (appMask.hasFlag(8192)) {
            // One instance serves both names, so they always report the same type and flag; the
            // mail list below shares one instance the same way.
            val pkg = PackageConfig(13, 16)
            packageRules["com.skype.raider"] = pkg
            packageRules["com.skype.rover"] = pkg
        }
        if (appMask.hasFlag(16384)) {
            val pkg = PackageConfig(14, 17)
            for (s in listOf(
                "com.google.android.gm",
                "com.tencent.androidqqmail",
                "com.netease.mail",
                "com.netease.mobimail",
                "com.yahoo.mobile.client.android.mail",
                "com.microsoft.office.outlook",
                "com.my.mail",
                "com.mailbox.email",
                "com.appple.app.email",
                "com.tohsoft.mail.email.emailclient",
                "ru.mail.mailapp",
                "me.bluemail.mail",
                "net.daum.android.solmail",
                "ch.protonmail.android",
                "park.outlook.sign.in.clint",
                "park.yahoo.sign.in.app",
                "com.google.android.apps.inbox",
                "com.android.email",
                "com.google.android.gm.lite",
            )) {
                packageRules[s] = pkg
            }
        }
        if (appMask.hasFlag(32768)) {
            packageRules["org.telegram.messenger"] = PackageConfig(15, 18)
        }
        if (appMask.hasFlag(65536)) {
            packageRules["com.viber.voip"] = PackageConfig(16, 19)
        }
        if (appMask.hasFlag(262144)) {
            packageRules["com.snapchat.android"] = PackageConfig(18, 21)
        }
        if (appMask.hasFlag(524288)) {
            packageRules["com.bsb.hike"] = PackageConfig(19, 33)
        }
        if (appMask.hasFlag(1048576)) {
            packageRules["com.google.android.youtube"] = PackageConfig(20, 34)
        }
        if (appMask.hasFlag(4194304)) {
            packageRules["us.zoom.videomeetings"] = PackageConfig(22, 36)
        }
        if (appMask.hasFlag(8388608)) {
            packageRules["com.ss.android.ugc.trill"] = PackageConfig(23, 37)
        }
        // The elapsed milliseconds for building the table are only logged.
        val df = System.currentTimeMillis() - time
        Logs.logger.tag(TAG)
        Logger.logD(df)

        // Int.MIN_VALUE is the sign bit, so any negative mask accepts unlisted packages;
        // getAppMask is called again here rather than reusing appMask.
        acceptUnknown = getAppMask().hasFlag(Int.MIN_VALUE)
    }

    companion object {
        private const val TAG = "Fc#NLS"
    }

}
