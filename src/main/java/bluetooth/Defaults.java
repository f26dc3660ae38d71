/*
 * Holds a constant integer that the static initializer sets to zero.
 */
package bluetooth;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Defaults {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        new AtomicInteger();
    }
}
