package com.dradanor.orunningplus.manager

/**
 * Error end of a watch setting request whose failure only needs logging.
 */
typealias RequestErrorConsumer = com.dradanor.orunningplus.base.ErrorConsumer
