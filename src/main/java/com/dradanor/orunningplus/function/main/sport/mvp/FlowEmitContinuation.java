/*
 * Same resume pattern as EmitContinuation, but for SportPageListMapper.emit. The resumed value
 * goes into result, the sign bit of label is set, and emit is called again with null and this
 * continuation.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SportPageListMapper mapper;

    public FlowEmitContinuation(SportPageListMapper sportPageListMapper, Continuation continuation) {
        super(continuation);
        this.mapper = sportPageListMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
