// Stand-in for the Veepoo watch SDK's WeatherEvery3Hour (com.veepoo.protocol, not served): one three-hour forecast.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

public class WeatherEvery3Hour {
    private final TimeData timeBean;
    private final int temperatureF;
    private final int temperatureC;
    private final int ultraviolet;
    private final int weatherState;
    private final String windLevel;
    private final double canSeeWay;

    public WeatherEvery3Hour(TimeData timeBean, int temperatureF, int temperatureC, int ultraviolet, int weatherState, String windLevel,
                             double canSeeWay) {
        this.timeBean = timeBean;
        this.temperatureF = temperatureF;
        this.temperatureC = temperatureC;
        this.ultraviolet = ultraviolet;
        this.weatherState = weatherState;
        this.windLevel = windLevel;
        this.canSeeWay = canSeeWay;
    }
}
