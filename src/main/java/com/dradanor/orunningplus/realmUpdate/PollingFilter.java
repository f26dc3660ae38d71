/*
 * A stateless predicate that accepts only the CONNECTED connection state, shared through one
 * INSTANCE.
 */
package com.dradanor.orunningplus.realmUpdate;

import callbacks.ValuePredicate;

import connectionstate.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the CONNECTED state only: battery polling starts each time the watch link is up.
 */
public final class PollingFilter implements ValuePredicate {
    public static final PollingFilter INSTANCE = new PollingFilter();

    @Override
    public final boolean test(Object obj) {
        // A value that is not a ConnectionState fails the cast, and null fails the not-null check.
        ConnectionState state = (ConnectionState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return state == ConnectionState.CONNECTED;
    }
}
