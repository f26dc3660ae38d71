// Glue for code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.android.gms.internal.auth;

/**
 * Supplies a value.
 */
public interface a0_2 {
    /**
     * Takes no arguments; callers cast the plain Object it returns.
     */
    Object a();
}
