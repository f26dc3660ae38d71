// Stands in for AgentWeb (com.just.agentweb.WebLifeCycle): passes the screen's life cycle on to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
