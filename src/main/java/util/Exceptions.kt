/*
 * wrap only builds the RuntimeException with the error as its cause; the caller writes throw
 * wrap(e).
 */
package util

/**
 * Rethrowing checked exceptions from code that cannot declare them.
 */
object Exceptions {

    @JvmStatic
    fun wrap(error: Throwable): RuntimeException = RuntimeException(error)
}
