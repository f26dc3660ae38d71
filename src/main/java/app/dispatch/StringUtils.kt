/*
 * Static helpers exposed to Java through JvmStatic. A set of aliases all post a new EventMessage
 * that carries only a type string. Other helpers log any value, rethrow a failed result, and build
 * strings for concatenation, paths and the tails of generated toString output. Every alias
 * forwards to postEvent, so changing how events are posted means changing only that method.
 */
package app.dispatch

import android.util.Log
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Small shared helpers: posting a type-only EventMessage on a bus, and the string joins that
 * toString and path code builds from.
 */
object StringUtils {

    private const val TAG = "StringUtils"

    /**
     * Posts EventMessage(type) on bus; post, postMessage, send, sendEvent, logEvent and report are
     * the same call under the names callers use.
     */
    @JvmStatic
    fun postEvent(type: String, bus: EventBus) {
        bus.post(EventMessage(type))
    }

    @JvmStatic
    fun postMessage(type: String, bus: EventBus) = postEvent(type, bus)

    @JvmStatic
    fun post(type: String, bus: EventBus) = postEvent(type, bus)

    @JvmStatic
    fun send(type: String, bus: EventBus) = postEvent(type, bus)

    @JvmStatic
    fun sendEvent(type: String, bus: EventBus) = postEvent(type, bus)

    @JvmStatic
    fun logEvent(type: String, bus: EventBus) = postEvent(type, bus)

    @JvmStatic
    fun report(type: String, bus: EventBus) = postEvent(type, bus)

    @JvmStatic
    fun logObject(value: Any?) {
        // Kotlin's toString on a null Any? gives "null", so a null value logs that word instead of
        // throwing.
        Log.d(TAG, value.toString())
    }

    /**
     * Throws the value when a task ended with a failure instead of a result.
     */
    @JvmStatic
    fun checkFailure(value: Any?) {
        // Any other value, null included, passes without effect.
        if (value is Throwable) throw value
    }

    /**
     * Null parts are written as "null": concat("a", null, 1) gives "anull1".
     */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun concatAll(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun combine(first: Any?, second: Any?): String = "$first$second"

    /**
     * No separator is added or trimmed: joinPath("/a/", "/", "b") gives "/a//b".
     */
    @JvmStatic
    fun joinPath(dir: String, separator: String, name: String): String = dir + separator + name

    /**
     * The endings of generated toString bodies: append the last value and the closing text.
     */
    @JvmStatic
    fun appendTail(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    /**
     * These helpers change the caller's builder as well as returning its text. A builder holding
     * "P(x=" with value 3 and ')' returns "P(x=3)" and now holds that text.
     */
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendTailText(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendStringTail(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendIntAndClose(sb: StringBuilder, value: Int, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendIntAndBuild(sb: StringBuilder, value: Int, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendLongAndBuild(sb: StringBuilder, value: Long, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()
}
