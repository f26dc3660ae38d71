/*
 * Holds one GPS workout: its start split into date fields plus hour, minute and second, its totals
 * and heart-rate extremes as Ints, and each per-sample series (altitude, cadence, heart rate,
 * pace, speed, stride) packed into one String whose format this class does not fix. All fields are
 * mutable with zero or empty defaults, and toString prints them in declaration order, full series
 * included, so its output can be long.
 */
package entity

/**
 * A sport record with GPS of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class GpsSportRecord {
    var id: Long? = null
    var altitudeList: String = ""
    var avgHeart: Int = 0
    var bleMac: String = ""
    var cadenceList: String = ""
    var dateDay: Int = 0
    var dateMonth: Int = 0
    var dateYear: Int = 0
    var gpsIndex: Int = 0
    var heartRateList: String = ""
    var hour: Int = 0
    var maxHeart: Int = 0
    var minHeart: Int = 0
    var minute: Int = 0
    var mode: Int = 0
    var paceList: String = ""
    var second: Int = 0
    var speedList: String = ""
    var sportStep: Int = 0
    var sportTime: Int = 0
    var strideList: String = ""
    var totalCalorie: Int = 0
    var totalDistance: Int = 0

    override fun toString(): String = "GpsSportRecord(id=$id, altitudeList=$altitudeList, avgHeart=$avgHeart, bleMac=$bleMac, cadenceList=$cadenceList, dateDay=$dateDay, dateMonth=$dateMonth, dateYear=$dateYear, gpsIndex=$gpsIndex, heartRateList=$heartRateList, hour=$hour, maxHeart=$maxHeart, minHeart=$minHeart, minute=$minute, mode=$mode, paceList=$paceList, second=$second, speedList=$speedList, sportStep=$sportStep, sportTime=$sportTime, strideList=$strideList, totalCalorie=$totalCalorie, totalDistance=$totalDistance)"
}
