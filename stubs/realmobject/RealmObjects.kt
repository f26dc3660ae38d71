// Part of the Realm replacement: the model base types under the names these models import.
package realmobject

typealias ManagedObject = io.realm.kotlin.types.RealmObject
typealias RealmObject2 = io.realm.kotlin.types.RealmObject
