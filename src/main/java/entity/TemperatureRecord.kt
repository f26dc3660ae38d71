/*
 * Holds one temperature as a Float in temp, with its time as a single String and a history flag.
 */
package entity

/**
 * A temperature reading of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class TemperatureRecord {
    var id: Long? = null
    var bleMac: String = ""
    var dateTime: String = ""
    var history: Boolean = false
    var temp: Float = 0f

    override fun toString(): String = "TemperatureRecord(id=$id, bleMac=$bleMac, dateTime=$dateTime, history=$history, temp=$temp)"
}
