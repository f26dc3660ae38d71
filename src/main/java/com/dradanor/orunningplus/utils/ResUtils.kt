/*
 * Static string lookup for Java callers, forwarding to ResourceUtils.getString.
 */
package com.dradanor.orunningplus.utils

/**
 * Short name some screens use for ResourceUtils.getString.
 */
object ResUtils {
    @JvmStatic
    fun getString(id: Int): String = ResourceUtils.getString(id)
}
