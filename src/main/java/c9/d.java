// Glue for the crashlytics report-encoder code merged into app.device.DeviceEventHandler; only what that file calls.
package c9;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Registers report encoders on a JSON encoder builder.
 */
public class d {
    /**
     * Each d owns its own builder, so encoders registered on one d never reach another.
     */
    private final JsonDataEncoderBuilder b = new JsonDataEncoderBuilder();

    public d a(Class type, ObjectEncoder encoder) {
        b.registerEncoder(type, encoder);
        // Returning this lets calls to a be chained one after another on the same builder.
        return this;
    }
}
