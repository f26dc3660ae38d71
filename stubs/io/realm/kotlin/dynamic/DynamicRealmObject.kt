// Part of the Realm replacement: Realm Kotlin's dynamic object types.
package io.realm.kotlin.dynamic

import io.realm.kotlin.types.BaseRealmObject

interface DynamicMutableRealmObject : BaseRealmObject
