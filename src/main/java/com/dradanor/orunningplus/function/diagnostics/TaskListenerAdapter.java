/*
 * Wraps a Kotlin function as a Play services success listener, so a task's result reaches Kotlin
 * code without a separate listener class.
 */
package com.dradanor.orunningplus.function.diagnostics;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Play services task's success result to a Kotlin function.
 */
public final class TaskListenerAdapter implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 function;

    public TaskListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is passed on unchanged, and the function's return value is dropped.
        function.invoke(result);
    }
}
