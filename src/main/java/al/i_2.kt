/*
 * c is a PublishSubject, which replays nothing, so anyone waiting for the outcome must subscribe
 * before b emits or it misses it.
 */
package al

import db.RealmHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A step run against the open Realm whose outcome arrives on [c]; [b] starts it. TaskCallback
 * waits up to 10 seconds for that outcome.
 */
abstract class i_2 {

    @JvmField
    val c: PublishSubject<Any> = PublishSubject.create()

    abstract fun b(holder: RealmHolder)
}
