/*
 * Holds one workout with a single heartRate value beside Float calories and distance, a date split
 * into parts and a dateTime String as well; toString prints every field.
 */
package entity

/**
 * A sport record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class SportWithHeart {
    var id: Long? = null
    var bleMac: String = ""
    var calories: Float = 0f
    var dateDay: Int = 0
    var dateMonth: Int = 0
    var dateTime: String = ""
    var dateYear: Int = 0
    var distance: Float = 0f
    var heartRate: Int = 0
    var mode: Int = 0
    var sportTime: Int = 0

    override fun toString(): String = "SportWithHeart(id=$id, bleMac=$bleMac, calories=$calories, dateDay=$dateDay, dateMonth=$dateMonth, dateTime=$dateTime, dateYear=$dateYear, distance=$distance, heartRate=$heartRate, mode=$mode, sportTime=$sportTime)"
}
