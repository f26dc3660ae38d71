/*
 * One class fills three callback roles: get reads a boolean flag, accept logs a byte array, and
 * test matches integer events by their value.
 */
package app.bluetooth;

import callbacks.ValueConsumer;
import callbacks.ValuePredicate;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.c9_2;

import event.IntegerEvent;

import flags.FlagLists;
import flags.ValueSupplier;

import java.util.List;

import kotlinx.coroutines.d0_2;

import logging.Logger;
import logging.Logs;

public final class FcCallbacks implements ValueConsumer, ValueSupplier, ValuePredicate {
    /**
     * The three instances hold no state and behave identically; the separate names only mark the
     * role each caller uses.
     */
    public static final FcCallbacks SUPPLIER = new FcCallbacks();
    public static final FcCallbacks CONSUMER = new FcCallbacks();
    public static final FcCallbacks FILTER = new FcCallbacks();

    @Override
    public Object get() {
        // Reading the list makes sure the flag definitions class is initialized.
        List allFlags = FlagLists.all;
        return ((Boolean) ((c9_2) a9_2.b.get()).f.a()).booleanValue();
    }

    @Override
    public void accept(Object obj) {
        // A null array fails the Kotlin parameter check before anything is logged.
        byte[] it = (byte[]) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Logs.DEFAULT.tag("Fc#FcConnection");
        Logger.log(d0_2.h(it));
    }

    @Override
    public boolean test(Object obj) {
        IntegerEvent it = (IntegerEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only events whose value is exactly 41 pass; every other value is rejected.
        return it.value == 41;
    }
}
