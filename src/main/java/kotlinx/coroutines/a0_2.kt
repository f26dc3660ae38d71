package kotlinx.coroutines

/**
 * A handler that sees an uncaught coroutine exception before the thread does.
 */
interface a0_2 : CoroutineExceptionHandler
