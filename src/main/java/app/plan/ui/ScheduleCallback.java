/*
 * Result callback that only logs: both type branches behave the same, writing a fixed debug
 * message on failure and the held calendar's date and epoch milliseconds on success.
 */
package app.plan.ui;

import com.valbelia.command.CommonUtils;
import com.dradanor.orunningplus.utils.ResultCallback;
import app.log.AppHelper;

import java.util.Calendar;

public final class ScheduleCallback implements ResultCallback {
    public final int type;
    public final Calendar calendar;

    /**
     * Keeps a reference to the caller's Calendar, not a copy, so onSuccess logs whatever time the
     * calendar holds when the callback fires, not when it was built.
     */
    public ScheduleCallback(int type, Calendar calendar) {
        this.type = type;
        this.calendar = calendar;
    }

    @Override
    public final void onFailure() {
        switch (this.type) {
            case 0:
                AppHelper.logDebug("输出");
                return;
            default:
                AppHelper.logDebug("输出");
                return;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.type) {
            case 0:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
            default:
                CommonUtils.logDateAndLong("输出2=", this.calendar.getTime(), "+", this.calendar.getTimeInMillis());
                return;
        }
    }
}
