// Stand-in for the Fc SDK's feature set (not served): the library features (notification types, SMS...) the watch
// reported it supports.
package feature;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FeatureSet {
    private final Features libFeatures = new Features();

    public Features libFeatures() {
        return libFeatures;
    }

    public static final class Features {
        public final Set<Integer> supported = new CopyOnWriteArraySet<>();

        public boolean isSupported(int feature) {
            return supported.contains(feature);
        }
    }
}
