// Stand-in for the ZH watch SDK's ParsingStateManager (com.zhapp.ble, not served): command results per caller.
package com.zhapp.ble.parsing;

import java.util.HashMap;
import java.util.Map;

public final class ParsingStateManager {
    private static final Map<Integer, SendCmdStateListener> listeners = new HashMap<>();

    private ParsingStateManager() {
    }

    public static void addSendCmdStateListener(int clientId, SendCmdStateListener listener) {
        listeners.put(clientId, listener);
    }

    public abstract static class SendCmdStateListener {
        public abstract void onState(SendCmdState state);
    }
}
