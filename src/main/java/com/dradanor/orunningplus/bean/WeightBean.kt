/*
 * Maps one weight entry of the old store. Realm needs the class open and a no-argument
 * constructor, which the defaults provide.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A weight record of the old (Realm Java) database; read once to move it to WeightModel.
 */
open class WeightBean : RealmObject() {
    var macAddress: String? = ""
    var date: Date? = null
    var weightValue: Float = 60f
    var week: Int = 0
    var migrated: Int = 0
}
