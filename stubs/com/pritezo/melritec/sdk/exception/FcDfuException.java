// Stand-in for the melritec Fc SDK's FcDfuException (com.pritezo, not served): a firmware update failed; d is the
// SDK's companion, whose factories the callers reach through v0_2.
package com.pritezo.melritec.sdk.exception;

import com.google.firebase.sessions.v0_2;

public class FcDfuException extends FcException {
    // The companion object of the SDK's class; its factory methods are called as v0_2.S and v0_2.T.
    public static final v0_2 d = null;

    public FcDfuException(int errorType, int errorCode, String message, Throwable cause) {
        super(message != null ? message : "dfu error " + errorType + "/" + errorCode, cause);
    }
}
