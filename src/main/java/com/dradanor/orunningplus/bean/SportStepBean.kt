/*
 * A Realm model for one step sample of a sport, with steps and distance as ints; index starts at
 * -1.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A sport step sample of the old (Realm Java) database; read once to move it to SportStepModel.
 */
open class SportStepBean : RealmObject() {
    var index: Int = -1
    var startTime: Long = 0L
    var consumeTime: Int = 0
    var step: Int = 0
    var distance: Int = 0
}
