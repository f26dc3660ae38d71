/*
 * A snapshot of the firmware to send, with helpers for the version check and for per-object
 * checksums. Each read of current builds a new image from FlashConfig's fields at that moment,
 * with missing data or version becoming empty. versionCode drops non-digits before parsing, so a
 * version with no digits, or one too long for Int, gives 0.
 */
package app.dispatch3

import ota.FlashConfig

/**
 * The firmware image of a PixArt upgrade as RunnableTask's upgrade steps (kinds 0 and 1) read it:
 * the bytes and version FunDoManager put into FlashConfig, sent [packetSize] bytes at a time with
 * [interval] ms between packets.
 */
class OtaImage(
    @JvmField val data: ByteArray,
    private val version: String,
    @JvmField val packetSize: Int,
    @JvmField val interval: Int,
) {
    /** The image type sent with the version check. */
    @JvmField
    val imageType: Int = 0

    fun versionText(): String = version

    /** The version's digits as a number ("1.0.3" gives 103). */
    fun versionCode(): Int = version.filter { it.isDigit() }.toIntOrNull() ?: 0

    /** The byte sum of each object of OtaState.maxObjectSize bytes, as the watch acknowledges it. */
    val checksums: ShortArray
        get() {
            val size = OtaState.maxObjectSize
            // While maxObjectSize is 0 or less there are no objects to sum, so no checksums are
            // returned.
            if (size <= 0) return ShortArray(0)
            // The object count rounds up: 1000 bytes in 256-byte objects give 4 sums, the last
            // over 232 bytes. Each sum adds unsigned byte values and keeps only the low 16 bits.
            return ShortArray((data.size + size - 1) / size) { index ->
                var sum = 0
                for (i in index * size until minOf(data.size, (index + 1) * size)) {
                    sum += data[i].toInt() and 0xff
                }
                sum.toShort()
            }
        }

    companion object {
        /** The image FlashConfig holds now. */
        @JvmStatic
        val current: OtaImage
            get() = OtaImage(
                FlashConfig.firmwareData ?: ByteArray(0),
                FlashConfig.firmwareVersion ?: "",
                FlashConfig.packetSize,
                FlashConfig.intervalMin,
            )
    }
}
