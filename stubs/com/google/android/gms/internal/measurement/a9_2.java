// Stand-in for a measurement flag group supplier of Google Play services (its internals are not served): b hands
// out the flag group c9_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a9_2 {
    public static final Supplier<z8_2> b = c9_2::new;

    private a9_2() {
    }
}
