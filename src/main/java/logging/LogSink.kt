/*
 * A one-method callback that receives the priority, tag and message of each line.
 */
package logging

/**
 * Where a library hands its log lines.
 */
interface LogSink {

    fun log(priority: Int, tag: String, message: String)
}
