/*
 * Constant tables with no id in two of them, so an id's kind never hangs on which table is checked
 * first; e.g. 803 sits only in typeOneIds, kind 1, and 511 only in typeTwoIds, kind 2.
 */
package weathercode;

/**
 * OpenWeather condition ids (the current-weather answer's weather[0].id) sorted into the four
 * weather kinds the app and the watches show: 0 sunny, 1 cloudy, 2 rain, 3 snow. An id in no group
 * is kept as it is.
 */
public final class WeatherCodeGroups {
    // clear sky
    public static final int[] typeZeroIds = {800};

    // clouds, and the atmosphere group (mist, smoke, haze, dust, fog, sand, ash, squalls, tornado)
    public static final int[] typeOneIds = {801, 802, 803, 804, 701, 711, 721, 731, 741, 751, 761, 762, 771, 781};

    // thunderstorm, drizzle, rain
    public static final int[] typeTwoIds = {
            200, 201, 202, 210, 211, 212, 221, 230, 231, 232,
            300, 301, 302, 310, 311, 312, 313, 314, 321,
            500, 501, 502, 503, 504, 511, 520, 521, 522, 531
    };

    // snow and sleet
    public static final int[] typeThreeIds = {600, 601, 602, 611, 612, 613, 615, 616, 620, 621, 622};

    /**
     * Never instantiated; the tables are read statically.
     */
    private WeatherCodeGroups() {
    }
}
