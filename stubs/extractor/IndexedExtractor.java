// Stand-in for the Fc SDK's extractor of live readings (not served): the index picks them (0 heart rate, 1 blood
// oxygen).
package extractor;

public final class IndexedExtractor extends RecordExtractor {
    public final int index;

    public IndexedExtractor(int index) {
        this.index = index;
    }
}
