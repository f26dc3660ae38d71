// Stand-in for firebase-perf's Timer (firebase-perf is not served): a stopwatch that starts when it is made.
package com.google.firebase.perf.util;

public class Timer {
    private final long startNanos = System.nanoTime();

    /** Microseconds since the timer was made. */
    public long b() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
