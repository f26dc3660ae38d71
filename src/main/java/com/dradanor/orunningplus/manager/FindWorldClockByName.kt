package com.dradanor.orunningplus.manager

/**
 * The world clock lookup by name under the name the clock list uses.
 */
typealias FindWorldClockByName = WorldClockByNameQuery
