package textutil

/**
 * Text limits for what the watch takes.
 */
object StringUtils {
    /**
     * The text cut to at most maxLength characters.
     */
    @JvmStatic
    fun limitLength(text: String, maxLength: Int): String = if (text.length > maxLength) text.substring(0, maxLength) else text
}
