/*
 * Immutable pair fixed at construction, and nothing checks that systolic exceeds diastolic.
 * toString shows both, as in BloodPressureEvent{systolic=120, diastolic=80}.
 */
package sport;

/**
 * One measured blood pressure of a sync.
 */
public final class BloodPressureEvent {
    public final int systolic;
    public final int diastolic;

    public BloodPressureEvent(int systolic, int diastolic) {
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    @Override
    public String toString() {
        return "BloodPressureEvent{systolic=" + systolic + ", diastolic=" + diastolic + "}";
    }
}
