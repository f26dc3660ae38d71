/*
 * Returns the first MenstruationModel record that an always-true query finds. When the store is
 * empty, it writes a new default record in a blocking transaction and returns that instead. The
 * one manager comes from a synchronized lazy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.MenstruationModel

/**
 * The user's women's-health settings record, as the data export reads it; it is created on first
 * use.
 */
class MenstruationManager {

    fun getMenstruationModel(): MenstruationModel {
        val db = com.bumptech.glide.d.s
        return db.query(MenstruationModel::class, "TRUEPREDICATE").find().firstOrNull()
            ?: db.writeBlocking { copyToRealm(MenstruationModel()) }
    }

    companion object {
        @JvmField
        val instanceHolder: Lazy<MenstruationManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MenstruationManager() }
    }
}
