// Stand-in for the Fc SDK's app feature setting (not served): the bits of the app features the phone supports, as
// they are written to the watch.
package watchconfig;

public final class FeatureSet {
    public final byte[] bytes;

    public FeatureSet(byte[] bytes) {
        this.bytes = bytes;
    }
}
