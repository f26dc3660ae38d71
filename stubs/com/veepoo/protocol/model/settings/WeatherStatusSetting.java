// Stand-in for the Veepoo watch SDK's WeatherStatusSetting (com.veepoo.protocol, not served): weather switch and unit.
package com.veepoo.protocol.model.settings;

public class WeatherStatusSetting {
    private int crc;
    private boolean isOpen;
    private com.veepoo.protocol.model.enums.EWeatherType weatherType;

    public WeatherStatusSetting(int crc, boolean isOpen, com.veepoo.protocol.model.enums.EWeatherType weatherType) {
        this.crc = crc;
        this.isOpen = isOpen;
        this.weatherType = weatherType;
    }

    @Override
    public String toString() {
        return "WeatherStatusSetting{" + "crc=" + crc + ", " + "isOpen=" + isOpen + ", " + "weatherType=" + weatherType + "}";
    }
}
