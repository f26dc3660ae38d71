/*
 * Empty OnBtInitStateListener that BtAgentSession.initBtMsg gives to the agent SDK.
 */
package app.bluetooth.agent;

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

public final class InitStateListener implements OnBtInitStateListener
{
}
