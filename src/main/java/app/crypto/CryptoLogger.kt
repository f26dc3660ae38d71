/*
 * One shared java.util.logging Logger, named after TinkAeadWrapper's class name.
 */
package app.crypto

import java.util.logging.Logger

/**
 * Logger of the Tink wrappers, on java.util.logging as Tink logs.
 */
object CryptoLogger {

    @JvmField
    val logger: Logger = Logger.getLogger(TinkAeadWrapper::class.java.name)
}
