package com.dradanor.orunningplus.function.main.startSport

/*
 * The sport screens' names for listeners this package already has.
 */

/** A row of the sport choice: keeps the choice and asks for the location permission. */
typealias SportItemClickListener = SportSelectClickListener

/** Moves the location marker to a new fix over 500 ms. */
typealias MarkerAnimationRunnable = MarkerAnimator
