// Stand-in for the JieLi Bluetooth SDK's BaseCbManager (com.jieli, not served): the callback posting of the classic
// Bluetooth manager.
package com.jieli.bluetooth_connect.tool;

public class BaseCbManager {
    public interface CallbackImpl {
        void onCallback(Object callback);
    }
}
