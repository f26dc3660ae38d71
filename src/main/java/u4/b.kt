/*
 * Implementations choose the time source behind the single reading method.
 */
package u4

/**
 * The clock of the datatransport runtime under its short name: [a] is the time in milliseconds.
 */
interface b {
    fun a(): Long
}
