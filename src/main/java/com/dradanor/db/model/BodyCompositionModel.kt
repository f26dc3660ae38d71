package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One body-composition measurement; time is in seconds.
 */
open class BodyCompositionModel : RealmObject {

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
            this.ffm = value
        }

    override fun toString(): String {
        return "BodyCompositionModel(_id=$_id, mac='$mac', time=$time, week=$week, isHistory=$isHistory, bmi=$bmi, bodyFatRate=$bodyFatRate, fatRate=$fatRate, ffm=$ffm, muscleRate=$muscleRate, subcutaneousFat=$subcutaneousFat, bodyWater=$bodyWater, waterContent=$waterContent, skeletalMuscleRate=$skeletalMuscleRate, boneMass=$boneMass, proteinProportion=$proteinProportion, proteinMass=$proteinMass, basalMetabolicRate=$basalMetabolicRate)"
    }
}
