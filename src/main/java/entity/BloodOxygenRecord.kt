/*
 * Holds one reading as mutable fields, its time kept whole as a dateTime String; toString prints
 * every field.
 */
package entity

/**
 * A blood-oxygen reading of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class BloodOxygenRecord {
    var id: Long? = null
    var bleMac: String = ""
    var bloodOxygen: Int = 0
    var dateTime: String = ""
    var history: Boolean = false

    override fun toString(): String = "BloodOxygenRecord(id=$id, bleMac=$bleMac, bloodOxygen=$bloodOxygen, dateTime=$dateTime, history=$history)"
}
