package kotlinx.coroutines.internal

/**
 * Makes the main dispatcher.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
interface u_2 : MainDispatcherFactory
