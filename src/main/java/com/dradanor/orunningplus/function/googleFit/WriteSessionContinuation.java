/*
 * Holds the suspended state of HealthConnectRecorder.syncStepsForDays. invokeSuspend saves the
 * resumed value, marks label and re-enters syncStepsForDays with this object, so it continues from
 * its stored step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteSessionContinuation extends ContinuationImpl {
    /**
     * savedValue0 to savedValue4 keep syncStepsForDays values alive while it is suspended.
     */
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    Object savedValue4;
    int label;
    Object result;
    final HealthConnectRecorder recorder;

    public WriteSessionContinuation(HealthConnectRecorder healthConnectRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = healthConnectRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the recorder's state machine continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.syncStepsForDays(null, this);
    }
}
