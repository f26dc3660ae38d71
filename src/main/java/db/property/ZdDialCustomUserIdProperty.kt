/*
 * Gets and sets ZdDialCustomModel.userId, a nullable String. set stores the value in userIdField
 * when realmObjectReference is null. Otherwise it resolves the userId property key and rejects the
 * write if that key is the primary key. It then builds a transport value from a new allocator and
 * passes it to realm_set_value on the native object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.property

import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2

object ZdDialCustomUserIdProperty : o_2(ZdDialCustomModel::class.java, "userId", "getUserId()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).userId
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ZdDialCustomModel
        val userId = value as String?
        val reference = model.realmObjectReference
        if (reference == null) {
            // unmanaged object: the value is kept in the model itself
            model.userIdField = userId
        } else {
            reference.c()
            val key = reference.e("userId").d
            val metadata = reference.f
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            // If userId is the class's primary key, the setter throws an IllegalArgumentException
            // naming the class and property, so it cannot change a primary key; nothing is
            // allocated or written in that case.
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            // A null userId takes the i() branch, so l is only ever called with a non-null String.
            val transport = if (userId == null) allocator.i() else allocator.l(userId)
            val objectPtr = (objectPointer as LongPointerWrapper).ptr
            // static read keeps the interop class initialised before the native call
            n0_2.a
            // The write goes to the native object at objectPtr under the userId key; g() runs on
            // the allocator only after it returns.
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }
}
