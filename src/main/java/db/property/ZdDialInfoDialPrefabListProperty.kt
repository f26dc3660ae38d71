/*
 * Mutable property reference for ZdDialInfoModel.dialPrefabList, a RealmList of Long values.
 */
package db.property

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object ZdDialInfoDialPrefabListProperty : MutablePropertyReference1Impl(
    ZdDialInfoModel::class.java,
    "dialPrefabList",
    "getDialPrefabList()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as ZdDialInfoModel).dialPrefabList
    }

    /**
     * Because of type erasure, the element type in RealmList<Long> is not checked by this cast;
     * only the RealmList type itself is verified here, and null throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as ZdDialInfoModel).dialPrefabList = value as RealmList<Long>
    }
}
