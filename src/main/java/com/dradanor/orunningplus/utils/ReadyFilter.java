/*
 * A predicate for connection-state streams that lets a value through only when it equals
 * CONNECTED, so subscribers see no earlier state.
 */
package com.dradanor.orunningplus.utils;

import callbacks.ValuePredicate;

import connectionstate.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a connection state only once the watch link is ready (CONNECTED), so the first battery
 * read waits for the login to finish.
 */
public final class ReadyFilter implements ValuePredicate {
    public static final ReadyFilter INSTANCE = new ReadyFilter();

    @Override
    public final boolean test(Object obj) {
        // A value of any other type fails the cast, and a null value fails the check below. Both
        // throw rather than return false.
        ConnectionState state = (ConnectionState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return state == ConnectionState.CONNECTED;
    }
}
