// Stand-in for firebase-perf's network metric helpers (firebase-perf is not served).
package ja;

import ha.d;

public final class h_2 {
    private h_2() {
    }

    /** Ends the request's metric. */
    public static void c(d metric) {
        metric.finish();
    }
}
