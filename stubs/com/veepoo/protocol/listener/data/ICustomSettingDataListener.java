// Stand-in for the Veepoo watch SDK's ICustomSettingDataListener (com.veepoo.protocol, not served): the watch's
// switch settings.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.settings.CustomSettingData;

public interface ICustomSettingDataListener {
    void OnSettingDataChange(CustomSettingData data);
}
