// Stand-in for the Veepoo watch SDK's IConnectResponse (com.veepoo.protocol, not served): result of a connect.
package com.veepoo.protocol.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface IConnectResponse {
    void connectState(int code, BleGattProfile profile, boolean isOadModel);
}
