/*
 * Holds one value in recent with its date down to the hour and no history flag; fields start at
 * zero or empty, and toString prints them all.
 */
package entity

/**
 * A heart-rate reading of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class RecentHeartRate {
    var id: Long? = null
    var bleMac: String = ""
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0
    var recent: Int = 0

    override fun toString(): String = "RecentHeartRate(id=$id, bleMac=$bleMac, dateDay=$dateDay, dateHour=$dateHour, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear, recent=$recent)"
}
