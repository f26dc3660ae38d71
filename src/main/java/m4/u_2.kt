/*
 * Holds an immutable transport context built by a fluent Builder; the companion's a() starts a
 * fresh Builder each call.
 */
package m4

import com.google.android.datatransport.Priority

/**
 * A datatransport transport context (backend and priority) under its short name.
 */
abstract class u_2 {

    companion object {
        /** A builder of a transport context. */
        @JvmStatic
        fun a(): Builder = Builder()
    }

    /** Collects a context's backend name, priority and extras ([b]); [a] builds it. */
    class Builder {
        private var backendName: String? = null
        private var priority: Priority? = null

        @JvmField
        var b: ByteArray? = null

        fun b(name: String?): Builder {
            backendName = name
            return this
        }

        fun c(priority: Priority): Builder {
            this.priority = priority
            return this
        }

        /**
         * Nothing is checked. An unset name or priority stays null, and the extras array is kept
         * by reference, so later writes to it show.
         */
        fun a(): u_2 = Built(backendName, priority, b)
    }

    private class Built(val backendName: String?, val priority: Priority?, val extras: ByteArray?) : u_2()
}
