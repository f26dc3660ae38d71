// Stand-in for the Veepoo watch SDK's IDeviceFuctionDataListener (com.veepoo.protocol, not served): functions the
// watch supports.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;

public interface IDeviceFuctionDataListener {
    void onFunctionSupportDataChange(FunctionDeviceSupportData data);
}
