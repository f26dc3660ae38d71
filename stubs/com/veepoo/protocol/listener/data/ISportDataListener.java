// Stand-in for the Veepoo watch SDK's ISportDataListener (com.veepoo.protocol, not served): today's step count.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportData;

public interface ISportDataListener {
    void onSportDataChange(SportData data);
}
