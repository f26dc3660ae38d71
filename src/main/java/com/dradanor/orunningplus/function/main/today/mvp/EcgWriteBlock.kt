/*
 * Inside a Realm write scope, copies the first ECG record of the list into the shared reference;
 * an empty list leaves the reference as it was.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.ECGModel
import database.RealmWriteScope
import kotlin.collections.first
import kotlin.jvm.internal.Ref

internal class EcgWriteBlock(
    private val ecgData: List<ECGModel>,
    private val mECGModel: Ref.ObjectRef<ECGModel?>
) : (RealmWriteScope) -> Unit {

    override fun invoke(writeBlocking: RealmWriteScope) {
        if (!ecgData.isEmpty()) {
            mECGModel.element = ecgData.first()
        }
    }
}
