// Stand-in for a measurement flag of Google Play services (its internals are not served): no flag service is
// served here, so the flag reads as its default, false.
package com.google.android.gms.internal.measurement;

public final class u9_2 {
    public static final u9_2 a = new u9_2(Boolean.FALSE);

    private final Object value;

    private u9_2(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object a() {
        return value;
    }
}
