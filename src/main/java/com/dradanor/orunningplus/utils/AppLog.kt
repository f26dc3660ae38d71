package com.dradanor.orunningplus.utils

/**
 * The app's static logger, under this name.
 */
typealias AppLog = logging.Logger
