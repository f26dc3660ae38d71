/*
 * Holds the suspended state of HealthConnectRecorder.hasPermission. invokeSuspend saves the
 * resumed value, marks label and re-enters hasPermission with this object, so it continues from
 * its stored step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadHeartRateContinuation extends ContinuationImpl {
    /**
     * Keeps one hasPermission value across the suspension.
     */
    Object savedValue0;
    int label;
    Object result;
    final HealthConnectRecorder recorder;

    public ReadHeartRateContinuation(HealthConnectRecorder healthConnectRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = healthConnectRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the recorder's state machine continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.hasPermission(null, this);
    }
}
