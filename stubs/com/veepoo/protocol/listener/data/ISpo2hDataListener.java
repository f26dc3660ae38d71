// Stand-in for the Veepoo watch SDK's ISpo2hDataListener (com.veepoo.protocol, not served): blood oxygen measuring.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Spo2hData;

public interface ISpo2hDataListener {
    void onSpO2HADataChange(Spo2hData data);
}
