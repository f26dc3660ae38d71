/*
 * Reads only format and an untyped body, so one cheap parse can pick the full class.
 */
package com.dradanor.orunningplus.bean

/**
 * The sport-push list answer read only for its format ("1" or "2"), which picks the class the
 * answer is then read into.
 */
class SportPushBaseResponse {
    val format: String? = null

    /** The answer's body as Gson reads it, logged as it came. */
    val data: Any? = null

    /**
     * Leaves data out, so the string shows the format alone.
     */
    override fun toString(): String = "SportPushBaseResponse(format=$format)"
}
