/*
 * Static-only holder: the private constructor blocks instances, the context is captured once at
 * class load, and applyLanguage only forwards.
 */
package core;

import android.content.Context;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.service.BleServiceHolder2;

import locale.LocaleHelper;

/**
 * App-wide state for the locale listener: the application context, the running BLE service's
 * holder (set when the service starts) and applying the app language.
 */
public final class AppGlobals {
    /** Read when this class is first used, which is after the application has started. */
    public static final Context appContext = OSportApplication.Companion.getAppContext();

    /**
     * Volatile so a holder written on one thread is seen by readers on others; it is null until
     * set.
     */
    public static volatile BleServiceHolder2 bleServiceHolder;

    private AppGlobals() {
    }

    /** Puts the app's chosen language on the context's resources (see LocaleHelper). */
    public static void applyLanguage(Context context) {
        LocaleHelper.applyLanguage(context);
    }
}
