/*
 * Hands the field "name" and the name given at construction to the query's c method.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class NameQueryLambda(private val name: String) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(it: RealmQuery<*>) {
        it.c("name", name)
    }
}
