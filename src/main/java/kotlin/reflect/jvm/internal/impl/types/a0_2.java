// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collection;

/**
 * The type constructor of an intersection type; b_3 holds the intersected types.
 */
public abstract class a0_2 implements c1_2 {
    /**
     * Public and final, so other code reads it directly; it is the very collection given to the
     * constructor, not a copy.
     */
    public final Collection b_3;

    protected a0_2(Collection types) {
        this.b_3 = types;
    }
}
