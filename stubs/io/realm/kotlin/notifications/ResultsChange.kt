// Part of the Realm replacement: the change events a results flow emits.
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults

interface ResultsChange<T> {
    val list: RealmResults<T>
}

class InitialResults<T>(override val list: RealmResults<T>) : ResultsChange<T>

/**
 * Carries no change indices, unlike Realm's UpdatedResults.
 */
class UpdatedResults<T>(override val list: RealmResults<T>) : ResultsChange<T>
