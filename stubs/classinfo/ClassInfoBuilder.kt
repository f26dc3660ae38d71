// Part of the Realm replacement: class declaration under the name these models import.
package classinfo

import io.realm.kotlin.internal.interop.ClassInfo

object ClassInfoBuilder {
    @JvmStatic
    fun build(name: String, primaryKey: String?, numProperties: Long): ClassInfo = tables.TableBuilder.create(name, primaryKey, numProperties)
}
