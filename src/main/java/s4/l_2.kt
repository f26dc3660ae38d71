/*
 * Holds a database, a clock and a retention setting, and exposes the database through a(). Both
 * overloads of e and the companion's j return null without using their arguments.
 */
package s4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * The event store of Google's datatransport runtime under its short name. Nothing in this app
 * builds one; it has only what DelegatingCallback's merged store branches call, and runs none of
 * the store's work.
 */
class l_2(
    private val database: SQLiteDatabase,
    /** The clock the store reads the time from. */
    @JvmField val b: Any?,
    @JvmField val d: Config
) {
    /** The store settings; [d] is how long events are kept, in milliseconds. */
    class Config(@JvmField val d: Long)

    /**
     * Returns the database given at construction; no new connection is opened.
     */
    fun a(): SQLiteDatabase = database

    /** Runs [function] in a store transaction: nothing is run here. */
    fun e(function: Any?): Any? = null

    /**
     * Kotlin picks this overload over e(Any?) when the argument's static type is t_2; it also
     * returns null.
     */
    fun e(function: androidx.camera.core.t_2<Any?>): Any? = null

    companion object {
        /** Reads [cursor] with [function]: nothing is read here. */
        @JvmStatic
        fun j(cursor: Cursor, function: Any?): Any? = null
    }
}
