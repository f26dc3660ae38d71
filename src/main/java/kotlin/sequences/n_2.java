/*
 * Static forward to the standard sequence helpers.
 */
package kotlin.sequences;

import kotlin.jvm.functions.Function1;

/**
 * Sequence helpers under their short names.
 */
public final class n_2 {
    private n_2() {
    }

    /** The non-null results of the transform over the sequence. */
    public static <T, R> Sequence<R> i0(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        // Lazy: transform runs only as the result is iterated, once per element on each pass, and
        // null results are dropped.
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
