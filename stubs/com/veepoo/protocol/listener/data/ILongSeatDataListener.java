// Stand-in for the Veepoo watch SDK's ILongSeatDataListener (com.veepoo.protocol, not served): sedentary reminder
// setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LongSeatData;

public interface ILongSeatDataListener {
    void onLongSeatDataChange(LongSeatData data);
}
