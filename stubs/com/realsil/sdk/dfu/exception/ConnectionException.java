// Stand-in for the Realsil DFU SDK's ConnectionException (com.realsil.sdk, not served): a connection failure during a
// firmware update.
package com.realsil.sdk.dfu.exception;

public class ConnectionException extends Exception {
    private final int errCode;

    public ConnectionException(int errCode) {
        super("connection error " + errCode);
        this.errCode = errCode;
    }
}
