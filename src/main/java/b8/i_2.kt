/*
 * A Realm migration function whose apply switches on id; other ids leave the object untouched. A
 * null or non-number source value is written as zero, so for example a null stride gives
 * runningStride 0f.
 */
package b8

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * The value copies of the Realm migration steps, chosen by id: 20 starts the new running stride
 * from the stride the user had (before stride becomes walkingStride); 21 and 22 copy the Int dialId
 * of ZdDialCustomEntity and ZdDialEntity into the Long dialId_temp that replaces it.
 */
class i_2(private val id: Int) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        when (id) {
            20 -> obj.set("runningStride", (obj.get("stride") as? Number)?.toFloat() ?: 0f)
            21, 22 -> obj.set("dialId_temp", (obj.get("dialId") as? Number)?.toLong() ?: 0L)
        }
    }
}
