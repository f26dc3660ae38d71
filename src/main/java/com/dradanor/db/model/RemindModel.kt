package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class RemindModel : RealmObject, Parcelable {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleMac: String = ""
    var remind: Boolean = false
    var type: Int = 0
    var open: Boolean = false
    var startHour: Int = 0
    var startMinute: Int = 0
    /**
     * Defaults give a window from 0:00 to 23:59.
     */
    var endHour: Int = 23
    var endMinute: Int = 59
    var repeat: String = ""
    var Interval: Int = 0
    // Same column as Interval, under the name some callers use.
    var interval: Int
        @JvmName("getIntervalAlias") get() = Interval
        @JvmName("setIntervalAlias") set(value) {
            Interval = value
        }
    var threshold: Int = 0

    companion object CREATOR : Parcelable.Creator<RemindModel> {
        /**
         * _id is not parcelled, so the copy built here always gets a fresh BsonObjectId rather
         * than the sender's key.
         */
        override fun createFromParcel(parcel: Parcel): RemindModel = RemindModel().apply {
            // A null string read back is stored as the text "null", not as an empty string.
            bleMac = parcel.readString() ?: "null"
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

        override fun newArray(size: Int): Array<RemindModel?> {
            return arrayOfNulls(size)
        }
    }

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
     * Write order must match the read order in createFromParcel exactly; adding, removing or
     * reordering a field here without the same change there shifts every later value.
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

    override fun describeContents(): Int = 0
}
