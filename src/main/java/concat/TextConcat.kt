/*
 * Concatenates without a separator; join("a", null) gives "anull".
 */
package concat

/**
 * Joins text parts end to end.
 */
object TextConcat {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it ?: "null" }
}
