// Part of the Realm replacement: Realm Kotlin's model annotations (kept on the backing field,
// where the store looks for them).
package io.realm.kotlin.types.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
