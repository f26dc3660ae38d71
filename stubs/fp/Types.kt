// Part of the Realm replacement: model base types, list and value types (short names).
package fp

typealias ManagedObject = io.realm.kotlin.types.RealmObject
typealias RealmObject2 = io.realm.kotlin.types.RealmObject
typealias k_2 = io.realm.kotlin.types.RealmObject
typealias b = io.realm.kotlin.types.BaseRealmObject
typealias RealmList<E> = io.realm.kotlin.types.RealmList<E>
typealias f_2 = io.realm.kotlin.types.RealmAny
