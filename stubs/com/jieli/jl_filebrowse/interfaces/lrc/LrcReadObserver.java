// Stand-in for the JieLi Bluetooth SDK's LrcReadObserver (com.jieli, not served): lyrics reading events.
package com.jieli.jl_filebrowse.interfaces.lrc;

public interface LrcReadObserver {
    void onLrcReadStart();
}
