// Stand-in for the CRP watch SDK's CRPTodayWeatherInfo (com.crrepa.ble, not served): today's weather sent to the watch.
package com.crrepa.ble.conn.bean;

public class CRPTodayWeatherInfo {
    private final String city;
    private final int temp;
    private final int weatherId;

    public CRPTodayWeatherInfo(String city, String lunar, String festival, int pm25, int temp, int weatherId) {
        this.city = city;
        this.temp = temp;
        this.weatherId = weatherId;
    }

    public String getCity() {
        return city;
    }

    public int getTemp() {
        return temp;
    }
}
