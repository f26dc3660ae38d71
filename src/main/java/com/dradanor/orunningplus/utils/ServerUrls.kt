package com.dradanor.orunningplus.utils

/**
 * The sport resource addresses under the name the sport push screen uses.
 */
typealias ServerUrls = SportResourceUtils
