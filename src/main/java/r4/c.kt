/*
 * Declares one method only; how an upload is scheduled is up to each implementation.
 */
package r4

/**
 * The datatransport work scheduler under its short name: [a] schedules an upload of [context].
 */
interface c {
    fun a(context: m4.u_2, attempt: Int, force: Boolean)
}
