package com.dradanor.orunningplus.function.main

/*
 * MainActivity's names for listeners that this package already has.
 */

/** Privacy policy checkbox: same as the checkbox colour listener. */
typealias PrivacyPolicyCheckBoxListener = CheckBoxColorListener

/** Stability settings: opens the stability web page. */
typealias StabilitySettingsDialogListener = WebViewDialogListener

/** New app version: OK goes to the update. */
typealias AppUpdateDialogListener = DismissDialogListener

/** Unfinished firmware update: OK reopens the update screen. */
typealias DfuRetryDialogListener = FirmwareUpdateDialogListener2

/** Bottom navigation and the delayed tasks of MainActivity, chosen by action. */
typealias MainActivityCallbacks = MainActivityClickListener
