/*
 * Holds one reading as two Int values with its time as a single String; fields start empty or
 * zero, and toString prints them all.
 */
package entity

/**
 * A blood-pressure reading of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class EcgBloodPressure {
    var id: Long? = null
    var bleMac: String = ""
    var dateTime: String = ""
    var ecgDBP: Int = 0
    var ecgSBP: Int = 0
    var history: Boolean = false

    override fun toString(): String = "EcgBloodPressure(id=$id, bleMac=$bleMac, dateTime=$dateTime, ecgDBP=$ecgDBP, ecgSBP=$ecgSBP, history=$history)"
}
