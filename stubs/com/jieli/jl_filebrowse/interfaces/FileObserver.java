// Stand-in for the JieLi Bluetooth SDK's FileObserver (com.jieli, not served): file browsing events.
package com.jieli.jl_filebrowse.interfaces;

public interface FileObserver {
    void onFileReadStart();
}
