package app.dfu

import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * The emitter of an update stream, which takes the update's progress.
 */
typealias DfuEmitter = ObservableEmitter<Any>
