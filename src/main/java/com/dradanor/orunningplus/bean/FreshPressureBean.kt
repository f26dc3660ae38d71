/*
 * A Realm model with one stress value per row, tied to a device by macAddress; migrated starts at
 * 0.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A stress reading of the old (Realm Java) database; read once to move it to PressureModel.
 */
open class FreshPressureBean : RealmObject() {
    var macAddress: String? = ""
    var date: Date? = null
    var pressureValue: Int = 0
    var migrated: Int = 0
}
