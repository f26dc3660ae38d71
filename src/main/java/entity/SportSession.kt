/*
 * Holds one workout of a day: calories and distance as Floats, steps, duration and mode as Ints,
 * and the start as separate hour and minute fields; values start at zero or empty, and toString
 * prints them all.
 */
package entity

/**
 * A sport record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class SportSession {
    var id: Long? = null
    var bleMac: String = ""
    var calories: Float = 0f
    var dateDay: Int = 0
    var dateMonth: Int = 0
    var dateYear: Int = 0
    var distance: Float = 0f
    var mode: Int = 0
    var sportTime: Int = 0
    var startHour: Int = 0
    var startMin: Int = 0
    var step: Int = 0

    override fun toString(): String = "SportSession(id=$id, bleMac=$bleMac, calories=$calories, dateDay=$dateDay, dateMonth=$dateMonth, dateYear=$dateYear, distance=$distance, mode=$mode, sportTime=$sportTime, startHour=$startHour, startMin=$startMin, step=$step)"
}
