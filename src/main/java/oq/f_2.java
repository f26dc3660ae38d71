// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package oq;

/**
 * A declaration name; a is the name as text.
 */
public final class f_2 {
    public final String a;

    public f_2(String name) {
        this.a = name;
    }

    /**
     * Returns the bare name, so concatenation and logging show the text itself.
     */
    @Override
    public String toString() {
        return a;
    }
}
