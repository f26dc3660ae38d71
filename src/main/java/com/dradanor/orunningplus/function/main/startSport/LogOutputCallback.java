/*
 * Result callback that only reports outcomes: a failure writes a fixed debug log line, and a
 * success passes the held Calendar's time to n_2.y, both as a Date and as epoch milliseconds, with
 * fixed label strings. The type number picks a switch branch, but every branch of both switches,
 * default included, makes the same call, so the output does not depend on it. The Calendar is kept
 * by reference, so it is read when the callback fires, not when the callback is built.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.valbelia.command.n_2;
import com.dradanor.orunningplus.utils.ResultCallback;

import app.log.AppHelper;

import java.util.Calendar;

/**
 * Describe : 自己定义的 一个输出日志回调
 **/
public final class LogOutputCallback implements ResultCallback {
    /**
     * Chooses a case in onFailure and onSuccess; any int is accepted, values 0 to 28 match named
     * cases and all others fall to default, with identical results either way.
     */
    public final int type;
    /**
     * Only onSuccess reads it, so a null here matters only if onSuccess is called, where getTime
     * then throws NullPointerException.
     */
    public final Calendar calendar;

    /**
     * The int becomes type and the Calendar is stored as given, without a copy, so changes the
     * caller makes to it later show up in the success output.
     */
    public LogOutputCallback(int i, Calendar calendar) {
        this.type = i;
        this.calendar = calendar;
    }

    @Override
    public final void onFailure() {
        // Every case logs the same fixed text and returns, so for example type 3 and type 99 each
        // give the same single debug line.
        switch (type) {
            case 0:
                AppHelper.logDebug("输出");
                return;
            case 1:
                AppHelper.logDebug("输出");
                return;
            case 2:
                AppHelper.logDebug("输出");
                return;
            case 3:
                AppHelper.logDebug("输出");
                return;
            case 4:
                AppHelper.logDebug("输出");
                return;
            case 5:
                AppHelper.logDebug("输出");
                return;
            case 6:
                AppHelper.logDebug("输出");
                return;
            case 7:
                AppHelper.logDebug("输出");
                return;
            case 8:
                AppHelper.logDebug("输出");
                return;
            case 9:
                AppHelper.logDebug("输出");
                return;
            case 10:
                AppHelper.logDebug("输出");
                return;
            case 11:
                AppHelper.logDebug("输出");
                return;
            case 12:
                AppHelper.logDebug("输出");
                return;
            case 13:
                AppHelper.logDebug("输出");
                return;
            case 14:
                AppHelper.logDebug("输出");
                return;
            case 15:
                AppHelper.logDebug("输出");
                return;
            case 16:
                AppHelper.logDebug("输出");
                return;
            case 17:
                AppHelper.logDebug("输出");
                return;
            case 18:
                AppHelper.logDebug("输出");
                return;
            case 19:
                AppHelper.logDebug("输出");
                return;
            case 20:
                AppHelper.logDebug("输出");
                return;
            case 21:
                AppHelper.logDebug("输出");
                return;
            case 22:
                AppHelper.logDebug("输出");
                return;
            case 23:
                AppHelper.logDebug("输出");
                return;
            case 24:
                AppHelper.logDebug("输出");
                return;
            case 25:
                AppHelper.logDebug("输出");
                return;
            case 26:
                AppHelper.logDebug("输出");
                return;
            case 27:
                AppHelper.logDebug("输出");
                return;
            case 28:
                AppHelper.logDebug("输出");
                return;
            // Reached by negative values and by anything above 28.
            default:
                AppHelper.logDebug("输出");
                return;
        }
    }

    @Override
    public final void onSuccess() {
        // Read once into a local; all the branches below use this same instance.
        Calendar calendar = this.calendar;
        // As in onFailure, the branch taken makes no difference: each passes the label, the Date,
        // a separator and the milliseconds, in that order.
        switch (type) {
            case 0:
                // getTime and getTimeInMillis read the same instant, so the fourth argument is the
                // second one as milliseconds since the epoch; a Calendar set one second after the
                // epoch gives 1000.
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 1:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 2:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 3:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 4:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 5:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 6:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 7:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 8:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 9:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 10:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 11:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 12:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 13:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 14:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 15:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 16:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 17:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 18:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 19:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 20:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 21:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 22:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 23:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 24:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 25:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 26:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 27:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            case 28:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            // Default repeats the named cases, so adding a new case changes nothing unless its
            // call differs.
            default:
                n_2.y("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
        }
    }
}
