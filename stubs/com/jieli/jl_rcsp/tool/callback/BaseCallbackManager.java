// Stand-in for the JieLi Bluetooth SDK's BaseCallbackManager (com.jieli, not served): the callback posting of the
// watch protocol.
package com.jieli.jl_rcsp.tool.callback;

public class BaseCallbackManager {
    public interface CallbackImpl<T> {
        void onPost(T listener);
    }
}
