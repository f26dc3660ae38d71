/*
 * Holds one hour of steps with calorie and distance as Floats, its date split down to the hour,
 * and a history flag; fields start at zero, empty or false, and toString prints them all.
 */
package entity

/**
 * An hour of steps of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class HourStep {
    var id: Long? = null
    var bleMac: String = ""
    var calorie: Float = 0f
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0
    var distance: Float = 0f
    var history: Boolean = false
    var steps: Int = 0

    override fun toString(): String = "HourStep(id=$id, bleMac=$bleMac, calorie=$calorie, dateDay=$dateDay, dateHour=$dateHour, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear, distance=$distance, history=$history, steps=$steps)"
}
