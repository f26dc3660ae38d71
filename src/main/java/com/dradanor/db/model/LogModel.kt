/*
 * Stores one logged change for a device MAC in Realm, with the user, time, event type, old and new
 * values and a description, and adds renamed getters and a readable toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class LogModel : RealmObject {

    /**
     * A fresh BsonObjectId is generated for each new instance, so the primary key is set unless
     * another is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    /**
     * Nullable fields start as empty strings, so null appears only when set explicitly.
     */
    var userName: String? = ""

    var date: Long = 0

    var eventType: String? = ""

    var oldValue: String? = ""

    var newValue: String? = ""

    var desc: String? = ""

    // The getters under the names the export list calls them by.
    @JvmName("userNameValue")
    fun getUserName(): String? = userName
    @JvmName("dateValue")
    fun getDate(): Long = date
    @JvmName("eventTypeValue")
    fun getEventType(): String? = eventType
    @JvmName("oldValueValue")
    fun getOldValue(): String? = oldValue
    @JvmName("newValueValue")
    fun getNewValue(): String? = newValue

    /**
     * Only mac is quoted, and null fields print as "null".
     */
    override fun toString(): String {
        return buildString {
            append("LogModel(_id=").append(_id)
            append(", mac='").append(mac)
            append("', userName=").append(userName)
            append(", date=").append(date)
            append(", eventType=").append(eventType)
            append(", oldValue=").append(oldValue)
            append(", newValue=").append(newValue)
            append(", desc=").append(desc)
            append(")")
        }
    }

}
