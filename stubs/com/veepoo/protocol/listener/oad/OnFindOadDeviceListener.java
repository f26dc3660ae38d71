// Stand-in for the Veepoo watch SDK's OnFindOadDeviceListener (com.veepoo.protocol, not served): a watch found in
// firmware-update mode.
package com.veepoo.protocol.listener.oad;

import com.veepoo.protocol.model.enums.ECPUPlatform;
import com.veepoo.protocol.model.enums.ECpuType;

public interface OnFindOadDeviceListener {
    void findOadDevice(String oadAddress, ECPUPlatform platform);

    void findOadDevice(String oadAddress, ECpuType cpuType);

    void unKnowCpu();
}
