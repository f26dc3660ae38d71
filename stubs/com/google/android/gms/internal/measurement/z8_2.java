// Stand-in for a measurement flag group of Google Play services (its internals are not served): the type a9_2's
// supplier hands out; c9_2 is its one implementation.
package com.google.android.gms.internal.measurement;

public interface z8_2 {
}
