// Stand-in for the Fc SDK's wristband version (not served): the version text the watch reported and the features
// it supports. Nothing is reported until a watch answers, so the text is empty and no feature is supported.
package device;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DeviceCapabilities {
    public volatile String version = "";
    public final Set<Integer> features = new CopyOnWriteArraySet<>();

    public boolean supports(int feature) {
        return features.contains(feature);
    }

    /** The part of the version text from start, length characters long. */
    public String versionPart(int start, int length) {
        return version.substring(start, start + length);
    }

    public String substring(int start, int end) {
        return version.substring(start, end);
    }

    @Override
    public String toString() {
        return version;
    }
}
