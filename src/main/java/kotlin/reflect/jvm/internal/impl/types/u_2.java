// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

/**
 * A flexible type between a lower and an upper bound; it reads as its lower bound.
 */
public class u_2 implements v1_2 {
    private final h0_2 a;
    private final h0_2 b;

    /**
     * Not final: the raw Java type j_2 extends this class and inherits all of it.
     */
    public u_2(h0_2 lowerBound, h0_2 upperBound) {
        this.a = lowerBound;
        this.b = upperBound;
    }

    /**
     * The constructor, arguments and nullability are all read from the lower bound a; only
     * toString reads the upper bound b.
     */
    @Override
    public yq.i_2 getConstructor() {
        return a.getConstructor();
    }

    @Override
    public List<j1_2> getArguments() {
        return a.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return a.isMarkedNullable();
    }

    /**
     * Returns the flexible type itself, not its lower bound.
     */
    @Override
    public v1_2 x0() {
        return this;
    }

    @Override
    public String toString() {
        return "(" + a + ".." + b + ")";
    }
}
