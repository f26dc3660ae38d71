/*
 * Maps the TEMPERATURE_RECORD table, which DatabaseManager exposes as bleTemperatureDao. Each row
 * keeps a dateTime string, a float temp and a history flag, and DaoConfig reads the five Property
 * fields and TABLENAME through reflection.
 */
package data.greendao.dao

import entity.TemperatureRecord
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of TemperatureRecord rows.
 */
class TemperatureRecordDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<TemperatureRecord>(config, session, TemperatureRecord::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        /**
         * The time is a single text column here, not the separate year, month and day ints used by
         * most other tables.
         */
        @JvmField
        val DateTime = Property(2, String::class.java, "dateTime", false, "DATE_TIME")
        @JvmField
        val History = Property(3, Boolean::class.javaPrimitiveType, "history", false, "HISTORY")
        @JvmField
        val Temp = Property(4, Float::class.javaPrimitiveType, "temp", false, "TEMP")
    }

    companion object {
        const val TABLENAME = "TEMPERATURE_RECORD"
    }
}
