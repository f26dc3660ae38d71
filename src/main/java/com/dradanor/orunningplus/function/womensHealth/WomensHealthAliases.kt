package com.dradanor.orunningplus.function.womensHealth

/*
 * The women's health screens' names for listeners this package already has.
 */

/** The buttons of the period reminder settings, by action number. */
typealias GoalsSettingClickListener = RemindGoalsClickListener

/** Turns the period reminder's isOpen on, by the name the switch handlers use. */
typealias EnableMenstrualRemind = MenstruationLoadCallback

/** Turns the period reminder's isOpen off, by the name the switch handlers use. */
typealias DisableMenstrualRemind = ClearPeriodFlagBlock
