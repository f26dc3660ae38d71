/*
 * Maps the SPORT_SESSION table, which DatabaseManager exposes as bleSportDao. Each row holds a
 * date (year, month and day), a start hour and minute, float calories and distance, and int steps,
 * sportTime and mode. DaoConfig collects the twelve Property fields and TABLENAME by reflection
 * when DatabaseManager builds the DAO.
 */
package data.greendao.dao

import entity.SportSession
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of SportSession rows.
 */
class SportSessionDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<SportSession>(config, session, SportSession::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        /**
         * Unlike in SportRecordDao, the measurements here are numeric: calories and distance are
         * floats, and the counts are ints.
         */
        @JvmField
        val Calories = Property(2, Float::class.javaPrimitiveType, "calories", false, "CALORIES")
        @JvmField
        val DateDay = Property(3, Int::class.javaPrimitiveType, "dateDay", false, "DATE_DAY")
        @JvmField
        val DateMonth = Property(4, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateYear = Property(5, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        @JvmField
        val Distance = Property(6, Float::class.javaPrimitiveType, "distance", false, "DISTANCE")
        @JvmField
        val Mode = Property(7, Int::class.javaPrimitiveType, "mode", false, "MODE")
        @JvmField
        val SportTime = Property(8, Int::class.javaPrimitiveType, "sportTime", false, "SPORT_TIME")
        /**
         * The start time is split into hour and minute columns; this table has no date-time string
         * like the one in SportWithHeartDao.
         */
        @JvmField
        val StartHour = Property(9, Int::class.javaPrimitiveType, "startHour", false, "START_HOUR")
        @JvmField
        val StartMin = Property(10, Int::class.javaPrimitiveType, "startMin", false, "START_MIN")
        @JvmField
        val Step = Property(11, Int::class.javaPrimitiveType, "step", false, "STEP")
    }

    /**
     * DaoConfig reads this through reflection.
     */
    companion object {
        const val TABLENAME = "SPORT_SESSION"
    }
}
