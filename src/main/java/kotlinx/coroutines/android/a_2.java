/*
 * Forwards each u_2 call to one AndroidDispatcherFactory created with the object, so the
 * dispatcher, load priority and error hint are exactly that factory's.
 */
package kotlinx.coroutines.android;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.u_2;

/**
 * Makes the main dispatcher on Android's main looper (kotlinx-coroutines-android's own factory).
 */
public final class a_2 implements u_2 {
    private final MainDispatcherFactory factory = new AndroidDispatcherFactory();

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        // allFactories goes through unchanged, so the delegate sees every registered factory.
        return factory.createDispatcher(allFactories);
    }

    @Override
    public int getLoadPriority() {
        return factory.getLoadPriority();
    }

    @Override
    public String hintOnError() {
        return factory.hintOnError();
    }
}
