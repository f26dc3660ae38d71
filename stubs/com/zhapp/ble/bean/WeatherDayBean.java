// Stand-in for the ZH watch SDK's WeatherDayBean (com.zhapp.ble, not served): daily weather sent to the watch.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class WeatherDayBean {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public String cityName;
    public String locationName;
    public List<Data> list = new ArrayList<>();

    public static class Data {
        public int now_temperature;
        public int low_temperature;
        public int high_temperature;
        public int weather_id;
        public int aqi;
        public int humidity;
        public String weather_name;
        public int Wind_speed;
        public int wind_info;
        public int Probability_of_rainfall;
        public String sun_rise;
        public String sun_set;
    }
}
