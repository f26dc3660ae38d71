/*
 * Continuation used when resuming ActivityClickListener.fetch: it keeps the resumed value in
 * result, ORs Integer.MIN_VALUE into label, and calls fetch again with null and itself.
 */
package com.dradanor.orunningplus.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GetContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ActivityClickListener owner;

    public GetContinuation(ActivityClickListener activityClickListener, Continuation continuation) {
        super(continuation);
        this.owner = activityClickListener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
