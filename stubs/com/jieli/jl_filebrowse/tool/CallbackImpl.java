// Stand-in for the JieLi Bluetooth SDK's CallbackImpl (com.jieli, not served): posts one event to a listener.
package com.jieli.jl_filebrowse.tool;

public interface CallbackImpl<T> {
    void onCallback(T callback);
}
