// Part of the Realm replacement: property declarations and object key, under the names this model calls.
package realmmodel

import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.s_2
import kotlin.reflect.KClass

object ModelSupport {
    @JvmStatic
    fun propertyInfo(name: String, type: s_2, collectionType: e_2, linkTarget: KClass<*>?, isNullable: Boolean, isPrimaryKey: Boolean): q_2 =
        properties.PropertyFactory.createProperty(name, type, collectionType, linkTarget, isNullable, isPrimaryKey)

    @JvmStatic
    fun identityOf(obj: Any?): Long? = properties.PropertyFactory.identityOf(obj)
}
