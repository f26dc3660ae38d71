// Stand-in for the Fc SDK's feature helper (fcfeature, not served): reads the feature numbers the watch reported.
package fcfeature;

import java.util.Set;

public final class FeatureUtils {
    private FeatureUtils() {
    }

    public static boolean lacksFeature(Set<Integer> features, int feature) {
        return !features.contains(feature);
    }
}
