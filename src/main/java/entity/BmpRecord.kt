/*
 * Holds one reading in bmp, its date split into year, month, day, week and hour with no minute;
 * fields start at zero or empty, and toString prints them all.
 */
package entity

/**
 * A heart-rate reading of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class BmpRecord {
    var id: Long? = null
    var bleMac: String = ""
    var bmp: Int = 0
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0

    override fun toString(): String = "BmpRecord(id=$id, bleMac=$bleMac, bmp=$bmp, dateDay=$dateDay, dateHour=$dateHour, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear)"
}
