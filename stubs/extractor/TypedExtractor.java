// Stand-in for the Fc SDK's extractor of history records (not served): the kind picks them (0 blood pressure,
// 1 heart rate, 2 blood oxygen, 3 body temperature); variant picks the record format.
package extractor;

public final class TypedExtractor extends RecordExtractor {
    public final int kind;
    public final int variant;

    public TypedExtractor(int kind) {
        this(kind, 0);
    }

    public TypedExtractor(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }
}
