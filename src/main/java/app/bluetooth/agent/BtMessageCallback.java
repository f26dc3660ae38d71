/*
 * Empty BtMsgCallback that BtAgentSession registers with the agent SDK.
 */
package app.bluetooth.agent;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;

public final class BtMessageCallback implements BtMsgCallback
{
}
