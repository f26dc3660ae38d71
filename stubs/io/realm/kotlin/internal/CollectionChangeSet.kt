// Part of the Realm replacement: the change set a collection notification is built from (l0_2 is
// its short name): indices and ranges of deletions, insertions and modifications.
package io.realm.kotlin.internal

class l0_2 {
    @JvmField var b_3: IntArray? = null
    @JvmField var a: IntArray? = null
    @JvmField var d: IntArray? = null
    @JvmField var e: Array<Any?>? = null
    @JvmField var f: Array<Any?>? = null
    @JvmField var h: Array<Any?>? = null
}
