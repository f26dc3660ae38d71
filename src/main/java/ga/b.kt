package ga

import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.plugins.logging.EMPTY

/**
 * The HTTP client's logger of the given kind: 1 prints each message, 0 drops it (ktor's SIMPLE
 * and EMPTY loggers).
 */
class b(kind: Int) : Logger {
    private val logger = if (kind == 1) Logger.SIMPLE else Logger.EMPTY

    override fun log(message: String) = logger.log(message)
}
