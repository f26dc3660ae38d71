/*
 * Static wrappers around Kotlin's Intrinsics checks, NaN tests and continuation interception, plus
 * one Bluetooth unpairing step. Only J has logic of its own; the rest pass straight through.
 */
package nn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under their short names, with the few helpers that sit beside them: the
 * intercepted continuation of a suspend call, the NaN test of imported track points and dropping a device's bond.
 */
public final class b {
    private b() {
    }

    public static void j(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        // Two nulls compare equal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void O(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming propertyName.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean c(double value) {
        // NaN is the one value not equal to itself, so 0.0/0.0 gives true.
        return Double.isNaN(value);
    }

    public static boolean c(float value) {
        return Float.isNaN(value);
    }

    public static <T> Continuation<T> H(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Drops the pairing with the device at this address (the unbind after a watch is removed). */
    public static void J(String address) {
        // getRemoteDevice throws IllegalArgumentException unless the address has the upper-case
        // "00:11:22:AA:BB:CC" form.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        try {
            // removeBond is hidden from the public BluetoothDevice API, so it is found by
            // reflection. A missing method or a failed call is logged as a warning and not
            // rethrown.
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException e) {
            Log.w("BondHelper", "removeBond failed for " + address, e);
        }
    }
}
