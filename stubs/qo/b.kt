// Part of the Realm replacement: class declaration (short name).
package qo

import io.realm.kotlin.internal.interop.ClassInfo

object b {
    @JvmStatic
    fun b(name: String, primaryKey: String?, numProperties: Long): ClassInfo = tables.TableBuilder.create(name, primaryKey, numProperties)
}
