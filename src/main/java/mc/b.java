/*
 * Stateless static helpers: a StringBuilder step, a callback factory that defers to
 * ClickCallbacks, and two log calls. One log call goes through AppHelper, the other straight to
 * android.util.Log under a fixed tag.
 */
package mc;

import android.util.Log;

import app.log.AppHelper;
import app.ui.click.ClickCallbacks;

import com.dradanor.orunningplus.utils.CalendarEventUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

import java.util.Calendar;
import java.util.List;

/**
 * Short call names of small string, log and callback helpers.
 */
public final class b {
    private b() {
    }

    /** Appends first, separator, second and end to the builder. */
    public static void p(StringBuilder builder, Object first, String separator, Object second, String end) {
        // Each value goes through append, so nulls print as "null"; e.g. (sb, 3, "/", 7, ";") adds
        // "3/7;".
        builder.append(first).append(separator).append(second).append(end);
    }

    /** The result callback of a plan calendar entry. */
    public static ResultCallback e(int kind, Calendar calendar, CalendarEventUtils calendarUtils) {
        return ClickCallbacks.create(kind, calendar, calendarUtils);
    }

    /** Logs a message followed by a list. */
    public static void l(String message, List<?> list) {
        // Concatenation uses the list's toString, e.g. "[a, b]", and a null list prints as "null".
        AppHelper.logDebug(message + list);
    }

    /** Logs a message with the exception that caused it. */
    public static void k(String message, Exception exception) {
        // Log.e prints the exception's stack trace after the message.
        Log.e("DriveSync", message, exception);
    }
}
