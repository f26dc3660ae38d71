// Stand-in for the com.valbelia watch SDK's IReceiveListener (com.valbelia, not served): a parsed reply of the watch.
package com.valbelia.command;

public interface IReceiveListener {
    void onReceive(int key, boolean success, Object[] objects);
}
