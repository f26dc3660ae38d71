package tk

/**
 * Step, heart rate, calorie real-time information during exercise
 *
 * Content: SportTimeId-sportTimeId, step-step, heartRate-heartRate, calory-calorie
 *
 */
data class FcSportRealTimeData(

    /** 运动时长ID */
    val sportTimeId: Int,

    /** 步数 */
    val step: Int,

    /** 心率 */
    val heartRate: Int,

    /** 卡路里 */
    val calorie: Int

)
