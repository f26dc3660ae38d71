package io.reactivex.rxjava3.internal.operators.completable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

/**
 * A Completable that completes at once; [a] is the shared instance (Completable.complete()).
 */
class f_2 private constructor() : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        EmptyDisposable.complete(observer)
    }

    companion object {
        @JvmField
        val a = f_2()
    }
}
