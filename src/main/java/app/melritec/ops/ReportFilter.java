/*
 * A stateless shared predicate. test casts its argument to IntegerEvent, so another type throws
 * ClassCastException and a null one fails the not-null check.
 */
package app.melritec.ops;

import callbacks.ValuePredicate;

import event.IntegerEvent;

import kotlin.jvm.internal.Intrinsics;

import model.BatteryResult;

/**
 * Passes only the battery report among the device events: event 91 with a BatteryResult.
 */
public final class ReportFilter implements ValuePredicate {
    public static final ReportFilter INSTANCE = new ReportFilter();

    @Override
    public final boolean test(Object obj) {
        IntegerEvent it = (IntegerEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both conditions must hold: event 91 carrying other data is rejected.
        return it.value == 91 && it.data instanceof BatteryResult;
    }
}
