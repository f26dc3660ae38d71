package com.dradanor.orunningplus.function.welcome

/*
 * Names the onboarding pages use for listeners and write blocks this package already has.
 */

/** Saves the typed user name. */
typealias SaveUserNameTransaction = UserNameWriteBlock

/** Whole-number and decimal wheels of the run stride page. */
typealias StrideWheelListener = RunStrideWheelListener

/** Unit wheel of the height and stride pages. */
typealias StrideUnitWheelListener = HeightStrideWheelListener

/** Height and decimal wheels of the height page. */
typealias ActivityClickListener = HeightWheelListener
