/*
 * One callback that takes each analytics event as a Bundle.
 */
package app.crashlytics;

import android.os.Bundle;

/**
 * Takes the crash reporter's analytics events; AppHelper is one.
 */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
