/*
 * Realm requires model classes to be open with a no-argument constructor, which the property
 * defaults here provide.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A blood-oxygen reading of the old (Realm Java) database; read once to move it to BOModel.
 */
open class BOBean : RealmObject() {
    var macAddress: String = ""
    var date: Date? = null
    var week: Int = 0
    var bloodOxygen: Int = 0
    var isHistory: Boolean = false
    var migrated: Int = 0
}
