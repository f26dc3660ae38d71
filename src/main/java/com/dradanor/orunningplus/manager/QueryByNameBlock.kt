/*
 * Builds a Realm query filter that keeps only records whose name field equals the given name.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * 按名称查询
 */
class QueryByNameBlock(
    private val name: String?,
) : (RealmQuery<Any?>) -> Unit {

    override fun invoke(it: RealmQuery<Any?>) {
        it.equalTo("name", name)
    }
}
