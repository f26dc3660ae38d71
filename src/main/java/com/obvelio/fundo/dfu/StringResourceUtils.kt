/*
 * Only the first getString reads the context it is given. Every other overload and alias reads the
 * application context, and holder, helper and what are never read, so they only choose an
 * overload. Every package-name variant returns the same text, whatever its name says. The rest
 * builds query results, log text and byte frames from their arguments alone.
 */
package com.obvelio.fundo.dfu

import android.content.Context
import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.valbelia.bluetooth.pkt.FunDo.BasePacket
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * App glue kept under this package: resource strings, the build's package name, first-row
 * queries and small string joins.
 */
object StringResourceUtils {

    /**
     * The string resource id from context; what is the expression the caller wrote down for the
     * log and is not read.
     */
    @JvmStatic
    fun getString(context: Context, id: Int, @Suppress("UNUSED_PARAMETER") what: String): String =
        context.resources.getString(id)

    /** The same through the application holder the caller names instead of a context. */
    @JvmStatic
    fun getString(holder: OSportApplication.Companion, id: Int, what: String): String =
        getString(OSportApplication.appContext, id, what)

    /**
     * The string resource id, read through the application; holder is the application companion
     * the caller passes and what the expression written down for the log.
     */
    @JvmStatic
    fun getString(holder: Any?, id: Int, @Suppress("UNUSED_PARAMETER") what: String): String =
        OSportApplication.appContext.resources.getString(id)

    /** The string resource id, read through the application holder the caller passes. */
    @JvmStatic
    fun getString(holder: Any?, id: Int): String = OSportApplication.appContext.resources.getString(id)

    // The build's package name. Callers pass the application holder and the app helper they
    // read it through; the application context answers.

    @JvmStatic
    fun getString(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    /**
     * The one place the package name is read. Every alias in this object returns this value, so a
     * change here changes them all.
     */
    @JvmStatic
    fun getPackageName(holder: Any?, helper: Any?): String = OSportApplication.appContext.packageName

    @JvmStatic
    fun getAppPackageName(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    @JvmStatic
    fun getAppId(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    @JvmStatic
    fun getBrandPackage(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    /**
     * Returns this app's own package, for any arguments.
     */
    @JvmStatic
    fun getForegroundPackage(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    @JvmStatic
    fun resolvePackageName(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    /**
     * Nothing is looked up by key here.
     */
    @JvmStatic
    fun getPackageNameByKey(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    @JvmStatic
    fun getPackageId(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    @JvmStatic
    fun resolve(holder: Any?, helper: Any?): String = getPackageName(holder, helper)

    /**
     * The first row of clazz that the query matches, or null.
     */
    @JvmStatic
    fun <T : TypedRealmObject> queryFirst(db: TypedRealm, clazz: KClass<T>, query: String, vararg args: Any?): T? =
        db.query(clazz, query, *args).find().firstOrNull()

    /**
     * The rows of query sorted by time in sortOrder.
     */
    @JvmStatic
    fun <T> findSorted(query: RealmQuery<T>, sortOrder: Sort): List<T> = query.c(sortOrder).find()

    /**
     * Appends value, logs the message and returns it.
     */
    @JvmStatic
    fun appendAndLog(sb: StringBuilder, value: Int): String {
        // Appends to the caller's builder, which keeps the value after the call returns.
        sb.append(value)
        val text = sb.toString()
        // The logged text and the returned text are the same string.
        AppHelper.logDebug(text)
        return text
    }

    /**
     * The parts' text one after another.
     */
    @JvmStatic
    fun joinWithSeparators(vararg parts: Any?): String {
        val sb = StringBuilder()
        // No separator is added, and a null part adds the text null, e.g. ("a", null, 1) gives
        // anull1.
        for (part in parts) sb.append(part)
        return sb.toString()
    }

    /** A builder for a packet of the given type. */
    @JvmStatic
    fun createBuilder(type: Int): BasePacket.PacketInfo = BasePacket.PacketInfo(0).setType(type)

    /** The same builder, as the numbered packets name it. */
    @JvmStatic
    fun getPacketInfo(type: Int): BasePacket.PacketInfo = createBuilder(type)

    /**
     * One frame: target, version byte (0), op, 9-bit payload length (high bit, low byte), then the
     * payload; the layout BleCommandPacket.parseFrame reads.
     */
    @JvmStatic
    fun buildFrame(target: Byte, op: Byte, payload: ByteArray?): ByteArray {
        // A null payload counts as length 0 and gives a bare 5-byte frame.
        val length = payload?.size ?: 0
        val result = ByteArray(length + 5)
        result[0] = target
        result[1] = 0
        result[2] = op
        // Bit 8 of the length goes here and the low byte next: 300 gives 1 and then 44, so lengths
        // up to 511 fit these two bytes.
        result[3] = ((length shr 8) and 1).toByte()
        result[4] = (length and 255).toByte()
        // The whole payload is copied right after the five header bytes.
        if (payload != null) System.arraycopy(payload, 0, result, 5, length)
        return result
    }
}
