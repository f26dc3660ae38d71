/*
 * Every function returns its input unchanged, so 0.25 maps to 0.25. A transition that uses any of
 * these names therefore moves at constant speed from start to end.
 */
package androidx.constraintlayout.core.state

/**
 * The easing curves of a ConstraintLayout transition under the short names DispatchingCallback
 * calls. Which curve each name stands for is not known here, so each is linear.
 */
object TransitionEasings {
    @JvmStatic
    fun a(value: Float): Float = value

    @JvmStatic
    fun b(value: Float): Float = value

    @JvmStatic
    fun c(value: Float): Float = value

    @JvmStatic
    fun d(value: Float): Float = value

    @JvmStatic
    fun e(value: Float): Float = value

    @JvmStatic
    fun g(value: Float): Float = value

    @JvmStatic
    fun h(value: Float): Float = value
}
