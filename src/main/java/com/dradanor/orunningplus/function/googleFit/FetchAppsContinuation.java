/*
 * Holds the suspended state of HealthConnectRecorder.insertSleepSession. When the awaited work
 * completes, invokeSuspend stores the outcome in result, marks label and calls insertSleepSession
 * again with this object, so the recorder resumes from its saved step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAppsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final HealthConnectRecorder recorder;

    public FetchAppsContinuation(HealthConnectRecorder healthConnectRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = healthConnectRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the recorder's state machine continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.insertSleepSession(null, null, this);
    }
}
