// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2;

/**
 * The member scope of an intersection type: the scopes of all its types together.
 */
public final class f_2 implements o_2 {
    private final String a;
    private final Collection b;

    private f_2(String message, Collection types) {
        this.a = message;
        this.b = types;
    }

    /**
     * The only way to make one, since the constructor is private; the collection is stored as
     * given, not copied, so later changes to it show in the scope.
     */
    public static o_2 c(String message, Collection types) {
        return new f_2(message, types);
    }
}
