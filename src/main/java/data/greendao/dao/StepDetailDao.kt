/*
 * Maps the STEP_DETAIL table, which DatabaseManager exposes as bleStepDao. Each row pairs a date
 * down to the hour and a week number with float calorie and distance, int steps and a history
 * flag. DaoConfig reads the eleven Property fields and TABLENAME by reflection when the DAO is
 * built.
 */
package data.greendao.dao

import entity.StepDetail
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of StepDetail rows.
 */
class StepDetailDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<StepDetail>(config, session, StepDetail::class.java) {

    /** The columns, in table order. */
    object Properties {
        /**
         * Id is the one primary-key column, a boxed java.lang.Long stored as _id, so DaoConfig
         * treats the key as numeric.
         */
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField
        val BleMac = Property(1, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val Calorie = Property(2, Float::class.javaPrimitiveType, "calorie", false, "CALORIE")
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
        @JvmField
        val Distance = Property(8, Float::class.javaPrimitiveType, "distance", false, "DISTANCE")
        @JvmField
        val History = Property(9, Boolean::class.javaPrimitiveType, "history", false, "HISTORY")
        @JvmField
        val Steps = Property(10, Int::class.javaPrimitiveType, "steps", false, "STEPS")
    }

    /**
     * TABLENAME must keep this exact name and stay public, because DaoConfig fetches it by
     * reflection.
     */
    companion object {
        const val TABLENAME = "STEP_DETAIL"
    }
}
