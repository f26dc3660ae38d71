/*
 * Write-block body that copies lastRecord's digest into the shared digest holder, so the caller
 * can read it after the write returns. A null lastRecord stores null, and realm is unused.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import kotlin.jvm.internal.Ref
import store.RealmWriteScope

internal class CopyDigestBlock(
    private val digest: Ref.ObjectRef<String?>,
    private val lastRecord: FixWatchfaceRequestRecordModel?
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realm: RealmWriteScope): Unit {
        digest.element = lastRecord?.getDigest()
    }
}
