/*
 * Turns a failure from the upgrade flow into its result. A BLE disconnect and any other throwable
 * each go through v0_2.S with their own codes.
 */
package app.dfu;

import com.google.firebase.sessions.v0_2;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import functional.Mapper;

public final class DfuErrorMapper implements Mapper {
    public static final DfuErrorMapper INSTANCE = new DfuErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        if (it instanceof BleDisconnectedException) {
            return v0_2.S(FcDfuException.d, 3, null, 6);
        }
        // Already the upgrade's own exception type, so it is returned unwrapped.
        if (it instanceof FcDfuException) {
            return it;
        }
        return v0_2.S(FcDfuException.d, 1, it, 2);
    }
}
