// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * The shared supplier of the multimap-builder code; it supplies no value.
 */
public final class l5_2 {
    /**
     * Suppliers.ofInstance(null) returns null on every get.
     */
    public static final Supplier a = Suppliers.ofInstance(null);

    /**
     * The private constructor keeps the class from being instantiated elsewhere.
     */
    private l5_2() {
    }
}
