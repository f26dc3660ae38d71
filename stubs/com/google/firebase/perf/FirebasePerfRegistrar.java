// Stands in for firebase-perf's FirebasePerfRegistrar (not served): the component factory that the
// merged DispatchingCallback calls. No performance component is made here; a plain object stands
// for it.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public class FirebasePerfRegistrar {
    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
