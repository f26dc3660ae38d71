/*
 * Lets each property reference supply its own get and set, while MutablePropertyReference1Impl
 * keeps the owner, name and signature.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

/**
 * A reference to a model's mutable property, as the db.property objects declare them: the
 * declaring class, the property name and its getter's JVM signature. Subclasses supply get and
 * set.
 */
public abstract class o_2 extends MutablePropertyReference1Impl {
    public o_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    /**
     * Redeclared abstract so that every subclass must read the value from the receiver itself.
     */
    @Override
    public abstract Object get(@NotNull Object receiver);

    @Override
    public abstract void set(@NotNull Object receiver, Object value);
}
