/*
 * Maps the SUBSECTION_STEP table for SubsectionStep rows, which DatabaseManager exposes as
 * stepsCDao. It differs from the other hourly step tables in three ways: a subsection flag takes
 * the place of history, the step column is singular and the calories column is plural. DaoConfig
 * reflects over the eleven Property fields when the DAO is built.
 */
package data.greendao.dao

import entity.SubsectionStep
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of SubsectionStep rows.
 */
class StepsCDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<SubsectionStep>(config, session, SubsectionStep::class.java) {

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
        val DateHour = Property(4, Int::class.javaPrimitiveType, "dateHour", false, "DATE_HOUR")
        @JvmField
        val DateMonth = Property(5, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateWeek = Property(6, Int::class.javaPrimitiveType, "dateWeek", false, "DATE_WEEK")
        @JvmField
        val DateYear = Property(7, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        @JvmField
        val Distance = Property(8, Float::class.javaPrimitiveType, "distance", false, "DISTANCE")
        /**
         * This column is named step, not steps, so code shared with StepsDao must use each DAO's
         * own Property objects.
         */
        @JvmField
        val Step = Property(9, Int::class.javaPrimitiveType, "step", false, "STEP")
        @JvmField
        val Subsection = Property(10, Boolean::class.javaPrimitiveType, "subsection", false, "SUBSECTION")
    }

    /**
     * DaoConfig reads the table name reflectively, so it must stay public and const.
     */
    companion object {
        const val TABLENAME = "SUBSECTION_STEP"
    }
}
