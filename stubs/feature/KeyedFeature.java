// Stand-in for the Fc SDK's keyed feature (not served): a feature the options turn on with a key.
package feature;

import android.app.Application;

public final class KeyedFeature {
    public final Application application;
    public final String key;
    public final AlarmRepository deviceHandler;

    public KeyedFeature(Application application, String key, AlarmRepository deviceHandler) {
        this.application = application;
        this.key = key;
        this.deviceHandler = deviceHandler;
    }
}
