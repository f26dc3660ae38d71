// Stand-in for the melritec Fc SDK's FcAuthException (com.pritezo, not served): the watch refused the login.
package com.pritezo.melritec.sdk.exception;

public class FcAuthException extends FcException {
    public FcAuthException(byte subType) {
        super("auth failed: " + subType);
    }
}
