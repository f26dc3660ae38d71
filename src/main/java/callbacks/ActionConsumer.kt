package callbacks

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the values of an Rx stream.
 */
interface ActionConsumer<T : Any> : Consumer<T>
