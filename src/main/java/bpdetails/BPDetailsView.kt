/*
 * Single-method view contract; the presenter passes null times when the day has no readings.
 */
package bpdetails

/**
 * The blood pressure details screen: the day's highest and lowest readings with their times.
 */
interface BPDetailsView {
    fun setBloodPressureValues(maxBp: String, maxTime: String?, minBp: String, minTime: String?)
}
