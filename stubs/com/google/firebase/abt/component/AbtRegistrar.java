// Stands in for firebase-abt's AbtRegistrar (not served): the component factory that the merged
// DispatchingCallback calls. No A/B testing component is made here; a plain object stands for it.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
