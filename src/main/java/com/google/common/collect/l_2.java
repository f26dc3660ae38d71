// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.Collections;

/**
 * The empty set multimap; c is the shared instance.
 */
public final class l_2 extends c0_2 {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final l_2 c = new l_2();

    private l_2() {
        // The zero count matches the empty map.
        super(Collections.emptyMap(), 0, null);
    }
}
