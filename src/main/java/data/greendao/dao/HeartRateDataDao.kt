/*
 * Column map of HEART_RATE_DATA: one int heart rate per row, with its date in five int columns and
 * a history flag, at ordinals 0 to 8.
 */
package data.greendao.dao

import entity.HeartRateData
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of HeartRateData rows.
 */
class HeartRateDataDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<HeartRateData>(config, session, HeartRateData::class.java) {

    /** The columns, in table order. */
    object Properties {
        /**
         * The boxed key, so a new entity with a null id gets one assigned on insert.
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
        val DateMonth = Property(4, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateWeek = Property(5, Int::class.javaPrimitiveType, "dateWeek", false, "DATE_WEEK")
        @JvmField
        val DateYear = Property(6, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        /**
         * Primitive int; a NULL read leaves the field's default.
         */
        @JvmField
        val HeartRate = Property(7, Int::class.javaPrimitiveType, "heartRate", false, "HEART_RATE")
        @JvmField
        val History = Property(8, Boolean::class.javaPrimitiveType, "history", false, "HISTORY")
    }

    companion object {
        /**
         * The name used in SQL; changing it makes the DAO address a different table.
         */
        const val TABLENAME = "HEART_RATE_DATA"
    }
}
