// Stand-in for the Veepoo watch SDK's IBPDetectDataListener (com.veepoo.protocol, not served): blood pressure
// measuring.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpData;

public interface IBPDetectDataListener {
    void onDataChange(BpData data);
}
