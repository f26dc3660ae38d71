package com.dradanor.orunningplus.function.main.clockface

/*
 * ClockFaceFragment's names for listeners this package already has.
 */

/** A firmware file picked from storage: OK starts the update from it. */
typealias FirmwareFileClickListener = FirmwareSettingDialogListener

/** Sends a downloaded watch face file to the watch. */
typealias DialFileCoroutine = MassiveDialFileCoroutine
