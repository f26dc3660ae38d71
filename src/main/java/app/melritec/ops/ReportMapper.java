/*
 * A stateless shared mapper that casts to IntegerEvent and returns its data unchanged; the data is
 * a BatteryResult only if the filter ran first.
 */
package app.melritec.ops;

import event.IntegerEvent;

import functional.Mapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a battery report event (see ReportFilter) to the BatteryResult it carries.
 */
public final class ReportMapper implements Mapper {
    public static final ReportMapper INSTANCE = new ReportMapper();

    @Override
    public final Object apply(Object obj) {
        IntegerEvent it = (IntegerEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.data;
    }
}
