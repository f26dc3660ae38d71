/*
 * Wraps a Dagger factory so that its object is built on the first get and reused afterward, with
 * the factory reference dropped once the object exists.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A dedicated sentinel marks the not-yet-built state, so a factory that returns null still
     * counts as built and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Factory factory) {
        this.factory = factory;
    }

    // Double-checked locking: the factory is asked at most once.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.factory.get();
                    Object current = this.instance;
                    // The lock is reentrant, so if factory.get re-entered this get on the same
                    // thread and stored a different object, the two results conflict and this
                    // throws.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
