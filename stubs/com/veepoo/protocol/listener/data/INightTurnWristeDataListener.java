// Stand-in for the Veepoo watch SDK's INightTurnWristeDataListener (com.veepoo.protocol, not served): raise-to-wake
// setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.NightTurnWristeData;

public interface INightTurnWristeDataListener {
    void onNightTurnWristeDataChange(NightTurnWristeData data);
}
