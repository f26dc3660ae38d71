/*
 * Immutable holder: every field is final and set once in the constructor. The constructor checks
 * nothing, so a null sessionData or featureFlags, and any numeric value including zero or
 * negatives, is kept exactly as given.
 */
package app.settings;

import app.listeners.RegisterCallbacksAction;

/**
 * Session settings: when they expire, the session limits, the report switches and the on-demand
 * upload rate and back-off.
 */
public final class Settings {
    /**
     * A count of milliseconds, unlike the seconds used by the back-off step below.
     */
    public final long expiresAtMillis;
    public final Object sessionData;
    public final RegisterCallbacksAction featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    /**
     * Whole seconds per back-off step, whereas the rate and the base beside it are doubles.
     */
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, Object sessionData, RegisterCallbacksAction featureFlags,
                    double onDemandUploadRatePerMinute, double onDemandBackoffBase,
                    int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
