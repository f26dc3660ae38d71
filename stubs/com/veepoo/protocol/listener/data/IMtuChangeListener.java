// Stand-in for the Veepoo watch SDK's IMtuChangeListener (com.veepoo.protocol, not served): the MTU the link uses.
package com.veepoo.protocol.listener.data;

public interface IMtuChangeListener {
    void onChangeMtuLength(int mtu);
}
