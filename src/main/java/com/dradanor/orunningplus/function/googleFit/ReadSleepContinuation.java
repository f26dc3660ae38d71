/*
 * Holds the suspended state of HealthConnectRecorder.countGrantedPermissions. invokeSuspend saves
 * the resumed value, marks label and re-enters countGrantedPermissions with this object, so it
 * continues from its stored step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSleepContinuation extends ContinuationImpl {
    /**
     * savedValue0 to savedValue3 keep countGrantedPermissions values alive while it is suspended.
     */
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    int label;
    Object result;
    final HealthConnectRecorder recorder;

    public ReadSleepContinuation(HealthConnectRecorder healthConnectRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = healthConnectRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the recorder's state machine continues where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.countGrantedPermissions(this);
    }
}
