// Stand-in for the Veepoo watch SDK's WeatherData (com.veepoo.protocol, not served): the weather sent to the watch.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;
import java.util.List;

public class WeatherData {
    private final int crc;
    private final String cityName;
    private final int source;
    private final TimeData timeBean;
    private final List<WeatherEvery3Hour> weatherEvery3HourList;
    private final List<WeatherEveryDay> weatherEverDayList;

    public WeatherData(int crc, String cityName, int source, TimeData timeBean, List<WeatherEvery3Hour> weatherEvery3HourList,
                       List<WeatherEveryDay> weatherEverDayList) {
        this.crc = crc;
        this.cityName = cityName;
        this.source = source;
        this.timeBean = timeBean;
        this.weatherEvery3HourList = weatherEvery3HourList;
        this.weatherEverDayList = weatherEverDayList;
    }
}
