// Part of the Realm replacement: a model's declared schema and its stored metadata, under the names
// these models import.
package schema

typealias ClassSchema = io.realm.kotlin.internal.RealmClassImpl
typealias ObjectSchema = io.realm.kotlin.internal.ClassMetadata
typealias RealmPropertyInfo = io.realm.kotlin.internal.PropertyMetadata
