// Stand-in for firebase-perf's network request metric builder (firebase-perf is not served): the times of one
// network request; nothing is sent.
package ha;

public final class d {
    private long timeToResponseCompletedMicros;
    private boolean finished;

    /** Sets the time until the response was complete. */
    public d l(long micros) {
        timeToResponseCompletedMicros = micros;
        return this;
    }

    /** Marks the metric ended. */
    public void finish() {
        finished = true;
    }
}
