/*
 * Holds steps for one hour-stamped entry with calorie and distance as Floats and a subsection flag
 * instead of history; fields start at zero, empty or false, and toString prints them all.
 */
package entity

/**
 * A step record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class StepSection {
    var id: Long? = null
    var bleMac: String = ""
    var calorie: Float = 0f
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0
    var distance: Float = 0f
    var steps: Int = 0
    var subsection: Boolean = false

    override fun toString(): String = "StepSection(id=$id, bleMac=$bleMac, calorie=$calorie, dateDay=$dateDay, dateHour=$dateHour, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear, distance=$distance, steps=$steps, subsection=$subsection)"
}
