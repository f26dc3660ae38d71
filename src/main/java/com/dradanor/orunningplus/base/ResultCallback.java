/*
 * Single-method callback that delivers its result as a plain Object, so each receiver must cast it
 * to the type its caller sends.
 */
package com.dradanor.orunningplus.base;

public interface ResultCallback {
    void onResult(Object result);
}
