/*
 * Inserts one weight record into Realm when run as a write block, stamped with the current device
 * MAC and the current time in seconds.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.manager.UserDataRepository
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import java.util.Date

/*
 * Create weight record
 */
class CreateWeightRecord(
    private val week: Int,
    private val weightValue: Ref.FloatRef,
) : (MutableRealm) -> Any? {
    /**
     * Wraps a plain float in a new FloatRef; with the primary constructor, a caller sharing the
     * ref can still change element, and invoke reads whatever value it holds when it runs.
     */
    constructor(week: Int, weight: Float) : this(week, Ref.FloatRef().apply { element = weight })
    override fun invoke(realm: MutableRealm): Any? {
        val weightModel = WeightModel().apply {
            this.mac = UserDataRepository.getInstance().deviceInfo.deviceMac
            // Converts milliseconds to whole seconds by truncation, e.g. 1700000000999 becomes
            // 1700000000.
            this.time = Date().time / 1000
            this.week = this@CreateWeightRecord.week
            this.weight = weightValue.element
        }
        return u_2.o(realm, weightModel)
    }
}
