/*
 * A Realm model for one heart sample of a sport; index and value start at -1 until set.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A sport heart-rate sample of the old (Realm Java) database; read once to move it to SportHrModel.
 */
open class SportHrBean : RealmObject() {
    var index: Int = -1
    var startTime: Long = 0L
    var consumeTime: Int = 0
    var value: Int = -1
}
