// Stand-in for the melritec Fc SDK's FcDeviceBusyException (com.pritezo, not served): the watch is busy with another
// operation.
package com.pritezo.melritec.sdk.exception;

public class FcDeviceBusyException extends FcException {
    public FcDeviceBusyException() {
        super("device busy");
    }
}
