// Stand-in for the melritec Fc SDK's FcUnSupportFeatureException (com.pritezo, not served): the watch lacks the asked
// feature.
package com.pritezo.melritec.sdk.exception;

public class FcUnSupportFeatureException extends FcException {
    public FcUnSupportFeatureException() {
        super("feature not supported");
    }
}
