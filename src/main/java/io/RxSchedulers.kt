package io

import io.reactivex.rxjava3.core.Scheduler

/**
 * The Rx IO scheduler under the name the key check uses (see AppSchedulers).
 */
object RxSchedulers {
    @JvmField
    val IO: Scheduler = AppSchedulers.io
}
