/*
 * Coroutine continuation for MelriTecManager.updateFirmwareOrDial. L$0 keeps one local across
 * suspension. On resume it stores the result, flags label and calls updateFirmwareOrDial again
 * with itself.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.Continuation;

public final class UpdateFirmwareOrDialContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final MelriTecManager this$0;

    public UpdateFirmwareOrDialContinuation(MelriTecManager this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the false and null arguments are placeholders, because the
        // method reads its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFirmwareOrDial(false, null, this);
    }
}
