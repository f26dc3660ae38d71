/*
 * Empty IFgsStateCheckCallback that LpSession hands to the agent's checkFgsState.
 */
package app.bluetooth.agent;

import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public final class FgsStateCallback implements IFgsStateCheckCallback
{
}
