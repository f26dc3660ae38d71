// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package com.google.common.collect;

import java.util.Map;

/**
 * The map-entry functions; KEY gives the entry's key.
 */
public enum j0_2 implements h0_2 {
    KEY {
        @Override
        public Object apply(Object entry) {
            // The argument must be a Map.Entry or the cast throws ClassCastException; a null
            // argument throws NullPointerException.
            return ((Map.Entry) entry).getKey();
        }
    }
}
