// Stand-in for the Fc SDK's device info (not served): the screen type and the features the watch reported.
package feature;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DeviceInfo {
    public volatile int screenType;
    public final Set<Integer> features = new CopyOnWriteArraySet<>();

    public int screenType() {
        return screenType;
    }

    public boolean isSupportFeature(int feature) {
        return features.contains(feature);
    }
}
