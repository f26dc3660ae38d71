/*
 * Wraps an upstream Flow. On collect, it routes every upstream value through a mapper that wraps
 * the downstream collector. Variant 0 uses SportListMapper, and any other variant uses
 * SportPageListMapper. The upstream is collected only when collect is called.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
    public final int variant;
    public final Flow info;

    public TransformFlow(Flow flow, int i) {
        this.variant = i;
        this.info = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = this.info;
        switch (this.variant) {
            case 0:
                Object collect = flow.collect(new SportListMapper(flowCollector), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends. Any completed
                // result is replaced by Unit, which is what Flow.collect returns.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = flow.collect(new SportPageListMapper(flowCollector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
