/*
 * Carries a value and a target fixed at construction, so it can be posted and run later. Any kind
 * other than 0 writes the step circle.
 */
package com.dradanor.orunningplus.function.main.todayCircle

/**
 * Puts a value in the centre of a today circle on the UI thread: kind 0 heart rate, 1 steps.
 */
class ShowValueRunnable(
    private val fragment: TodayCircleFragment,
    private val value: Int,
    private val kind: Int,
) : Runnable {

    override fun run() {
        if (kind == 0) {
            fragment.mBind.pcHeartRate.setCenterStr(value.toString())
        } else {
            fragment.mBind.pcStep.setCenterStr(value.toString())
        }
    }
}
