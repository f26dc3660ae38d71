// Part of the Realm replacement: property declarations and object key (short names).
package fd

import io.realm.kotlin.internal.interop.e_2 as CollectionType
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.s_2
import kotlin.reflect.KClass

object e_2 {
    @JvmStatic
    fun k(name: String, type: s_2, collectionType: CollectionType, linkTarget: KClass<*>?, isNullable: Boolean, isPrimaryKey: Boolean): q_2 =
        properties.PropertyFactory.createProperty(name, type, collectionType, linkTarget, isNullable, isPrimaryKey)

    @JvmStatic
    fun n(obj: Any?): Long? = properties.PropertyFactory.identityOf(obj)
}
