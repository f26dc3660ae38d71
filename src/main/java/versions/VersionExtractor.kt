/*
 * Implementations choose which part of the context the returned text comes from.
 */
package versions

import android.content.Context

/**
 * Reads a version text from the app's context.
 */
interface VersionExtractor {
    fun extractVersion(context: Context): String
}
