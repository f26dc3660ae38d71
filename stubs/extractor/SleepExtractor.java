// Stand-in for the Fc SDK's extractor of sleep records; the flags pick the 3, 5 or 10 minute formats (not served).
package extractor;

public final class SleepExtractor extends RecordExtractor {
    public final boolean threeMinutes;
    public final boolean fiveMinutes;
    public final boolean tenMinutes;

    public SleepExtractor(boolean threeMinutes, boolean fiveMinutes, boolean tenMinutes) {
        this.threeMinutes = threeMinutes;
        this.fiveMinutes = fiveMinutes;
        this.tenMinutes = tenMinutes;
    }
}
