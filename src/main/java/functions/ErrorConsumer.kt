package functions

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the errors of an Rx stream.
 */
interface ErrorConsumer : Consumer<Any>
