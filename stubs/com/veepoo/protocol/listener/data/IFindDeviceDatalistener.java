// Stand-in for the Veepoo watch SDK's IFindDeviceDatalistener (com.veepoo.protocol, not served): find-the-watch state.
package com.veepoo.protocol.listener.data;

public interface IFindDeviceDatalistener {
    void onFindDevice(int state);
}
