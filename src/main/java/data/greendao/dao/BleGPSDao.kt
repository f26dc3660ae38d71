/*
 * Column map of GPS_SPORT_RECORD, whose name differs from the DAO's, with 23 ordinals from 0 to 22
 * that mix per-sport totals with series columns. Each series is one String field stored as TEXT,
 * so EntityDao writes and reads it whole and never splits it; its format is whatever the entity
 * puts in the string.
 */
package data.greendao.dao

import entity.GpsSportRecord
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The table of GpsSportRecord rows.
 */
class BleGPSDao(config: DaoConfig, session: AbstractDaoSession?) :
    EntityDao<GpsSportRecord>(config, session, GpsSportRecord::class.java) {

    /** The columns, in table order. */
    object Properties {
        @JvmField
        val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        /**
         * First of six TEXT series columns. A null string is bound as SQL NULL and read back as
         * null, since String is not primitive.
         */
        @JvmField
        val AltitudeList = Property(1, String::class.java, "altitudeList", false, "ALTITUDE_LIST")
        /**
         * AvgHeart, MaxHeart and MinHeart are whole numbers, bound with bindLong.
         */
        @JvmField
        val AvgHeart = Property(2, Int::class.javaPrimitiveType, "avgHeart", false, "AVG_HEART")
        @JvmField
        val BleMac = Property(3, String::class.java, "bleMac", false, "BLE_MAC")
        @JvmField
        val CadenceList = Property(4, String::class.java, "cadenceList", false, "CADENCE_LIST")
        /**
         * The start time is split into six int columns, DateYear through Second, rather than kept
         * as one timestamp.
         */
        @JvmField
        val DateDay = Property(5, Int::class.javaPrimitiveType, "dateDay", false, "DATE_DAY")
        @JvmField
        val DateMonth = Property(6, Int::class.javaPrimitiveType, "dateMonth", false, "DATE_MONTH")
        @JvmField
        val DateYear = Property(7, Int::class.javaPrimitiveType, "dateYear", false, "DATE_YEAR")
        /**
         * Primitive int like the other counters here, so a NULL column leaves the field's default
         * instead of failing the read.
         */
        @JvmField
        val GpsIndex = Property(8, Int::class.javaPrimitiveType, "gpsIndex", false, "GPS_INDEX")
        @JvmField
        val HeartRateList = Property(9, String::class.java, "heartRateList", false, "HEART_RATE_LIST")
        @JvmField
        val Hour = Property(10, Int::class.javaPrimitiveType, "hour", false, "HOUR")
        @JvmField
        val MaxHeart = Property(11, Int::class.javaPrimitiveType, "maxHeart", false, "MAX_HEART")
        @JvmField
        val MinHeart = Property(12, Int::class.javaPrimitiveType, "minHeart", false, "MIN_HEART")
        @JvmField
        val Minute = Property(13, Int::class.javaPrimitiveType, "minute", false, "MINUTE")
        @JvmField
        val Mode = Property(14, Int::class.javaPrimitiveType, "mode", false, "MODE")
        @JvmField
        val PaceList = Property(15, String::class.java, "paceList", false, "PACE_LIST")
        @JvmField
        val Second = Property(16, Int::class.javaPrimitiveType, "second", false, "SECOND")
        @JvmField
        val SpeedList = Property(17, String::class.java, "speedList", false, "SPEED_LIST")
        @JvmField
        val SportStep = Property(18, Int::class.javaPrimitiveType, "sportStep", false, "SPORT_STEP")
        @JvmField
        val SportTime = Property(19, Int::class.javaPrimitiveType, "sportTime", false, "SPORT_TIME")
        @JvmField
        val StrideList = Property(20, String::class.java, "strideList", false, "STRIDE_LIST")
        @JvmField
        val TotalCalorie = Property(21, Int::class.javaPrimitiveType, "totalCalorie", false, "TOTAL_CALORIE")
        /**
         * Created as INTEGER, as every column that is neither Float nor String is.
         */
        @JvmField
        val TotalDistance = Property(22, Int::class.javaPrimitiveType, "totalDistance", false, "TOTAL_DISTANCE")
    }

    companion object {
        const val TABLENAME = "GPS_SPORT_RECORD"
    }
}
