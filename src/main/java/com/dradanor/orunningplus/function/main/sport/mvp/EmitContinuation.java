/*
 * Suspend state for SportListMapper.emit. invokeSuspend stores the resumed result and ORs
 * Integer.MIN_VALUE into label. It then re-enters emit with a null value and this same
 * continuation.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SportListMapper mapper;

    public EmitContinuation(SportListMapper sportListMapper, Continuation continuation) {
        super(continuation);
        this.mapper = sportListMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
