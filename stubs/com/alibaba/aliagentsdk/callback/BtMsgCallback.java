// Stand-in for the AliAgent SDK's BtMsgCallback (com.alibaba.aliagentsdk, not served): messages from the agent.
package com.alibaba.aliagentsdk.callback;

public interface BtMsgCallback {
}
