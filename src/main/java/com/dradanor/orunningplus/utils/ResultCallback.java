/*
 * Callback with two no-argument outcomes that carries no result data.
 */
package com.dradanor.orunningplus.utils;

public interface ResultCallback {
    void onSuccess();
    void onFailure();
}
