/*
 * Maps the SPORT_WITH_HEART table, which DatabaseManager exposes as melriTecSportDao. It keeps
 * year, month and day as ints plus a dateTime string, float calories and distance, and int
 * heartRate, mode and sportTime. DaoConfig reflects over these eleven columns when DatabaseManager
 * creates the DAO.
 */
package data.greendao.dao

import entity.SportWithHeart
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of SportWithHeart rows.
 */
class SportWithHeartDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<SportWithHeart>(config, session, SportWithHeart::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val Calories = Property(2, Float::class.javaPrimitiveType, "calories", false, "CALORIES")
        @JvmField
        val DateDay = Property(3, Int::class.javaPrimitiveType, "dateDay", false, "DATE_DAY")
        @JvmField
        val DateMonth = Property(4, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        /**
         * Ordinal 5 sits between DateMonth and DateYear, so the ordinals follow alphabetical field
         * order rather than date order. A new column needs the next free ordinal, 11.
         */
        @JvmField
        val DateTime = Property(5, String::class.java, "dateTime", false, "DATE_TIME")
        @JvmField
        val DateYear = Property(6, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        @JvmField
        val Distance = Property(7, Float::class.javaPrimitiveType, "distance", false, "DISTANCE")
        @JvmField
        val HeartRate = Property(8, Int::class.javaPrimitiveType, "heartRate", false, "HEART_RATE")
        @JvmField
        val Mode = Property(9, Int::class.javaPrimitiveType, "mode", false, "MODE")
        @JvmField
        val SportTime = Property(10, Int::class.javaPrimitiveType, "sportTime", false, "SPORT_TIME")
    }

    /**
     * This must stay public and const for DaoConfig's reflective lookup.
     */
    companion object {
        const val TABLENAME = "SPORT_WITH_HEART"
    }
}
