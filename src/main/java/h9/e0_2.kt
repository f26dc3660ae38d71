package h9

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay

/**
 * The in-app messaging entry under its short name: [a] holds what a display callback is built
 * from, [d] is the display that shows messages (none until one is set).
 */
class e0_2(@JvmField val a: Callbacks) {
    @JvmField
    var d: FirebaseInAppMessagingDisplay? = null

    /** Whether messages are held back instead of shown. */
    @JvmField
    var c: Boolean = false

    /** The parts a message's display callbacks are built from. */
    class Callbacks(
        @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
        @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?
    )
}
