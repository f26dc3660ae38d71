/*
 * Gets and sets ListBannerModel.bannerText, a RealmList of BannerTextModel. get returns the
 * model's list. set branches on realmObjectReference: with no reference it stores the list on the
 * model; otherwise it fetches the managed list for the bannerText property and returns early when
 * the new list points to the same native list. In the remaining case it clears the managed list
 * and inserts the given elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.property

import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import fp.RealmList
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.realmcJNI
import java.util.LinkedHashMap
import kotlin.jvm.internal.o_2

object ListBannerBannerTextProperty : o_2(ListBannerModel::class.java, "bannerText", "getBannerText()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerText
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ListBannerModel
        @Suppress("UNCHECKED_CAST")
        val list = value as RealmList<BannerTextModel>
        val reference = model.realmObjectReference
        if (reference == null) {
            // unmanaged object: the list is kept in the model itself
            model.bannerTextField = list
        } else {
            val updatePolicy = so.e_2.ALL
            val elementClass = BannerTextModel::class
            val companion = km.d.B0(elementClass)
            // The operator type follows from the element class. With no companion, fp.f_2 gets
            // REALM_ANY and any other class gets PRIMITIVE; an EMBEDDED companion gets
            // EMBEDDED_OBJECT, and any other companion gets REALM_OBJECT.
            val operatorType = if (companion == null) {
                if (elementClass == fp.f_2::class) io.realm.kotlin.internal.k_2.REALM_ANY else io.realm.kotlin.internal.k_2.PRIMITIVE
            } else if (companion.a() == ep.c.EMBEDDED) {
                io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
            } else {
                io.realm.kotlin.internal.k_2.REALM_OBJECT
            }
            // The managed list is looked up through the reference for the bannerText property,
            // using the element class and operator type chosen above.
            val managedList = ak.b.N(reference, reference.f.b("bannerText"), elementClass, operatorType)
            // assigning the list that is already stored is a no-op
            if (list is io.realm.kotlin.internal.v0_2<*>) {
                // Only a list of type v0_2 has its native pointer compared; a list of any other
                // type skips the check and is always copied in.
                val currentPtr = (managedList.b_3 as LongPointerWrapper).ptr
                val newPtr = (list.b_3 as LongPointerWrapper).ptr
                // static read keeps the interop class initialised before the native call
                n0_2.a
                if (realmcJNI.realm_equals(currentPtr, newPtr)) {
                    return
                }
            }
            // Clearing first makes set replace the stored contents rather than add to them. The
            // given elements are then inserted from the size read after the clear, with the ALL
            // update policy and an empty LinkedHashMap.
            managedList.clear()
            val size = managedList.y()
            managedList.c.n(size, list, updatePolicy, LinkedHashMap())
        }
    }
}
