/*
 * Several names share each key string, so a value stored under one name matches a lookup by any
 * other. The call and SMS keys sit in the default list beside real package names and are seeded
 * the same way.
 */
package constants

/**
 * Keys under which notification sources are stored and sent. Calls and SMS come from the phone's
 * own listeners, not from a notification, so they get fixed keys like the catch-all row.
 */
object PackageNames {
    const val CALL = "APP_PACKAGE_CALL"
    const val PHONE = CALL
    const val PHONE_PACKAGE = CALL
    const val PHONE_PACKAGENAME = CALL
    /**
     * Distinct from CALL, so the two rows never share a stored key.
     */
    const val SMS = "APP_PACKAGE_SMS"
    const val SMS_PACKAGE = SMS

    /**
     * Event type of a notification or call to forward to the watch.
     */
    const val NOTIFICATION_EVENT = "TELEPHONE_MESSAGE"
    /**
     * The same string as NOTIFICATION_EVENT and Config.TELEPHONE_MESSAGE.
     */
    const val PHONE_EVENT_TYPE = NOTIFICATION_EVENT

    /**
     * The rows seeded into the notification settings on first start, in the order the settings
     * screen lists them; the catch-all row comes last.
     */
    @JvmField
    val defaultPackages: List<String> = listOf(
        CALL,
        SMS,
        "com.tencent.mobileqq",
        "com.tencent.mm",
        "com.facebook.katana",
        "com.facebook.orca",
        "com.twitter.android",
        "com.whatsapp",
        "com.instagram.android",
        "com.linkedin.android",
        "jp.naver.line.android",
        "com.viber.voip",
        "com.skype.raider",
        "com.microsoft.office.outlook",
        "org.telegram.messenger.web",
        "APP_PACKAGE_OTHEER"
    )
}
