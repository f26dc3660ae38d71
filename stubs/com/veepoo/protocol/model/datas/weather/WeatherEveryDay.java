// Stand-in for the Veepoo watch SDK's WeatherEveryDay (com.veepoo.protocol, not served): one daily forecast.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

public class WeatherEveryDay {
    private final TimeData timeBean;
    private final int temperatureMaxF;
    private final int temperatureMinF;
    private final int temperatureMaxC;
    private final int temperatureMinC;
    private final int ultraviolet;
    private final int weatherStateWhiteDay;
    private final int weatherStateNightDay;
    private final String windLevel;
    private final double canSeeWay;

    public WeatherEveryDay(TimeData timeBean, int temperatureMaxF, int temperatureMinF, int temperatureMaxC, int temperatureMinC, int ultraviolet,
                           int weatherStateWhiteDay, int weatherStateNightDay, String windLevel, double canSeeWay) {
        this.timeBean = timeBean;
        this.temperatureMaxF = temperatureMaxF;
        this.temperatureMinF = temperatureMinF;
        this.temperatureMaxC = temperatureMaxC;
        this.temperatureMinC = temperatureMinC;
        this.ultraviolet = ultraviolet;
        this.weatherStateWhiteDay = weatherStateWhiteDay;
        this.weatherStateNightDay = weatherStateNightDay;
        this.windLevel = windLevel;
        this.canSeeWay = canSeeWay;
    }
}
