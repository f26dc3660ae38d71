// Part of the Realm replacement: declares a model class (name, primary key, property count).
package tables

import io.realm.kotlin.internal.interop.ClassInfo

object TableBuilder {
    @JvmStatic
    fun create(name: String, primaryKey: String?, numProperties: Long): ClassInfo = ClassInfo(name, primaryKey, numProperties)

    @JvmStatic
    fun classInfo(name: String, primaryKey: String?, numProperties: Long): ClassInfo = create(name, primaryKey, numProperties)

    @JvmStatic
    fun build(name: String, primaryKey: String?, numProperties: Long): ClassInfo = create(name, primaryKey, numProperties)

    @JvmStatic
    fun createClassInfo(name: String, primaryKey: String?, numProperties: Long): ClassInfo = create(name, primaryKey, numProperties)
}
