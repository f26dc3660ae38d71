/*
 * Two fixed consumers that only log. onData prints the contents of the reply array and onError
 * prints the throwable; nothing is stored.
 */
package com.dradanor.orunningplus.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * The consumers of a FunDo watch's sleep reply. The reply's layout is not known to the app's
 * stores, so the data is logged as it comes.
 */
object SleepDataConsumers {
    @JvmField
    val onData = Consumer<Array<Any?>> { objects -> f9.e_2.p("sleep data " + objects.contentToString()) }

    @JvmField
    val onError = Consumer<Throwable> { error -> f9.e_2.p("sleep data error $error") }
}
