/*
 * Copies one Int into three read-only fields at construction, so code, value and type always
 * agree; only data can change afterwards.
 */
package event

/**
 * A device event that carries one number; callers read it as code, value or type.
 */
class IntegerEvent(@JvmField val value: Int) {

    @JvmField
    val code: Int = value

    @JvmField
    val type: Int = value

    // What the event carries besides its number (a battery or heart-rate result), when anything.
    @JvmField
    var data: Any? = null
}
