// Stand-in for the JieLi Bluetooth SDK's JieLiLibLoader (com.jieli, not served): loads the SDK's native library.
package com.jieli.jl_bt_ota.interfaces;

public interface JieLiLibLoader {
    void loadLibrary(String libName);
}
