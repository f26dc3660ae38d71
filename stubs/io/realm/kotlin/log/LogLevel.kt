// Part of the Realm replacement: Realm Kotlin's io.realm.kotlin.log.LogLevel.
package io.realm.kotlin.log

/** How much Realm logs, from everything down to nothing. */
enum class LogLevel(val priority: Int) {
    ALL(0), TRACE(1), DEBUG(2), INFO(3), WARN(4), ERROR(5), WTF(6), NONE(7)
}
