/*
 * Lets code 0 through as 0 and throws for every other code.
 */
package app.dfu;

import com.google.firebase.sessions.v0_2;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import functional.Mapper;

public final class ErrorCodeThrower implements Mapper {
    public static final ErrorCodeThrower INSTANCE = new ErrorCodeThrower();

    @Override
    public final Object apply(Object o) {
        int intValue = ((Number) o).intValue();
        // Code 1 throws with 2, code 2 throws with 5, and any other nonzero code, such as 7,
        // throws with Integer.MAX_VALUE.
        if (intValue != 0) {
            if (intValue == 1) {
                throw v0_2.S(FcDfuException.d, 2, null, 6);
            }
            if (intValue != 2) {
                throw v0_2.S(FcDfuException.d, Integer.MAX_VALUE, null, 6);
            }
            throw v0_2.S(FcDfuException.d, 5, null, 6);
        }
        return 0;
    }
}
