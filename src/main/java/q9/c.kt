/*
 * Only stores the listener passed in; nothing here calls its a method.
 */
package q9

/**
 * The in-app messaging trigger manager under its short name; [c] is told the analytics events
 * that can trigger a campaign.
 */
class c(@JvmField val c: Listener) {
    interface Listener {
        fun a(events: Set<String>)
    }
}
