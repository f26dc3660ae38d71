/*
 * Gets and sets SportTriathlonModel.swimmingCalories, a Long. set converts the Number with toLong
 * and stores it in swimmingCaloriesField when realmObjectReference is null. Otherwise it writes
 * through the native object: it resolves the property key, refuses the write if that key is the
 * primary key, builds a transport value from a fresh allocator and calls realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.property

import com.dradanor.db.model.SportTriathlonModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2

object SportTriathlonSwimmingCaloriesProperty : o_2(SportTriathlonModel::class.java, "swimmingCalories", "getSwimmingCalories()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).swimmingCalories
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as SportTriathlonModel
        val longValue = (value as Number).toLong()
        val reference = model.realmObjectReference
        if (reference == null) {
            // unmanaged object: the value is kept in the model itself
            model.swimmingCaloriesField = longValue
        } else {
            val boxed: Any = longValue
            reference.c()
            val key = reference.e("swimmingCalories").d
            val metadata = reference.f
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            // A write to the primary-key column is refused with an IllegalArgumentException naming
            // the class and property, before any allocator is made. When the class has no primary
            // key, the check is skipped.
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                // The !! throws a NullPointerException if no property is found for the primary
                // key.
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            val transport = when (boxed) {
                is String -> allocator.l(boxed)
                is ByteArray -> allocator.c(boxed)
                else -> allocator.h(longValue)
            }
            val objectPtr = (objectPointer as LongPointerWrapper).ptr
            // static read keeps the interop class initialised before the native call
            n0_2.a
            // The value is written to the object at objectPtr under the key resolved above; g()
            // runs on the allocator only after this call returns.
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }
}
