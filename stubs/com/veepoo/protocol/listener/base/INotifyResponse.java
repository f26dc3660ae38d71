// Stand-in for the Veepoo watch SDK's INotifyResponse (com.veepoo.protocol, not served): result of opening the notify
// channel.
package com.veepoo.protocol.listener.base;

public interface INotifyResponse {
    void notifyState(int state);
}
