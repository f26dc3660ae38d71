/*
 * Column map of ECG_BLOOD_PRESSURE, holding one pair of int readings per row with a TEXT time and
 * a history flag.
 */
package data.greendao.dao

import entity.EcgBloodPressure
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of EcgBloodPressure rows.
 */
class EcgBloodPressureDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<EcgBloodPressure>(config, session, EcgBloodPressure::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val DateTime = Property(2, String::class.java, "dateTime", false, "DATE_TIME")
        /**
         * ECG_DBP comes before ECG_SBP by ordinal, and so also in column and bind order.
         */
        @JvmField
        val EcgDBP = Property(3, Int::class.javaPrimitiveType, "ecgDBP", false, "ECG_DBP")
        @JvmField
        val EcgSBP = Property(4, Int::class.javaPrimitiveType, "ecgSBP", false, "ECG_SBP")
        /**
         * A flag, bound as 1 or 0, with any nonzero value read back as true.
         */
        @JvmField
        val History = Property(5, Boolean::class.javaPrimitiveType, "history", false, "HISTORY")
    }

    companion object {
        const val TABLENAME = "ECG_BLOOD_PRESSURE"
    }
}
