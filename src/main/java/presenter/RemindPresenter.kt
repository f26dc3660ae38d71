/*
 * A mutable holder that the screen fills in, with view null until it is set. The seven repeat
 * flags each hold 1 or 0 for one day, Sunday to Saturday.
 */
package presenter

import java.util.Calendar

/**
 * What the add-reminder screen is building: the reminder type, the days it repeats on (1 on,
 * 0 off) and its time as "hour:minute", which starts at the current time.
 */
class RemindPresenter {

    @JvmField
    var view: RemindView? = null

    /**
     * Stays 0 until the screen sets a type.
     */
    @JvmField
    var type = 0

    @JvmField var repeatSun = 0
    @JvmField var repeatMon = 0
    @JvmField var repeatTue = 0
    @JvmField var repeatWed = 0
    @JvmField var repeatThu = 0
    @JvmField var repeatFri = 0
    @JvmField var repeatSat = 0

    /**
     * Taken once, when the presenter is built, and zero-padded, so 7:05 gives "07:05".
     */
    @JvmField
    var time: String = Calendar.getInstance().let {
        String.format("%02d:%02d", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
    }

    /** Hour and minute as the picker or a stored reminder gives them, e.g. "7" and "5". */
    fun setTime(hour: String, minute: String) {
        // Unlike the starting value this adds no padding, so "7" and "5" give "7:5".
        time = "$hour:$minute"
    }
}
