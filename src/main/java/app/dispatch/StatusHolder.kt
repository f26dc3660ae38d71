/*
 * A single process-wide int that starts at 0; each write replaces the value for every reader.
 */
package app.dispatch

/**
 * The last status a continuation step saw; the steps read it and keep their own result.
 */
object StatusHolder {
    @JvmField
    var status: Int = 0
}
