package md

import io.reactivex.rxjava3.functions.Consumer

/**
 * The Rx consumer side of the shared watch-task listeners (subscriptions, values and errors).
 */
interface DataListener : Consumer<Any>
