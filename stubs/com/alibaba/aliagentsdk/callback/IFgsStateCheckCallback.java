// Stand-in for the AliAgent SDK's IFgsStateCheckCallback (com.alibaba.aliagentsdk, not served): foreground-service
// check of the agent.
package com.alibaba.aliagentsdk.callback;

public interface IFgsStateCheckCallback {
}
