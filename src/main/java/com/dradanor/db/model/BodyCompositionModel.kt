/*
 * Holds one body-composition measurement as a Realm object that can also travel in an Android
 * Parcel. writeToParcel writes mac, time, week, the history flag as one byte, then the float
 * measurements in field order. CREATOR.createFromParcel reads them back in the same sequence into
 * a new instance. FFM is a second name for ffm and stores nothing itself.
 */
package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One body-composition measurement; time is in seconds.
 */
open class BodyCompositionModel : RealmObject, Parcelable {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var isHistory: Boolean = false
    var bmi: Float = 0f
    var bodyFatRate: Float = 0f
    var fatRate: Float = 0f
    var ffm: Float = 0f
    var muscleRate: Float = 0f
    var subcutaneousFat: Float = 0f
    var bodyWater: Float = 0f
    var waterContent: Float = 0f
    var skeletalMuscleRate: Float = 0f
    var boneMass: Float = 0f
    var proteinProportion: Float = 0f
    var proteinMass: Float = 0f
    var basalMetabolicRate: Float = 0f

    // Other names callers use for the columns above; they hold no value of their own.
    var FFM: Float
        get() = ffm
        set(value) {
            // Because FFM writes ffm, FFM = 2.5f leaves ffm at 2.5f, and writeToParcel sends that
            // value.
            this.ffm = value
        }

    companion object CREATOR : Parcelable.Creator<BodyCompositionModel> {
        /**
         * _id is not parcelled, so the copy gets a fresh key.
         */
        override fun createFromParcel(parcel: Parcel): BodyCompositionModel = BodyCompositionModel().apply {
            // A null string read from the parcel becomes an empty mac, so the property stays
            // non-null.
            mac = parcel.readString() ?: ""
            time = parcel.readLong()
            week = parcel.readInt()
            // Any non-zero byte counts as true, and writeToParcel only ever writes 1 or 0.
            isHistory = parcel.readByte() != 0.toByte()
            bmi = parcel.readFloat()
            bodyFatRate = parcel.readFloat()
            fatRate = parcel.readFloat()
            // ffm is read once. FFM is only a view onto ffm, so it has no slot of its own in the
            // parcel.
            ffm = parcel.readFloat()
            muscleRate = parcel.readFloat()
            subcutaneousFat = parcel.readFloat()
            bodyWater = parcel.readFloat()
            waterContent = parcel.readFloat()
            skeletalMuscleRate = parcel.readFloat()
            boneMass = parcel.readFloat()
            proteinProportion = parcel.readFloat()
            proteinMass = parcel.readFloat()
            basalMetabolicRate = parcel.readFloat()
        }

        /**
         * The Parcelable contract expects a new array of this size filled with nulls.
         */
        override fun newArray(size: Int): Array<BodyCompositionModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mac)
        parcel.writeLong(time)
        parcel.writeInt(week)
        parcel.writeByte(if (isHistory) 1 else 0)
        parcel.writeFloat(bmi)
        parcel.writeFloat(bodyFatRate)
        parcel.writeFloat(fatRate)
        parcel.writeFloat(ffm)
        parcel.writeFloat(muscleRate)
        parcel.writeFloat(subcutaneousFat)
        parcel.writeFloat(bodyWater)
        parcel.writeFloat(waterContent)
        parcel.writeFloat(skeletalMuscleRate)
        parcel.writeFloat(boneMass)
        parcel.writeFloat(proteinProportion)
        parcel.writeFloat(proteinMass)
        parcel.writeFloat(basalMetabolicRate)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "BodyCompositionModel(_id=$_id, mac='$mac', time=$time, week=$week, isHistory=$isHistory, bmi=$bmi, bodyFatRate=$bodyFatRate, fatRate=$fatRate, ffm=$ffm, muscleRate=$muscleRate, subcutaneousFat=$subcutaneousFat, bodyWater=$bodyWater, waterContent=$waterContent, skeletalMuscleRate=$skeletalMuscleRate, boneMass=$boneMass, proteinProportion=$proteinProportion, proteinMass=$proteinMass, basalMetabolicRate=$basalMetabolicRate)"
    }
}
