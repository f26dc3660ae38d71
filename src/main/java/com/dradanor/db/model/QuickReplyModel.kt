/*
 * Keeps one quick-reply text as a Realm object that can also travel through an Android Parcel.
 * writeToParcel sends id then name, and CREATOR builds a new object from them in that order.
 */
package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One quick-reply text.
 */
open class QuickReplyModel : RealmObject, Parcelable {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var name: String = ""

    companion object CREATOR : Parcelable.Creator<QuickReplyModel> {
        /**
         * _id is not parcelled, so the copy gets a fresh key.
         */
        override fun createFromParcel(parcel: Parcel): QuickReplyModel = QuickReplyModel().apply {
            id = parcel.readInt()
            // A null string read back becomes empty, keeping name non-null.
            name = parcel.readString() ?: ""
        }

        override fun newArray(size: Int): Array<QuickReplyModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "QuickReplyModel(_id=$_id, id=$id, name='$name')"
    }
}
