/*
 * Maps the SPORT_RECORD table, which DatabaseManager exposes as sport2503Dao. Most values here,
 * including calorie, distance, step, time and sportType, are stored as text; only the year, month
 * and day are held as ints. DaoConfig reflects over this class when DatabaseManager builds it.
 */
package data.greendao.dao

import entity.SportRecord
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of SportRecord rows.
 */
class SportRecordDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<SportRecord>(config, session, SportRecord::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val Calorie = Property(2, String::class.java, "calorie", false, "CALORIE")
        /**
         * The date columns use lowercase names (dateday, datemonth, dateyear). Queries must
         * therefore use these Property objects, not the DATE_DAY-style names of the other tables.
         */
        @JvmField
        val Dateday = Property(3, Int::class.javaPrimitiveType, "dateday", false, "DATEDAY")
        @JvmField
        val Datemonth = Property(4, Int::class.javaPrimitiveType, "datemonth", false, "DATEMONTH")
        @JvmField
        val Datetime = Property(5, String::class.java, "datetime", false, "DATETIME")
        @JvmField
        val Dateyear = Property(6, Int::class.javaPrimitiveType, "dateyear", false, "DATEYEAR")
        @JvmField
        val Distance = Property(7, String::class.java, "distance", false, "DISTANCE")
        @JvmField
        val SportType = Property(8, String::class.java, "sportType", false, "SPORT_TYPE")
        @JvmField
        val Step = Property(9, String::class.java, "step", false, "STEP")
        @JvmField
        val Time = Property(10, String::class.java, "time", false, "TIME")
    }

    /**
     * TABLENAME must stay public and const so DaoConfig can read it.
     */
    companion object {
        const val TABLENAME = "SPORT_RECORD"
    }
}
