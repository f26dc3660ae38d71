// Stand-in for the Fc SDK's extractor of blood pressure readings; the flag picks the extended diastolic format (not served).
package extractor;

public final class BloodPressureExtractor extends RecordExtractor {
    public final boolean extendedDiastolic;

    public BloodPressureExtractor(boolean extendedDiastolic) {
        this.extendedDiastolic = extendedDiastolic;
    }
}
