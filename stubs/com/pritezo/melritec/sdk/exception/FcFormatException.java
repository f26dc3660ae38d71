// Stand-in for the melritec Fc SDK's FcFormatException (com.pritezo, not served): a reply the SDK cannot read.
package com.pritezo.melritec.sdk.exception;

public class FcFormatException extends FcException {
    public FcFormatException(Object packet) {
        super("format error: " + packet);
    }
}
