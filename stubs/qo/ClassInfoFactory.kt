// Part of the Realm replacement: class declaration under the name these models import.
package qo

import io.realm.kotlin.internal.interop.ClassInfo

object ClassInfoFactory {
    @JvmStatic
    fun create(name: String, primaryKey: String?, numProperties: Long): ClassInfo = tables.TableBuilder.create(name, primaryKey, numProperties)
}
