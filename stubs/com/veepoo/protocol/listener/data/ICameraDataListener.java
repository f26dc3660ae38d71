// Stand-in for the Veepoo watch SDK's ICameraDataListener (com.veepoo.protocol, not served): camera remote state.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.ECameraStatus;

public interface ICameraDataListener {
    void OnCameraDataChange(ECameraStatus status);
}
