package app.tracing;

import com.google.android.gms.internal.auth.o_2;

import config.Settings;

import java.util.Collections;
import java.util.List;

public final class CloudTraceClient extends o_2 {
    public static final List<String> CLOUD_TRACE_HEADERS;

    static {
        // The instance is discarded; only the constructor call matters.
        new Settings(Settings.DEFAULT);
        // The list is immutable; any attempt to add or remove headers throws.
        CLOUD_TRACE_HEADERS = Collections.singletonList("X-Cloud-Trace-Context");
    }
}
