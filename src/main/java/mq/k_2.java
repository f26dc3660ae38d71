// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package mq;

/**
 * The JVM extensions of the class metadata; g marks a raw type.
 */
public final class k_2 {
    /**
     * An Object with no state, so only its identity tells it apart from other values.
     */
    public static final Object g = new Object();

    private k_2() {
    }
}
