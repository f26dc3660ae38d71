// Stand-in for the CRP watch SDK's CRPWeatherChangeListener (com.crrepa.ble, not served): the watch asks for weather.
package com.crrepa.ble.conn.listener;

public interface CRPWeatherChangeListener {
    void onUpdateWeather();

    void onTempUnitChange(int unit);
}
