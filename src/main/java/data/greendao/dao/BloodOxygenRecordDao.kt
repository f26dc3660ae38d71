/*
 * Column map of BLOOD_OXYGEN_RECORD. createTable turns it into an _id INTEGER key, BLE_MAC TEXT,
 * BLOOD_OXYGEN INTEGER, DATE_TIME TEXT and HISTORY INTEGER.
 */
package data.greendao.dao

import entity.BloodOxygenRecord
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of BloodOxygenRecord rows.
 */
class BloodOxygenRecordDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<BloodOxygenRecord>(config, session, BloodOxygenRecord::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val BloodOxygen = Property(2, Int::class.javaPrimitiveType, "bloodOxygen", false, "BLOOD_OXYGEN")
        /**
         * The time is one TEXT value, unlike the split date columns of other tables; its format is
         * the entity's.
         */
        @JvmField
        val DateTime = Property(3, String::class.java, "dateTime", false, "DATE_TIME")
        /**
         * Bound as 1 or 0, and read back as true for any nonzero value.
         */
        @JvmField
        val History = Property(4, Boolean::class.javaPrimitiveType, "history", false, "HISTORY")
    }

    companion object {
        const val TABLENAME = "BLOOD_OXYGEN_RECORD"
    }
}
