/*
 * Receives the result of a coroutine in an empty context of its own. When kind is 0 it passes a
 * description of the result, labelled as the Health Connect sleep sync, to b.w. Any other kind
 * drops the result.
 */
package com.dradanor.orunningplus.manager;

import common.ResultUtils;

public final class HealthConnectContinuation implements kotlin.coroutines.Continuation<Object> {
    public final int kind;

    public HealthConnectContinuation(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.coroutines.f_2
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override // kotlin.coroutines.f_2
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.health.connect.client.records.b.w("asyncSleepToHealthConnect Result: ", ResultUtils.describe(obj));
                return;
            default:
                return;
        }
    }
}
