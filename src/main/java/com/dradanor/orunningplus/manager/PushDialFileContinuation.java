/*
 * Coroutine continuation for MelriTecManager.pushDialFile: on resume it keeps the result, sets the
 * sign bit of label, and calls pushDialFile again with itself to continue the suspended call.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.Continuation;

public final class PushDialFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final MelriTecManager this$0;

    public PushDialFileContinuation(MelriTecManager this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so pushDialFile reuses this continuation instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushDialFile(null, this);
    }
}
