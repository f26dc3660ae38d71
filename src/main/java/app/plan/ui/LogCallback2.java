/*
 * Logs the outcome of a ResultCallback. onFailure writes a fixed debug message through LogUtils,
 * and onSuccess writes the held Calendar's instant both as a Date and as epoch milliseconds
 * through CommonUtils. The index chosen at construction only selects a switch branch, and every
 * branch in both methods makes the same call, so the output is the same for any index. The
 * callback keeps no state beyond its two final fields.
 */
package app.plan.ui;

import com.valbelia.command.CommonUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

import log.LogUtils;

import java.util.Calendar;

/**
 * Both callback methods only write debug log lines; no result value is passed in or returned.
 */
public final class LogCallback2 implements ResultCallback {
    /**
     * Selects a branch in both switches. Because every branch, including default, makes the same
     * call, any int gives the same log output; index 7, 28, 40 or -1 all log identically.
     */
    public final int index;
    /**
     * Stored as the reference passed in, not a copy, so changes the caller makes to this Calendar
     * before onSuccess runs show up in the logged values; only onSuccess reads it.
     */
    public final Calendar calendar;

    /**
     * Accepts a null calendar without checking it. onFailure still works in that case, but
     * onSuccess would throw a NullPointerException at getTime.
     */
    public LogCallback2(int index, Calendar calendar) {
        this.index = index;
        this.calendar = calendar;
    }

    @Override
    public final void onFailure() {
        // Cases 0 through 28 and the default are identical; each logs the same fixed text with
        // LogUtils.logDebug and returns.
        switch (this.index) {
            case 0:
                // No calendar value or failure cause is logged, so failure lines cannot be told
                // apart by index.
                LogUtils.logDebug("输出");
                return;
            case 1:
                LogUtils.logDebug("输出");
                return;
            case 2:
                LogUtils.logDebug("输出");
                return;
            case 3:
                LogUtils.logDebug("输出");
                return;
            case 4:
                LogUtils.logDebug("输出");
                return;
            case 5:
                LogUtils.logDebug("输出");
                return;
            case 6:
                LogUtils.logDebug("输出");
                return;
            case 7:
                LogUtils.logDebug("输出");
                return;
            case 8:
                LogUtils.logDebug("输出");
                return;
            case 9:
                LogUtils.logDebug("输出");
                return;
            case 10:
                LogUtils.logDebug("输出");
                return;
            case 11:
                LogUtils.logDebug("输出");
                return;
            case 12:
                LogUtils.logDebug("输出");
                return;
            case 13:
                LogUtils.logDebug("输出");
                return;
            case 14:
                LogUtils.logDebug("输出");
                return;
            case 15:
                LogUtils.logDebug("输出");
                return;
            case 16:
                LogUtils.logDebug("输出");
                return;
            case 17:
                LogUtils.logDebug("输出");
                return;
            case 18:
                LogUtils.logDebug("输出");
                return;
            case 19:
                LogUtils.logDebug("输出");
                return;
            case 20:
                LogUtils.logDebug("输出");
                return;
            case 21:
                LogUtils.logDebug("输出");
                return;
            case 22:
                LogUtils.logDebug("输出");
                return;
            case 23:
                LogUtils.logDebug("输出");
                return;
            case 24:
                LogUtils.logDebug("输出");
                return;
            case 25:
                LogUtils.logDebug("输出");
                return;
            case 26:
                LogUtils.logDebug("输出");
                return;
            case 27:
                LogUtils.logDebug("输出");
                return;
            case 28:
                LogUtils.logDebug("输出");
                return;
            default:
                // Reached for any index outside 0 to 28, with the same result as the numbered
                // cases.
                LogUtils.logDebug("输出");
                return;
        }
    }

    @Override
    public final void onSuccess() {
        // Every branch passes the same four arguments to CommonUtils.logDateAndLong: a label, the
        // Calendar's instant as a Date, a separator string, and the same instant as epoch
        // milliseconds.
        switch (this.index) {
            case 0:
                // getTime and getTimeInMillis read the same instant, so the two logged values
                // agree. For a Calendar set to epoch millis 86400000, the Date is one day after
                // the epoch and the long is 86400000.
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 1:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 2:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 3:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 4:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 5:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 6:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 7:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 8:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 9:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 10:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 11:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 12:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 13:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 14:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 15:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 16:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 17:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 18:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 19:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 20:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 21:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 22:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 23:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 24:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 25:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 26:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 27:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            case 28:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            default:
                // Covers every index outside 0 to 28, so onSuccess logs for any value the
                // constructor accepted.
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
        }
    }
}
