// Stand-in for the Veepoo watch SDK's IWeatherStatusDataListener (com.veepoo.protocol, not served): weather setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.WeatherStatusData;

public interface IWeatherStatusDataListener {
    void onWeatherDataChange(WeatherStatusData data);
}
