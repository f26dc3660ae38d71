// Part of the Realm replacement: the model base types under the names these models import.
package objects

typealias ManagedObject = io.realm.kotlin.types.RealmObject
typealias PersistentObject = io.realm.kotlin.types.BaseRealmObject
