/*
 * Unrelated static helpers kept under one name: a shared monitoring logger that records nothing, a
 * Maps camera move to a point at a zoom, and a null check on a keyset.
 */
package kotlin.jvm.internal;

import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.monitoring.MonitoringClient;

import java.util.Objects;

/**
 * Static helpers the cipher wrappers call by this short name.
 */
public final class j_2 {

    /** The monitoring logger that records nothing. */
    public static final MonitoringClient.Logger b_3 = MonitoringUtil.DO_NOTHING_LOGGER;

    private j_2() {
    }

    /** A camera move to latLng at the zoom level given (CameraUpdateFactory.newLatLngZoom). */
    public static com.google.android.gms.maps.CameraUpdate w(com.google.android.gms.maps.model.LatLng latLng, float zoom) {
        return com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    /**
     * Checks the keyset is there before its loggers are chosen.
     */
    public static void m(Object keyset) {
        // Throws NullPointerException on null and does nothing else; the keyset is neither kept
        // nor returned.
        Objects.requireNonNull(keyset);
    }
}
