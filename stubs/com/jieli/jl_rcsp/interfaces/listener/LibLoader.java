// Stand-in for the JieLi Bluetooth SDK's LibLoader (com.jieli, not served): loads the protocol's native library.
package com.jieli.jl_rcsp.interfaces.listener;

public interface LibLoader {
    void loadLibrary(String libName);
}
