/*
 * Holds the suspended state of HealthConnectRecorder.syncSteps. invokeSuspend saves the resumed
 * value, marks label and re-enters syncSteps with this object, so it continues from its stored
 * step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCaloriesContinuation extends ContinuationImpl {
    /**
     * savedValue0 to savedValue2 and savedInt0 keep syncSteps values alive across a suspension.
     */
    Object savedValue0;
    Object savedValue1;
    int savedInt0;
    Object savedValue2;
    int label;
    Object result;
    final HealthConnectRecorder recorder;

    public ReadCaloriesContinuation(HealthConnectRecorder healthConnectRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = healthConnectRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the recorder's state machine continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.syncSteps(0, this);
    }
}
