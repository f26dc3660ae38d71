package weather

/**
 * The forecast services' weather codes (WMO weather interpretation codes, compared as text) sorted
 * into the four weather kinds the app and the watches show: group1 cloudy, group2 rain, group3
 * snow. A code in excludedCodes or in no group counts as sunny.
 */
object WeatherCodeLists {
    // clear sky, mainly clear
    @JvmField
    val excludedCodes: List<String> = listOf("0", "1")

    // partly cloudy, overcast, fog
    @JvmField
    val group1: List<String> = listOf("2", "3", "45", "48")

    // drizzle, rain, freezing rain, rain showers, thunderstorms
    @JvmField
    val group2: List<String> = listOf(
        "51", "53", "55", "56", "57", "61", "63", "65", "66", "67", "80", "81", "82", "95", "96", "99"
    )

    // snow fall, snow grains, snow showers
    @JvmField
    val group3: List<String> = listOf("71", "73", "75", "77", "85", "86")
}
