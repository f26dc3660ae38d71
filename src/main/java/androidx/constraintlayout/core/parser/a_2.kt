/*
 * Stateless string helpers. p builds a fresh builder from five parts, and the rest either join
 * parts into a new string or append to a caller's builder. a computes one hash step: value 5,
 * result 10 and factor 31 give (10 + 5) * 31 = 465, since Integer.hashCode of an int is the int
 * itself; large values wrap on overflow.
 */
package androidx.constraintlayout.core.parser

/**
 * Short call names of the string joins the app builds its log and status texts with.
 */
object a_2 {

    /** A builder holding the five parts one after another. */
    @JvmStatic
    fun p(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /**
     * Gives exactly the same result as p; r and s below forward the same way.
     */
    @JvmStatic
    fun q(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
        p(first, second, third, fourth, fifth)

    @JvmStatic
    fun r(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
        p(first, second, third, fourth, fifth)

    @JvmStatic
    fun s(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
        p(first, second, third, fourth, fifth)

    /** The five parts joined. */
    @JvmStatic
    fun l(first: String, second: String, third: String, fourth: String, fifth: String): String =
        first + second + third + fourth + fifth

    @JvmStatic
    fun k(first: String, second: String, third: String): String = first + second + third

    /**
     * The number comes first: e(3, "km") gives "3km".
     */
    @JvmStatic
    fun e(value: Int, suffix: String): String = "$value$suffix"

    /** Appends the four parts to [builder] and returns its text. */
    @JvmStatic
    fun m(builder: StringBuilder, first: Any?, second: String, third: Any?, fourth: String): String =
        builder.append(first).append(second).append(third).append(fourth).toString()

    /**
     * Like m, this appends to the caller's builder, so the builder keeps the appended parts after
     * it returns.
     */
    @JvmStatic
    fun w(builder: StringBuilder, value: Any?, last: String): String =
        builder.append(value).append(last).toString()

    /** One step of a hash code: the value's hash added to the running result, times the factor. */
    @JvmStatic
    fun a(value: Int, result: Int, factor: Int): Int = (result + Integer.hashCode(value)) * factor
}
