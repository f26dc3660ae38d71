/*
 * Holds one sleep entry timed to the minute by separate date fields, with sleepMode and a
 * subsection flag but no deep or light amounts; toString prints every field.
 */
package entity

/**
 * A sleep record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class FitCloudSleep {
    var id: Long? = null
    var bleMac: String = ""
    var dateYear: Int = 0
    var dateMonth: Int = 0
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMin: Int = 0
    var dateWeek: Int = 0
    var sleepMode: Int = 0
    var subsection: Boolean = false

    override fun toString(): String = "FitCloudSleep(id=$id, bleMac=$bleMac, dateYear=$dateYear, dateMonth=$dateMonth, dateDay=$dateDay, dateHour=$dateHour, dateMin=$dateMin, dateWeek=$dateWeek, sleepMode=$sleepMode, subsection=$subsection)"
}
