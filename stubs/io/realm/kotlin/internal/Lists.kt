// Part of the Realm replacement: RealmList as an unmanaged list and as the managed list of a
// generated-model property (v0_2), whose elements are copied into the store when added.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.types.RealmList
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.reflect.KClass

/** An unmanaged RealmList. */
open class r3_2<E> : ArrayList<E>(), RealmList<E>

/** Inserts elements into a managed list, copying objects into the store. */
class ListOperator<E>(private val list: v0_2<E>) {
    /**
     * updatePolicy and cache are not read: every element goes through add, which copies model
     * objects the same way for either policy, whereas in Realm Kotlin ALL updates a stored object
     * with the same primary key.
     */
    fun n(index: Int, elements: Collection<E>, updatePolicy: UpdatePolicy, cache: MutableMap<in Any, in Any>): Boolean {
        var at = index
        for (element in elements) list.add(at++, element)
        return elements.isNotEmpty()
    }
}

class v0_2<E>(
    private val backing: MutableList<Any?>,
    private val store: RealmStore,
    private val operatorType: k_2
) : AbstractMutableList<E>(), RealmList<E> {
    @JvmField
    val b_3: NativePointer = LongPointerWrapper<Any>(pointerOf(backing))
    @JvmField
    val c: ListOperator<E> = ListOperator(this)

    fun y(): Int = size

    override val size: Int get() = backing.size

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = backing[index] as E

    /**
     * add, set and removeAt make no write-transaction check; Realm Kotlin lets a managed list
     * change only inside a write.
     */
    override fun add(index: Int, element: E) = backing.add(index, managed(element))

    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, element: E): E = backing.set(index, managed(element)) as E

    @Suppress("UNCHECKED_CAST")
    override fun removeAt(index: Int): E = backing.removeAt(index) as E

    /** Objects are copied into the store (plain model classes have no companion, so the operator type may say PRIMITIVE). */
    private fun managed(element: E): Any? =
        if (element != null && (operatorType == k_2.REALM_OBJECT || operatorType == k_2.EMBEDDED_OBJECT || Models.isModel(element))) {
            Models.copyInto(store, element)
        } else element

    companion object {
        private val pointers: MutableMap<Any, Long> = Collections.synchronizedMap(IdentityHashMap())

        private fun pointerOf(list: Any): Long = pointers.getOrPut(list) { RealmStore.newPointer() }

        /** The managed list stored under [property] of the object [reference] points at. */
        @JvmStatic
        fun <E : Any> of(reference: RealmObjectReference<*>, property: PropertyMetadata, elementClass: KClass<E>, operatorType: k_2): v0_2<E> {
            val row = RealmStore.row(reference.e.ptr)
            @Suppress("UNCHECKED_CAST")
            val backing = row.getOrPut(property.key) { r3_2<Any?>() } as MutableList<Any?>
            return v0_2(backing, reference.store, operatorType)
        }
    }
}
