package io

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Rx scheduler for network, disk and device work off the main thread.
 */
object AppSchedulers {
    @JvmField
    val background: Scheduler = Schedulers.io()

    @JvmField
    val io: Scheduler = background

    @JvmField
    val ioScheduler: Scheduler = background

    @JvmField
    val instance: Scheduler = background

    @JvmStatic
    fun io(): Scheduler = background

    @JvmStatic
    fun get(): Scheduler = background
}
