// Glue for the Guava multimap-builder code merged into app.device.DeviceEventHandler; only what that file calls.
package h4;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

/**
 * Builds a map that cannot be changed, keeping the order the entries were put in.
 */
public final class a_2 {
    private final ImmutableMap.Builder builder;

    public a_2(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public a_2 d(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map a() {
        return builder.buildOrThrow();
    }
}
