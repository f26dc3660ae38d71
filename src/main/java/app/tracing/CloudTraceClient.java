package app.tracing;

import io.opencensus.trace.Tracestate;

import java.util.Collections;
import java.util.List;

public final class CloudTraceClient {
    public static final List<String> CLOUD_TRACE_HEADERS;

    static {
        // The instance is discarded; only the constructor call matters.
        Tracestate.builder();
        // The list is immutable; any attempt to add or remove headers throws.
        CLOUD_TRACE_HEADERS = Collections.singletonList("X-Cloud-Trace-Context");
    }
}
