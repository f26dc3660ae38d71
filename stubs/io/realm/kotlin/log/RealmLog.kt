// Part of the Realm replacement: Realm Kotlin's io.realm.kotlin.log.RealmLog.
package io.realm.kotlin.log

import android.util.Log

/** Realm's log: each line goes to the Android log under the tag "REALM". */
object RealmLog {
    fun log(level: LogLevel, message: String?) {
        // Logs every level but NONE; Realm drops lines below RealmLog.level.
        val priority = when (level) {
            LogLevel.NONE -> return
            LogLevel.ALL, LogLevel.TRACE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            LogLevel.WTF -> Log.ASSERT
        }
        Log.println(priority, "REALM", message ?: "")
    }
}
