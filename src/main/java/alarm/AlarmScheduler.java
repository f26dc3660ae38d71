/*
 * getInstance builds the single scheduler on first use and ignores the context passed on later
 * calls. Building it also fills the static alarmManager. initialize must run afterwards to fill
 * the static pendingIntent, which callers read directly.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dradanor.orunningplus.service.sev.MyService;

/**
 * The women's health reminder alarm: one AlarmManager and one PendingIntent that starts MyService,
 * which checks the cycle and arms the next alarm. The screens set the alarm time themselves.
 */
public final class AlarmScheduler {

    public static AlarmManager alarmManager;

    /**
     * Null until initialize() has run; callers skip setting an alarm without it.
     */
    public static PendingIntent pendingIntent;

    private static AlarmScheduler instance;

    public final Context context;

    private AlarmScheduler(Context context) {
        // The application context is kept when there is one, so the long-lived singleton does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
    }

    public static synchronized AlarmScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmScheduler(context);
        }
        return instance;
    }

    /**
     * Builds the PendingIntent that starts MyService when the alarm fires.
     */
    public final void initialize() {
        Intent intent = new Intent(context, MyService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated initialize calls yield the same
        // PendingIntent for this service. FLAG_IMMUTABLE gives the mutability flag that apps
        // targeting Android 12 must supply.
        pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
