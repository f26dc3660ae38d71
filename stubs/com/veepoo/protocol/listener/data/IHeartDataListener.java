// Stand-in for the Veepoo watch SDK's IHeartDataListener (com.veepoo.protocol, not served): heart rate measuring.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HeartData;

public interface IHeartDataListener {
    void onDataChange(HeartData heartData);
}
