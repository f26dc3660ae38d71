/*
 * Holds the minimum, maximum and current temperature plus a weather type code, and formats them as
 * a labelled debug string.
 */
package app.bean;

import app.dispatch.StringUtils;

public final class WeatherBean {
    public int minTemp = 0;
    public int maxTemp = 0;
    public int weatherType;
    public int temp;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Weather{minTemp=");
        sb.append(this.minTemp);
        sb.append(", maxTemp=");
        sb.append(this.maxTemp);
        sb.append(", weatherType=");
        sb.append(this.weatherType);
        sb.append(", temp=");
        // The current temperature and the closing brace are passed to StringUtils.appendTail to
        // finish the string.
        return StringUtils.appendTail(sb, this.temp, '}');
    }
}
