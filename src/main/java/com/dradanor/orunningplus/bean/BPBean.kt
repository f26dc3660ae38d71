/*
 * Matches BOBean but stores two values, sbp and dbp; the open class and the defaults give Realm
 * its no-argument constructor.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A blood-pressure reading of the old (Realm Java) database; read once to move it to BPModel.
 */
open class BPBean : RealmObject() {
    var macAddress: String = ""
    var date: Date? = null
    var week: Int = 0
    var sbp: Int = 0
    var dbp: Int = 0
    var isHistory: Boolean = false
    var migrated: Int = 0
}
