// Part of the Realm replacement: Realm Kotlin's query and result types.
package io.realm.kotlin.query

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface RealmQuery<T> {
    fun find(): RealmResults<T>
    fun a(): RealmResults<T> = find()
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T>
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T>
    /** Sorts by "time", the property the app's record queries order by. */
    fun c(sortOrder: Sort): RealmQuery<T> = sort("time", sortOrder)
    fun first(): RealmSingleQuery<T>
    fun <R : Any> max(property: String, type: KClass<R>): RealmScalarNullableQuery<R>
    fun asFlow(): Flow<ResultsChange<T>>
}

interface RealmResults<T> : List<T>

interface RealmSingleQuery<T> {
    fun find(): T?
}

interface RealmScalarNullableQuery<T> {
    fun find(): T?
}

enum class Sort { ASCENDING, DESCENDING }
