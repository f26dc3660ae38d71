// Stand-in for the Veepoo watch SDK's IAlarmDataListener (com.veepoo.protocol, not served): alarm setting read back.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AlarmData;

public interface IAlarmDataListener {
    void onAlarmDataChangeListener(AlarmData alarmData);
}
