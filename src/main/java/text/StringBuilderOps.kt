package text

/**
 * Small StringBuilder helpers for the models' error messages.
 */
object StringBuilderOps {
    /** Appends [text] and [last] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String, last: Char): String =
        builder.append(text).append(last).toString()
}
