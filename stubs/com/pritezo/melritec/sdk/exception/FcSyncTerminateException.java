// Stand-in for the melritec Fc SDK's FcSyncTerminateException (com.pritezo, not served): a data sync stopped before
// its end.
package com.pritezo.melritec.sdk.exception;

public class FcSyncTerminateException extends FcException {
    public FcSyncTerminateException(int requestCode) {
        super("sync terminated: " + requestCode);
    }
}
