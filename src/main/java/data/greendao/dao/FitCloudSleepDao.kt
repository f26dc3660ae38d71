/*
 * Column map of FIT_CLOUD_SLEEP: one sleep entry per row, with its date and time split into six
 * int columns, a mode and a flag, at ordinals 0 to 9.
 */
package data.greendao.dao

import entity.FitCloudSleep
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of FitCloudSleep rows.
 */
class FitCloudSleepDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<FitCloudSleep>(config, session, FitCloudSleep::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        /**
         * Unlike BLESleepDao, the date parts here start with the year; since ordinal order sets
         * column and bind order, the two tables' column orders differ.
         */
        @JvmField
        val DateYear = Property(2, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        @JvmField
        val DateMonth = Property(3, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateDay = Property(4, Int::class.javaPrimitiveType, "dateDay", false, "DATE_DAY")
        @JvmField
        val DateHour = Property(5, Int::class.javaPrimitiveType, "dateHour", false, "DATE_HOUR")
        @JvmField
        val DateMin = Property(6, Int::class.javaPrimitiveType, "dateMin", false, "DATE_MIN")
        @JvmField
        val DateWeek = Property(7, Int::class.javaPrimitiveType, "dateWeek", false, "DATE_WEEK")
        /**
         * Primitive int; a NULL value keeps the field's default.
         */
        @JvmField
        val SleepMode = Property(8, Int::class.javaPrimitiveType, "sleepMode", false, "SLEEP_MODE")
        /**
         * Boolean, stored as INTEGER 0 or 1 and read back as true for any nonzero value.
         */
        @JvmField
        val Subsection = Property(9, Boolean::class.javaPrimitiveType, "subsection", false, "SUBSECTION")
    }

    companion object {
        const val TABLENAME = "FIT_CLOUD_SLEEP"
    }
}
