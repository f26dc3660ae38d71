// Part of the Realm replacement: the model base types under the names these models import.
package realmtypes

typealias StoredObject = io.realm.kotlin.types.RealmObject
typealias BaseStoredObject = io.realm.kotlin.types.BaseRealmObject
