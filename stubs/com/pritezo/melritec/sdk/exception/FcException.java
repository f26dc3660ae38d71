// Stand-in for the melritec Fc SDK's FcException (com.pritezo, not served): base of the SDK's errors.
package com.pritezo.melritec.sdk.exception;

public class FcException extends RuntimeException {
    public FcException() {
        super();
    }

    public FcException(String message) {
        super(message);
    }

    public FcException(String message, Throwable cause) {
        super(message, cause);
    }
}
