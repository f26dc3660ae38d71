/*
 * Holds one step entry under the names step and calories, with Float calories and distance, a date
 * down to the hour and a subsection flag; fields start at zero, empty or false, and toString
 * prints them.
 */
package entity

/**
 * A step record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class SubsectionStep {
    var id: Long? = null
    var bleMac: String = ""
    var calories: Float = 0f
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0
    var distance: Float = 0f
    var step: Int = 0
    var subsection: Boolean = false

    override fun toString(): String = "SubsectionStep(id=$id, bleMac=$bleMac, calories=$calories, dateDay=$dateDay, dateHour=$dateHour, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear, distance=$distance, step=$step, subsection=$subsection)"
}
