/*
 * Holds one sleep entry timed to the minute with deep, light and sober as Ints plus sleepMode and
 * a subsection flag; fields start at zero, empty or false, and toString prints every field in
 * declaration order.
 */
package entity

/**
 * A sleep record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class Sleep2503 {
    var id: Long? = null
    var bleMac: String = ""
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMin: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0
    var deep: Int = 0
    var light: Int = 0
    var sleepMode: Int = 0
    var sober: Int = 0
    var subsection: Boolean = false

    override fun toString(): String = "Sleep2503(id=$id, bleMac=$bleMac, dateDay=$dateDay, dateHour=$dateHour, dateMin=$dateMin, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear, deep=$deep, light=$light, sleepMode=$sleepMode, sober=$sober, subsection=$subsection)"
}
