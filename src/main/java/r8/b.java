// Glue for the crashlytics report-encoder code merged into app.device.DeviceEventHandler; only what that file calls.
package r8;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encodes one part of a crash report; a is the shared instance. The report parts carry no fields, so nothing is written.
 */
public final class b implements ObjectEncoder<Object> {
    /**
     * The single instance; the encoder keeps no state, so one object serves every call.
     */
    public static final b a = new b();

    /**
     * Private, so a stays the only instance.
     */
    private b() {
    }

    /**
     * Adds nothing to context for any value, null included.
     */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
