// Part of the Realm replacement: builds the property declarations of a model's schema and gives the
// object key its equals compares (the generated models call it by these names).
package properties

import io.realm.kotlin.internal.Models
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.s_2
import kotlin.reflect.KClass

object PropertyFactory {
    @JvmStatic
    fun createProperty(name: String, type: s_2, collectionType: e_2, linkTarget: KClass<*>?, isNullable: Boolean, isPrimaryKey: Boolean): q_2 =
        q_2(name, type, collectionType, linkTarget?.let { Models.tableName(it.java) }, isNullable, isPrimaryKey)

    @JvmStatic
    fun create(name: String, type: s_2, collectionType: e_2, linkTarget: KClass<*>?, isNullable: Boolean, isPrimaryKey: Boolean): q_2 =
        createProperty(name, type, collectionType, linkTarget, isNullable, isPrimaryKey)

    @JvmStatic
    fun identityOf(obj: Any?): Long? = RealmObjectHelper.objectKey(obj)

    @JvmStatic
    fun identifierOf(obj: Any?): Long? = RealmObjectHelper.objectKey(obj)

    @JvmStatic
    fun propertiesOf(obj: Any?): Long? = RealmObjectHelper.objectKey(obj)

    @JvmStatic
    fun propertyValues(obj: Any?): Long? = RealmObjectHelper.objectKey(obj)
}
