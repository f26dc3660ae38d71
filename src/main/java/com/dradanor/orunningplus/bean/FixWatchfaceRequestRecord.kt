/*
 * A Realm model that stores one device's list answer as raw JSON text, with its time, its digest
 * and a migrated marker that starts at 0.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A watch-face list answer of the old (Realm Java) database; read once to move it to FixWatchfaceRequestRecordModel.
 */
open class FixWatchfaceRequestRecord : RealmObject() {
    var mac: String = ""
    var time: Long = 0
    var jsonStr: String = ""
    var digest: String? = ""
    var migrated: Int = 0
}
