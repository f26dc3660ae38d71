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
    fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): RealmQuery<T>
    fun distinct(property: String, vararg extraProperties: String): RealmQuery<T>
    fun limit(limit: Int): RealmQuery<T>
    fun first(): RealmSingleQuery<T>
    fun count(): RealmScalarQuery<Long>
    fun <T : Any> max(property: String, type: KClass<T>): RealmScalarNullableQuery<T>
    fun asFlow(): Flow<ResultsChange<T>>
}

interface RealmResults<T> : List<T> {
    fun query(query: String, vararg args: Any?): RealmQuery<T>
    fun asFlow(): Flow<ResultsChange<T>>
}

interface RealmSingleQuery<T> {
    fun find(): T?
}

interface RealmScalarQuery<T> {
    fun find(): T
}

interface RealmScalarNullableQuery<T> {
    fun find(): T?
}

enum class Sort { ASCENDING, DESCENDING }
