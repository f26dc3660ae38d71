// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package p;

import java.util.LinkedHashMap;

/**
 * A multimap builder's state: b the entries per key, c_3 the key order, d_3 the value order.
 */
public final class h_2 {
    private final int a;
    /**
     * A LinkedHashMap, so iterating it gives the keys in the order they were first put.
     */
    public final Object b = new LinkedHashMap();
    /**
     * Null until the builder code sets it, as is d_3.
     */
    public Object c_3;
    public Object d_3;

    public h_2(int kind) {
        this.a = kind;
    }
}
