/*
 * Column map of BMP_RECORD: a key, the device address, one int reading and its date split into
 * five int columns, with ordinals 0 to 7.
 */
package data.greendao.dao

import entity.BmpRecord
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of BmpRecord rows.
 */
class BmpRecordDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<BmpRecord>(config, session, BmpRecord::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        /**
         * Primitive int: a NULL here leaves the field's default instead of failing the read.
         */
        @JvmField
        val Bmp = Property(2, Int::class.javaPrimitiveType, "bmp", false, "BMP")
        /**
         * The date parts run day, hour, month, week, year in ordinal order, which is also the
         * column order createTable writes.
         */
        @JvmField
        val DateDay = Property(3, Int::class.javaPrimitiveType, "dateDay", false, "DATE_DAY")
        @JvmField
        val DateHour = Property(4, Int::class.javaPrimitiveType, "dateHour", false, "DATE_HOUR")
        @JvmField
        val DateMonth = Property(5, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateWeek = Property(6, Int::class.javaPrimitiveType, "dateWeek", false, "DATE_WEEK")
        @JvmField
        val DateYear = Property(7, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
    }

    companion object {
        const val TABLENAME = "BMP_RECORD"
    }
}
