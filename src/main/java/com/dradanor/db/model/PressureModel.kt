/*
 * Stores one stress reading per row for a device. pressureValue and pressure are both further
 * names for the value column.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One stress (pressure) reading; time is in seconds.
 */
open class PressureModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var value: Int = 0

    // Other names callers use for the columns above; they hold no value of their own.
    var pressureValue: Int
        get() = value
        set(value) {
            // this.value names the property, since the setter's parameter is also called value.
            this.value = value
        }
    var pressure: Int
        get() = value
        set(value) {
            this.value = value
        }

    override fun toString(): String {
        return "PressureModel(_id=$_id, mac='$mac', time=$time, value=$value)"
    }
}
