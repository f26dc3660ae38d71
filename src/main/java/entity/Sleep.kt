/*
 * Holds one sleep entry timed to the minute; here deep and light are Strings rather than Ints, and
 * the type field is named mode. Fields start at zero, empty or false, and toString prints every
 * field.
 */
package entity

/**
 * A sleep record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class Sleep {
    var id: Long? = null
    var bleMac: String = ""
    var dateDay: Int = 0
    var dateHour: Int = 0
    var dateMin: Int = 0
    var dateMonth: Int = 0
    var dateWeek: Int = 0
    var dateYear: Int = 0
    var deep: String = ""
    var light: String = ""
    var mode: Int = 0
    var subsection: Boolean = false

    override fun toString(): String = "Sleep(id=$id, bleMac=$bleMac, dateDay=$dateDay, dateHour=$dateHour, dateMin=$dateMin, dateMonth=$dateMonth, dateWeek=$dateWeek, dateYear=$dateYear, deep=$deep, light=$light, mode=$mode, subsection=$subsection)"
}
