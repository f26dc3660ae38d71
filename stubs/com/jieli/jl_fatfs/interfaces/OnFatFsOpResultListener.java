// Stand-in for the JieLi Bluetooth SDK's OnFatFsOpResultListener (com.jieli, not served): result of a watch
// file-system operation.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFsOpResultListener<T> {
    void onResult(T result);
}
