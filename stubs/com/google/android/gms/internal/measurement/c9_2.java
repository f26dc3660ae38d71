// Stand-in for a measurement flag group of Google Play services (its internals are not served): holds flag f. No
// flag service is served here, so f reads as its default, false.
package com.google.android.gms.internal.measurement;

public final class c9_2 implements z8_2 {
    /** The group's flag; a() reads its value. */
    public final Flag f = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        /** The flag's value. */
        public Object a() {
            return value;
        }
    }
}
