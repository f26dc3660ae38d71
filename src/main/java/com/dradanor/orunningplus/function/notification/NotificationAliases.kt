package com.dradanor.orunningplus.function.notification

/*
 * NotifiManagerActivity's names for listeners this package already has.
 */

/** Back (0), the switch for all apps (1) and the solution page (2). */
typealias NotifiManagerClickListener = NotifiActionListener

/** The link in the hint text: opens the notification FAQ page. */
typealias SolutionClickableSpan = FaqClickableSpan
