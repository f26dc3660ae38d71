/*
 * Holds one final MrdManager reference, fixed at construction.
 */
package com.dradanor.orunningplus.manager;

public final class ReferenceHolder {
    public final MrdManager delegate;

    public ReferenceHolder(MrdManager adapter) {
        this.delegate = adapter;
    }

}
