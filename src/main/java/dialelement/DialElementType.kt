/*
 * Because the ordinal is the stored code, adding or reordering constants changes how saved dials
 * decode; for example, ELECTRICITY_PERCENT must keep ordinal 17, so new elements go after
 * WEATHER_VALUE.
 */
package dialelement

/**
 * The elements of a designed dial. Saved dials store the ordinal (ZdDialElementModel.type), so the
 * order is fixed: the element page lists 0-12 in this order, the time view saves 3 and the text
 * view 12; 17 and 18 are the percent and value forms of the battery and weather elements.
 */
enum class DialElementType {
    WALLPAPER,
    DIAL,
    POINTER,
    NUMBER,
    DATE,
    STEP,
    HEART_RATE,
    DISTANCE,
    CALORIES,
    WEATHER,
    ELECTRICITY,
    WEEK,
    CUSTOM_TEXT,

    // Codes 13-16 are used by no element of this app; they keep 17 and 18 in place.
    UNUSED_13,
    UNUSED_14,
    UNUSED_15,
    UNUSED_16,
    ELECTRICITY_PERCENT,
    WEATHER_VALUE,
}
