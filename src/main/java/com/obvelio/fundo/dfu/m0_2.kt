/*
 * Each function either forwards to StringResourceUtils or repeats its one-line body. Changes there
 * carry over to g, h and e, but not to k, which calls the query itself. Holder and helper
 * arguments are passed along or dropped and never read. j and p only build and log text.
 */
package com.obvelio.fundo.dfu

import android.util.Log
import com.dradanor.orunningplus.OSportApplication
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * Short call names of the glue in [StringResourceUtils]: resource strings through the
 * application holder, the package name, first-row and sorted queries, date texts and error logs.
 */
object m0_2 {

    /** The string resource [id]; [holder] is the application holder the caller reads it through. */
    @JvmStatic
    fun g(holder: Any?, id: Int, what: String): String =
        StringResourceUtils.getString(OSportApplication.appContext, id, what)

    /**
     * Both arguments are passed on and ignored there too.
     */
    @JvmStatic
    fun h(holder: Any?, helper: Any?): String = StringResourceUtils.getPackageName(holder, helper)

    /** The first row of [clazz] that the query matches, or null. */
    @JvmStatic
    fun <T : TypedRealmObject> e(db: b2_2, clazz: KClass<T>, query: String, vararg args: Any?): T? =
        StringResourceUtils.queryFirst(db, clazz, query, *args)

    /** The rows of [query] sorted by time. */
    @JvmStatic
    fun <T> k(query: RealmQuery<T>, sortOrder: Sort): List<T> = query.c(sortOrder).find()

    /** A builder holding the five parts one after another. */
    @JvmStatic
    fun j(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Logs [e]'s message after the text in [sb]. */
    @JvmStatic
    fun p(e: Throwable, sb: StringBuilder, tag: String) {
        // Appends to the caller's builder, which keeps the message afterwards; a null message adds
        // the text null.
        sb.append(e.message)
        // Logs at error level, with the message text only, not the stack trace.
        Log.e(tag, sb.toString())
    }
}
