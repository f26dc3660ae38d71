/*
 * Encodes coordinates into fixed 4-byte records for the track file. The bounds block is four
 * values (16 bytes) and each point is two values (8 bytes).
 */
package com.dradanor.orunningplus.utils

/**
 * Records of the track file writeTrackFiles builds: each coordinate as a little-endian 4-byte
 * int in millionths of a degree, e.g. 22.543096 gives 22543096 (0x0157FAF8), written F8 FA 57 01.
 */

/** The bounds block: the lowest latitude and longitude, then the highest latitude and longitude. */
fun encodeBounds(firstLatitude: Double, firstLongitude: Double, lastLatitude: Double, lastLongitude: Double): ByteArray =
    encodeCoordinate(firstLatitude) + encodeCoordinate(firstLongitude) +
        encodeCoordinate(lastLatitude) + encodeCoordinate(lastLongitude)

/** One point: latitude, then longitude. */
fun encodePoint(latitude: Double, longitude: Double): ByteArray =
    encodeCoordinate(latitude) + encodeCoordinate(longitude)

private fun encodeCoordinate(degrees: Double): ByteArray {
    // Math.round gives a Long, which is then narrowed to Int; degrees within ±180 reach at most
    // 180,000,000, which fits. A value at exactly one half rounds up, so -0.0000005 becomes 0.
    val value = Math.round(degrees * 1_000_000).toInt()
    // Byte i holds bits 8i to 8i+7, so the lowest byte comes first. shr keeps the sign, so
    // negative values come out in two's complement; -1 gives FF FF FF FF.
    return ByteArray(4) { (value shr (8 * it)).toByte() }
}
