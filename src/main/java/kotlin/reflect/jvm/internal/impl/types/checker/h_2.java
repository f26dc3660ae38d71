// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * The default type refiner; a is the shared instance.
 */
public final class h_2 implements i_2 {
    /**
     * The only instance, since the constructor is private; it carries no state.
     */
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
