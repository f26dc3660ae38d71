// Part of the Realm replacement: the class and property reference types the models' companions return.
package wp

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

typealias KClassRef = KClass<*>
typealias d = KClass<*>
typealias ClassInfoProvider = KMutableProperty1<*, *>
typealias l_2 = KMutableProperty1<*, *>
