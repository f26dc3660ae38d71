// Stand-in for the JieLi Bluetooth SDK's OnWatchOpCallback (com.jieli, not served): result of a watch operation.
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);
}
