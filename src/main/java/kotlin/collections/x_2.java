// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class x_2 {
    /**
     * Collections.emptyList is immutable, so every holder shares one list and any add throws
     * UnsupportedOperationException.
     */
    public static final List a = Collections.emptyList();

    private x_2() {
    }
}
