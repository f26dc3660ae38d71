/*
 * A context element that passes every uncaught exception it is given to an
 * AndroidExceptionPreHandler it owns.
 */
package kotlinx.coroutines.android;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.a0_2;

/**
 * The Android pre-handler of uncaught coroutine exceptions (kotlinx-coroutines-android's own).
 */
public final class b extends AbstractCoroutineContextElement implements a0_2 {
    private final CoroutineExceptionHandler handler = new AndroidExceptionPreHandler();

    public b() {
        // Keying it under CoroutineExceptionHandler.Key makes context[CoroutineExceptionHandler]
        // return this element.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.handleException(context, exception);
    }
}
