package com.dradanor.orunningplus.function.worldClock

/*
 * The world clock screens' names for classes this package already has.
 */

/** The delete dialog of a clock row: OK removes the clock and resends the list. */
typealias DeleteWorldClockListener = DeleteConfirmListener

/** Stores a chosen clock as an open, compiled entry. */
typealias SaveWorldClock = WorldClockUpdateAction

/** The add-clock row opens the add screen, the settings screen of the clock list. */
typealias WorldClockSettingsActivity = WorldClockAddActivity
