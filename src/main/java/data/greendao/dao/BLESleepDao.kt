/*
 * Column map of the BLESLEEP table for EntityDao. Each Property's ordinal is both its cursor
 * column and its bind position minus one, so ordinals must run from 0 upward without gaps. Each
 * name must match a field declared in BLESleep itself.
 */
package data.greendao.dao

import entity.BLESleep
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of BLESleep rows.
 */
class BLESleepDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<BLESleep>(config, session, BLESleep::class.java) {

    /** The columns, in table order. */
    object Properties {
        /**
         * The only boxed, nullable column and the key; a null id lets the insert assign one.
         */
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val DateDay = Property(2, Int::class.javaPrimitiveType, "dateDay", false, "DATE_DAY")
        @JvmField
        val DateHour = Property(3, Int::class.javaPrimitiveType, "dateHour", false, "DATE_HOUR")
        @JvmField
        val DateMin = Property(4, Int::class.javaPrimitiveType, "dateMin", false, "DATE_MIN")
        @JvmField
        val DateMonth = Property(5, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateWeek = Property(6, Int::class.javaPrimitiveType, "dateWeek", false, "DATE_WEEK")
        @JvmField
        val DateYear = Property(7, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        /**
         * Deep, Light and Sober are primitive ints, so a NULL in the row leaves the field at its
         * default.
         */
        @JvmField
        val Deep = Property(8, Int::class.javaPrimitiveType, "deep", false, "DEEP")
        @JvmField
        val Light = Property(9, Int::class.javaPrimitiveType, "light", false, "LIGHT")
        @JvmField
        val SleepMode = Property(10, Int::class.javaPrimitiveType, "sleepMode", false, "SLEEP_MODE")
        @JvmField
        val Sober = Property(11, Int::class.javaPrimitiveType, "sober", false, "SOBER")
        /**
         * Stored as INTEGER 0 or 1; any nonzero value reads back as true.
         */
        @JvmField
        val Subsection = Property(12, Boolean::class.javaPrimitiveType, "subsection", false, "SUBSECTION")
    }

    companion object {
        const val TABLENAME = "BLESLEEP"
    }
}
