/*
 * Holds sleep periods as DataBean entries, each with counts, totals and a list of SleepDataBean
 * stages. SleepDataBean sits beside DataBean as a sibling class, not nested inside it, and data
 * stays null when the answer has no list.
 */
package com.dradanor.orunningplus.bean

/**
 * The sleep history a YC watch returns (read with Gson from its result map): one entry a sleep
 * period with its totals in seconds, times in milliseconds and its stages.
 */
class YCSleepResponseData {
    val data: List<DataBean>? = null

    class DataBean {
        val startTime: Long = 0
        val endTime: Long = 0
        val deepSleepCount: Int = 0
        val lightSleepCount: Int = 0
        val wakeCount: Int = 0
        val deepSleepTotal: Int = 0
        val lightSleepTotal: Int = 0
        val rapidEyeMovementTotal: Int = 0
        val wakeDuration: Int = 0
        /**
         * Empty by default, so a period without stages can be walked without a null check.
         */
        val sleepData: List<SleepDataBean> = emptyList()
    }

    /** One stage: its start in milliseconds, its length in seconds and its type. */
    class SleepDataBean {
        val sleepStartTime: Long = 0
        val sleepLen: Int = 0
        val sleepType: Int = 0

        /**
         * Prints all three stage fields so a stage can be logged.
         */
        override fun toString(): String = "(sleepStartTime=$sleepStartTime, sleepLen=$sleepLen, sleepType=$sleepType)"
    }
}
