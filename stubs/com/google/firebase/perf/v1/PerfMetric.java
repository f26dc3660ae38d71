// Stand-in for firebase-perf's PerfMetric message (firebase-perf is not served): a performance metric the transport
// sends as its serialized bytes; this stand-in carries no fields, so it serializes to no bytes.
package com.google.firebase.perf.v1;

public final class PerfMetric {

    public byte[] toByteArray() {
        return new byte[0];
    }
}
