/*
 * Carries an immutable type and optional data; for Java callers @JvmOverloads adds a one-argument
 * constructor that leaves data null. Every alias getter returns one of these two references
 * unchanged.
 */
package event

/**
 * What the app posts on EventBus: a type (mostly a String key, a few Int codes) and optional data.
 * Subscribers read the type under the names tag, key, action, name, code, target and _what, and
 * the data under payload, value, message, any and extraData.
 */
class EventMessage @JvmOverloads constructor(val type: Any?, val data: Any? = null) {

    /**
     * The same reference as type, with no copy or conversion, so an Int code stays a boxed Int.
     */
    val tag: Any? get() = type
    val key: Any? get() = type
    val action: Any? get() = type
    val name: Any? get() = type
    val code: Any? get() = type
    val target: Any? get() = type
    val _what: Any? get() = type

    val payload: Any? get() = data
    val value: Any? get() = data
    val message: Any? get() = data
    val any: Any? get() = data
    val extraData: Any? get() = data
}

/**
 * The same class under the name a measurement task posts it by.
 */
typealias RunnableTaskLog = EventMessage
