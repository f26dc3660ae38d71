// Stand-in for the Fc SDK's extractor of steps records; the flags pick the v2 and v3 step formats (not served).
package extractor;

public final class StepsExtractor extends RecordExtractor {
    public final boolean v2;
    public final boolean v3;

    public StepsExtractor(boolean v2, boolean v3) {
        this.v2 = v2;
        this.v3 = v3;
    }
}
