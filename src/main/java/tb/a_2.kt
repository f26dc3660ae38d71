/*
 * Exposes the PDF417 text, byte and numeric compaction routines. On first use of the object, it
 * looks up the encoder's private static methods once and makes them accessible. Each entry point
 * wraps a plain String in TextInput wherever the encoder expects ECI input, then invokes the
 * method statically. The codewords are appended to the caller's StringBuilder.
 */
package tb

import com.google.zxing.common.ECIInput
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * The PDF417 compaction steps (text, byte and numeric) as zxing's own high-level encoder does
 * them. That encoder keeps them private, so they are called through reflection.
 */
object a_2 {
    /** The default byte encoding of PDF417. */
    @JvmField
    val e: Charset = StandardCharsets.ISO_8859_1

    /**
     * Runs during object initialisation, so a missing class surfaces as
     * ExceptionInInitializerError on first access.
     */
    private val encoder: Class<*> =
        Class.forName("com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder")

    /**
     * Parameter types must match the private signature exactly, including the primitive int; any
     * mismatch makes getDeclaredMethod throw NoSuchMethodException.
     */
    private val encodeText = method(
        "encodeText", ECIInput::class.java, Int::class.java, Int::class.java,
        StringBuilder::class.java, Int::class.java
    )

    private val encodeBinary = method(
        "encodeBinary", ByteArray::class.java, Int::class.java, Int::class.java, Int::class.java,
        StringBuilder::class.java
    )

    private val encodeNumeric = method(
        "encodeNumeric", ECIInput::class.java, Int::class.java, Int::class.java,
        StringBuilder::class.java
    )

    /** Text compaction of [count] characters from [start]; returns the sub-mode it ends in. */
    @JvmStatic
    fun c(msg: String, start: Int, count: Int, sb: StringBuilder, initialSubmode: Int): Int =
        call(encodeText, TextInput(msg), start, count, sb, initialSubmode) as Int

    /** Byte compaction of the first [count] bytes, after the latch that [startMode] needs. */
    @JvmStatic
    fun a(bytes: ByteArray, count: Int, startMode: Int, sb: StringBuilder) {
        // Always starts at byte 0, so count is taken from the front; for example, count 5 encodes
        // bytes 0 to 4.
        call(encodeBinary, bytes, 0, count, startMode, sb)
    }

    /** Numeric compaction of [count] digits from [start]. */
    @JvmStatic
    fun b(sb: StringBuilder, start: Int, count: Int, msg: String) {
        // The arguments are reordered for the encoder, which takes sb after count.
        call(encodeNumeric, TextInput(msg), start, count, sb)
    }

    private fun method(name: String, vararg types: Class<*>): Method =
        encoder.getDeclaredMethod(name, *types).apply { isAccessible = true }

    private fun call(method: Method, vararg args: Any): Any? =
        try {
            // The receiver is null because the methods are static; the int arguments are boxed
            // here and unboxed by invoke for the int parameters.
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // invoke wraps whatever the encoder throws, so rethrowing the cause lets callers see
            // the encoder's own exception.
            throw e.targetException
        }

    /** The message as plain characters, without ECI switches. */
    private class TextInput(private val text: String) : ECIInput {
        override fun length(): Int = text.length

        override fun charAt(index: Int): Char = text[index]

        override fun subSequence(start: Int, end: Int): CharSequence = text.subSequence(start, end)

        /**
         * Reports no ECI at any index, so the encoder treats every position as an ordinary
         * character.
         */
        override fun isECI(index: Int): Boolean = false

        override fun getECIValue(index: Int): Int =
            throw IllegalArgumentException("value at $index is not an ECI but a character")

        /**
         * True when n characters remain from index: with length 10 and index 7, n 3 gives true and
         * n 4 gives false.
         */
        override fun haveNCharacters(index: Int, n: Int): Boolean = index + n <= text.length

        override fun toString(): String = text
    }
}
