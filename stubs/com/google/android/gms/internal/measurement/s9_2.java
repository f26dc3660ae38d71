// Stand-in for a flag group supplier of Google Play services measurement (its internals are not served): get()
// hands back the group; no flag service is served here.
package com.google.android.gms.internal.measurement;

public final class s9_2 {
    public static final s9_2 b = new s9_2();

    /** The flag group (this holder itself). */
    public Object get() {
        return this;
    }
}
