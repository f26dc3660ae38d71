/*
 * Coroutine continuation for AgpsManager.runSuspend. The L$ fields keep locals across suspension
 * points. On resume it stores the result, sets label's sign bit and calls runSuspend again with
 * itself.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.Continuation;

public final class RunSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AgpsManager this$0;

    public RunSuspendContinuation(AgpsManager this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells runSuspend that this is a resume of its own state machine,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSuspend(null, this);
    }
}
