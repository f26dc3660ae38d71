/*
 * Holds no state; instance is the Logs object itself, sharing its one-shot tag.
 */
package logging

/**
 * Where the SDK glue finds the tagged logger.
 */
object LogTree {

    @JvmField
    val instance: Logs = Logs
}
