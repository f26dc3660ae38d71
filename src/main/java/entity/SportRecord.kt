/*
 * Holds one workout with most values (calorie, distance, step, time, sportType) as Strings and
 * only the date parts as Ints, under the lower-case names dateday, datemonth and dateyear;
 * toString prints every field.
 */
package entity

/**
 * A sport record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class SportRecord {
    var id: Long? = null
    var bleMac: String = ""
    var calorie: String = ""
    var dateday: Int = 0
    var datemonth: Int = 0
    var datetime: String = ""
    var dateyear: Int = 0
    var distance: String = ""
    var sportType: String = ""
    var step: String = ""
    var time: String = ""

    override fun toString(): String = "SportRecord(id=$id, bleMac=$bleMac, calorie=$calorie, dateday=$dateday, datemonth=$datemonth, datetime=$datetime, dateyear=$dateyear, distance=$distance, sportType=$sportType, step=$step, time=$time)"
}
