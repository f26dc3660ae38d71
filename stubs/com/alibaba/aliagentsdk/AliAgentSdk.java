// Stand-in for the AliAgent SDK's AliAgentSdk (com.alibaba.aliagentsdk, not served): the voice agent of the watch;
// the stand-in takes the setup calls and has no agent to talk to.
package com.alibaba.aliagentsdk;

import android.content.Context;
import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

public class AliAgentSdk {
    private static final AliAgentSdk INSTANCE = new AliAgentSdk();

    private final Agent agent = new Agent();
    private Context context;
    private BtMsgCallback btMsgCallback;

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isDebug, boolean useLp) {
        this.context = context;
    }

    public void initBtMsg(String deviceName, OnBtInitStateListener listener) {
    }

    public void setBtMsgCallback(BtMsgCallback callback) {
        this.btMsgCallback = callback;
    }

    public void closeBtMsg() {
        this.btMsgCallback = null;
    }

    public Agent getAgent() {
        return agent;
    }

    public static class Agent {
        private Object btImpl;
        private Object lpConnectedCallback;

        public void customBtImpl(Object btImpl) {
            this.btImpl = btImpl;
        }

        public void setLpConnectedCallback(Object callback) {
            this.lpConnectedCallback = callback;
        }

        public void checkFgsState(Object callback) {
        }

        public void disconnectLp() {
            this.btImpl = null;
            this.lpConnectedCallback = null;
        }
    }
}
