package com.dradanor.orunningplus.melriTec

/**
 * Thrown when the server offers no custom watch face for the connected watch.
 */
class UnSupportCustomException : Exception()
