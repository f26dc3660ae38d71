/*
 * Holds one per-device reminder row for Realm and carries it between Android components as a
 * Parcelable. Eleven stored fields plus the _id key hold the data. Every other property and getter
 * reads and writes one of those fields, so writing through any alias changes what all of its
 * siblings return. writeToParcel and createFromParcel must visit the same fields in the same
 * order, and neither of them carries _id.
 */
package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class RemindModel : RealmObject, Parcelable {

    /**
     * This is Realm's primary key, and each new instance generates its own BsonObjectId by
     * default.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleMac: String = ""
    var remind: Boolean = false
    var type: Int = 0
    var open: Boolean = false
    var startHour: Int = 0
    var startMinute: Int = 0
    /**
     * With the start fields defaulting to 0 and 0, these defaults make a new reminder's window
     * span the whole day, from 00:00 to 23:59.
     */
    var endHour: Int = 23
    var endMinute: Int = 59
    var repeat: String = ""
    var Interval: Int = 0
    // Same column as Interval, under the name some callers use.
    var interval: Int
        /**
         * On the JVM, Interval and interval would both compile to getInterval and setInterval, so
         * these renames keep the two signatures apart.
         */
        @JvmName("getIntervalAlias") get() = Interval
        @JvmName("setIntervalAlias") set(value) {
            Interval = value
        }
    var threshold: Int = 0
    // The columns above under the names other callers use (as RemindTextModel has them).
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var isOpen: Boolean
        get() = open
        /**
         * Without this rename, the setter would be setOpen and would clash with the setter of
         * open.
         */
        @JvmName("setIsOpen") set(value) {
            open = value
        }
    var remindType: Int
        get() = type
        set(value) {
            type = value
        }
    var weekDays: String
        get() = repeat
        set(value) {
            repeat = value
        }
    // The reminder's text under the other name some callers use.
    var title: String
        get() = content
        set(value) {
            content = value
        }
    // The same columns under the names the device managers and their writers use.
    var isEnable: Boolean
        get() = open
        /**
         * isEnable's setter would otherwise be setEnable, the same JVM name as enable's setter
         * below.
         */
        @JvmName("setIsEnable") set(value) { open = value }
    var enable: Boolean
        get() = open
        set(value) { open = value }
    var isEnabled: Boolean
        get() = open
        set(value) { open = value }
    var isActive: Boolean
        get() = remind
        set(value) { remind = value }
    var isValid: Boolean
        get() = remind
        /**
         * The rename avoids the same clash, this time with valid's generated setter setValid.
         */
        @JvmName("setIsValid") set(value) { remind = value }
    var valid: Boolean
        get() = remind
        set(value) { remind = value }
    // The add screen saves its alarms as not deleted (RemindClickListener): alarms are the rows
    // with remind false, as the alarm queries and the alarms a watch reports have them.
    var deleted: Boolean
        get() = remind
        set(value) { remind = value }
    var isSynced: Boolean
        get() = remind
        set(value) { remind = value }
    var isSupported: Boolean
        get() = remind
        set(value) { remind = value }
    var hour: Int
        get() = startHour
        set(value) { startHour = value }
    var minute: Int
        get() = startMinute
        set(value) { startMinute = value }
    var startMin: Int
        get() = startMinute
        set(value) { startMinute = value }
    var endMin: Int
        get() = endMinute
        set(value) { endMinute = value }
    var content: String
        get() = repeat
        set(value) { repeat = value }
    var remark: String
        get() = repeat
        set(value) { repeat = value }
    var repeatDays: String
        get() = repeat
        set(value) { repeat = value }

    // The getters under the names the reminder editor calls them by.
    @JvmName("repeatDaysValue")
    fun getRepeatDays(): String? = repeatDays
    @JvmName("hourValue")
    fun getHour(): Int = hour
    @JvmName("minuteValue")
    fun getMinute(): Int = minute
    @JvmName("remindTypeValue")
    fun getRemindType(): Int = remindType
    var weekRepeat: String
        get() = repeat
        set(value) { repeat = value }
    var repeatWeek: String?
        get() = repeat
        set(value) { repeat = value ?: "" }
    var week: String?
        get() = repeat
        set(value) { repeat = value ?: "" }
    var startTime: Int
        get() = startHour
        set(value) { startHour = value }
    var endTime: Int
        get() = endHour
        set(value) { endHour = value }
    var period: Int
        get() = Interval
        set(value) { Interval = value }
    var frequency: Int
        get() = Interval
        set(value) { Interval = value }
    var sort: Int
        get() = threshold
        set(value) { threshold = value }
    var index: Int
        get() = threshold
        set(value) { threshold = value }
    var sequence: Int
        get() = threshold
        set(value) { threshold = value }
    var status: Int
        get() = threshold
        set(value) { threshold = value }
    // The same columns under the names the reminder settings screen saves them by.
    var enabled: Boolean
        /**
         * isEnabled already compiles to isEnabled and setEnabled, and enabled's setter would
         * collide with it. Both accessors can share enabledValue because the getter takes no
         * argument while the setter takes a Boolean.
         */
        @JvmName("enabledValue") get() = open
        @JvmName("enabledValue") set(value) { open = value }
    var isTime: Boolean
        get() = open
        set(value) { open = value }
    var maxValue: Int
        get() = threshold
        set(value) { threshold = value }

    companion object CREATOR : Parcelable.Creator<RemindModel> {
        /**
         * The parcel has no _id, so the restored object keeps the fresh id from RemindModel(). A
         * null string reads back as the four-letter text "null", not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel): RemindModel = RemindModel().apply {
            bleMac = parcel.readString() ?: "null"
            // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            remind = parcel.readByte() != 0.toByte()
            type = parcel.readInt()
            open = parcel.readByte() != 0.toByte()
            startHour = parcel.readInt()
            startMinute = parcel.readInt()
            endHour = parcel.readInt()
            endMinute = parcel.readInt()
            repeat = parcel.readString() ?: "null"
            Interval = parcel.readInt()
            threshold = parcel.readInt()
        }

        /**
         * The platform calls this to build typed arrays of this class, and every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<RemindModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * bleMac and repeat are quoted, so an empty value shows as '' rather than vanishing.
     */
    override fun toString(): String {
        return "RemindModel(_id=$_id, " +
                "bleMac='$bleMac', " +
                "remind=$remind, " +
                "type=$type, " +
                "open=$open, " +
                "startHour=$startHour, " +
                "startMinute=$startMinute, " +
                "endHour=$endHour, " +
                "endMinute=$endMinute, " +
                "repeat='$repeat', " +
                "Interval=$Interval, " +
                "threshold=$threshold)"
    }

    /**
     * The order here must match createFromParcel exactly. A new field has to be added at the same
     * position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bleMac)
        parcel.writeByte(if (remind) 1 else 0)
        parcel.writeInt(type)
        parcel.writeByte(if (open) 1 else 0)
        parcel.writeInt(startHour)
        parcel.writeInt(startMinute)
        parcel.writeInt(endHour)
        parcel.writeInt(endMinute)
        parcel.writeString(repeat)
        parcel.writeInt(Interval)
        parcel.writeInt(threshold)
    }

    /**
     * Returning 0 signals that none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int = 0
}
