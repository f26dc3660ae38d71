/*
 * Bridges Java code to Kotlin's Result form, where a success is the bare value and a failure is a
 * Result.Failure wrapper.
 */
package common;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for kotlin.Result values as a continuation receives them (the unboxed form).
 */
public final class ResultUtils {
    /**
     * Decides which SDK exceptions go to the shared error handling; set once at startup.
     */
    public static Object exceptionFilter;

    private ResultUtils() {
    }

    /**
     * The value to resume a continuation with when the work failed.
     */
    public static Object failure(Throwable exception) {
        // A continuation resumed with this value throws the exception.
        return ResultKt.createFailure(exception);
    }

    /**
     * Same text as Result.toString: "Success(value)" or "Failure(exception)".
     */
    public static String describe(Object result) {
        // Any other object, null included, counts as a success: describe(null) gives
        // Success(null).
        if (result instanceof Result.Failure) {
            // Failure's own toString already produces Failure(exception).
            return result.toString();
        }
        return "Success(" + result + ")";
    }
}
