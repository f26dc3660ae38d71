/*
 * Holds the suspended state of HealthConnectRecorder.hasPermissions. invokeSuspend saves the
 * resumed value, marks label and re-enters hasPermissions with this object, so it continues from
 * its stored step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStepsContinuation extends ContinuationImpl {
    /**
     * Keeps one hasPermissions value across the suspension.
     */
    Object savedValue0;
    int label;
    Object result;
    final HealthConnectRecorder recorder;

    public ReadStepsContinuation(HealthConnectRecorder healthConnectRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = healthConnectRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the recorder's state machine continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.hasPermissions(null, this);
    }
}
