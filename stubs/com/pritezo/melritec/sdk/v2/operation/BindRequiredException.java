// Stand-in for the melritec Fc SDK's BindRequiredException (com.pritezo, not served): the watch must be bound first.
package com.pritezo.melritec.sdk.v2.operation;

import com.pritezo.melritec.sdk.exception.FcException;

public class BindRequiredException extends FcException {
    public BindRequiredException() {
        super("bind required");
    }
}
