package com.bumptech.glide

/**
 * Text helpers for the watch packets.
 */
object e_2 {

    /**
     * The UTF-8 bytes of text, cut to at most maxBytes without splitting a character.
     */
    @JvmStatic
    fun s(maxBytes: Int, text: String): ByteArray {
        val bytes = text.toByteArray(Charsets.UTF_8)
        if (bytes.size <= maxBytes) return bytes
        var end = maxBytes
        // A continuation byte (10xxxxxx) belongs to the character that starts before it.
        while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
        return bytes.copyOf(end)
    }

    /**
     * The permission that reads the user's pictures on this Android version (READ_MEDIA_IMAGES
     * from API 33, READ_EXTERNAL_STORAGE before).
     */
    @JvmStatic
    fun f(): List<String> =
        if (android.os.Build.VERSION.SDK_INT >= 33) listOf("android.permission.READ_MEDIA_IMAGES")
        else listOf("android.permission.READ_EXTERNAL_STORAGE")
}
