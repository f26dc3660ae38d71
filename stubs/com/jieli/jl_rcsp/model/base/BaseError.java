// Stand-in for the JieLi Bluetooth SDK's BaseError (com.jieli, not served): an error of the watch protocol.
package com.jieli.jl_rcsp.model.base;

public class BaseError {
    private final int subCode;
    private final String message;

    public BaseError(int subCode, String message) {
        this.subCode = subCode;
        this.message = message;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }
}
