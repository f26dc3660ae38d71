// Stand-in for the Veepoo watch SDK's ITextAlarmDataListener (com.veepoo.protocol, not served): text alarm setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.settings.TextAlarm2Setting;

public interface ITextAlarmDataListener {
    void onAlarmDataChange(TextAlarm2Setting setting);
}
