/*
 * A Realm model that records one change: the user, its time as a Long, the event type, and the old
 * and new values as text.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A change-log entry of the old (Realm Java) database; read once to move it to LogModel.
 */
open class LogBean : RealmObject() {
    var userName: String? = ""
    var date: Long = 0
    var eventType: String? = ""
    var oldValue: String? = ""
    var newValue: String? = ""
    var desc: String? = ""
}
